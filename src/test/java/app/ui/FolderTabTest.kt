/*
 * Drives one folder tab on Home through a fixed scenario. Two videos and a text file are written
 * under Movies/Trip, the folder is saved as the only chosen source, and openHomeTab opens its tab.
 * The steps must run in this order because each wait checks the pager count left by the step
 * before: denied answer, retry click, granted answer, deleting a file with pause and resume, then
 * pull to refresh. Koin's global context is stopped after the test so nothing from it carries into
 * the next one.
 */
package app.ui

import android.Manifest
import android.view.View
import android.os.Environment
import app.billing.FolderItem
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import mediastore.FolderTreeProvider

/**
 * A saved folder's tab, clicked on the dashboard's Home: a denied permission shows the retry button,
 * which asks again and then pages the folder's videos; a deleted file is dropped on resume; pull to
 * refresh ends its spinner.
 */
@RunWith(RobolectricTestRunner::class)
class FolderTabTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun savedFolderIsPagedAfterThePermissionRetryAndDropsDeletedFiles() {
        // Registers the tree provider under its authority so queries on the tree URI saved below
        // reach the files written in Movies/Trip.
        Robolectric.setupContentProvider(FolderTreeProvider::class.java, FolderTreeProvider.AUTHORITY)
        val trip = File(Environment.getExternalStorageDirectory(), "Movies/Trip").apply { mkdirs() }
        // Only the two .mp4 files should become pages, so the count is expected to be 2, not 3.
        listOf("beach.mp4", "hotel.mp4", "notes.txt").forEach { File(trip, it).writeBytes(ByteArray(2048)) }

        val folders = listOf(FolderItem(FolderTreeProvider.treeUri("primary:Movies/Trip").toString(), "Trip"))
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0).edit().putString("selected_videos_folders", Gson().toJson(folders)).commit()
        val (controller, tab) = openHomeTab<NewFolderVideosFragment>("Trip")
        val activity = controller.get()
        // -1 is PackageManager.PERMISSION_DENIED, given for every permission in the pending
        // request.
        answerPermission(activity, -1)
        assertEquals(View.VISIBLE, tab.binding.permissionNotGranted.visibility)

        tab.binding.btnReqPermission.performClick()
        // The grant is made before the answer of 0 (PERMISSION_GRANTED) so that later permission
        // checks agree with that answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        answerPermission(activity, 0)
        waitFor { tab.binding.viewPager.adapter?.itemCount == 2 }

        File(trip, "beach.mp4").delete()
        // The resume alone is expected to drop the deleted file, so 2 pages become 1 without a
        // refresh.
        controller.pause().resume()
        waitFor { tab.binding.viewPager.adapter?.itemCount == 1 }

        // The spinner is set first so the assertion below shows that the refresh turned it off,
        // not that it was never on.
        tab.binding.btnRefreshVideos.isRefreshing = true
        pullToRefresh(tab.binding.btnRefreshVideos)
        idle()
        assertFalse(tab.binding.btnRefreshVideos.isRefreshing)
        controller.pause().stop().destroy()
    }
}
