package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The WhatsApp Business tab, clicked on the dashboard's Home: a denied permission shows the retry
 * button, which asks again; the status folder picked with the system folder picker is scanned into the pager and kept for the next start; a deleted file is dropped on resume; pull to refresh
 * pages the list again and ends its spinner, also when the folder is left empty.
 */
@RunWith(RobolectricTestRunner::class)
class WhatsAppTabTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun pickedStatusFolderIsPagedAfterThePermissionRetryKeptAndDropsDeletedFiles() {
        Robolectric.setupContentProvider(FolderTreeProvider::class.java, FolderTreeProvider.AUTHORITY)
        val status = File(Environment.getExternalStorageDirectory(), "Status").apply { mkdirs() }
        listOf("one.mp4", "two.mp4", "notes.txt").forEach { File(status, it).writeBytes(ByteArray(2048)) }

        // WhatsApp Business is installed; its tab is kept in the sources, the Downloaded one is not.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        app.getSharedPreferences("checkbox_state", 0).edit().putBoolean("#@#@@@!!@#$", true).putBoolean("downloadedChecked", false).commit()
        val (controller, tab) = open()
        val activity = controller.get()
        assertTrue(tab.binding.btnSelectFolder.isShown)
        tab.binding.btnSelectFolder.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FolderTreeProvider.treeUri("primary:Status")))
        answerPermission(activity, -1)
        assertTrue(tab.binding.permissionNotGranted.isShown)
        tab.binding.btnReqPermission.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        answerPermission(activity, 0)
        waitFor { tab.binding.viewPager.adapter?.itemCount == 2 }

        File(status, "one.mp4").delete()
        controller.pause().resume()
        waitFor { tab.videoList.size == 1 && tab.binding.viewPager.adapter?.itemCount == 1 }

        tab.binding.btnRefreshVideos.isRefreshing = true
        pullToRefresh(tab.binding.btnRefreshVideos)
        waitFor { !tab.binding.btnRefreshVideos.isRefreshing && tab.binding.viewPager.adapter?.itemCount == 1 }
        controller.pause().stop().destroy()

        // Next start: the saved folder is read again without the picker.
        val (again, reopened) = open()
        waitFor { reopened.binding.viewPager.adapter?.itemCount == 1 }

        File(status, "two.mp4").delete()
        again.pause().resume()
        waitFor { reopened.videoList.isEmpty() }
        reopened.binding.btnRefreshVideos.isRefreshing = true
        pullToRefresh(reopened.binding.btnRefreshVideos)
        waitFor { !reopened.binding.btnRefreshVideos.isRefreshing && reopened.binding.noVideoFound.isShown }
        again.pause().stop().destroy()
    }

    private fun open() = openHomeTab<WhatsAppBusinessFragment>("whatsapp_business_videos_tag")
}
