package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.folders.FolderTreeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * A saved folder's Home tab: a denied permission shows the retry button, which asks again and then
 * pages the folder's videos; a deleted file is dropped on resume; pull to refresh ends its spinner.
 */
@RunWith(RobolectricTestRunner::class)
class FolderTabTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun savedFolderIsPagedAfterThePermissionRetryAndDropsDeletedFiles() {
        FolderTreeProvider.root = Files.createTempDirectory("storage").toFile()
        Robolectric.setupContentProvider(FolderTreeProvider::class.java, FolderTreeProvider.AUTHORITY)
        val trip = File(FolderTreeProvider.root, "Movies/Trip").apply { mkdirs() }
        listOf("beach.mp4", "hotel.mp4", "notes.txt").forEach { File(trip, it).writeBytes(ByteArray(2048)) }

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val tab = NewFolderVideosFragment()
        tab.arguments = Bundle().apply { putString("folder_name", FolderTreeProvider.treeUri("primary:Movies/Trip").toString()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        answerPermission(activity, -1)
        assertEquals(View.VISIBLE, tab.binding.permissionNotGranted.visibility)

        tab.binding.btnReqPermission.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        answerPermission(activity, 0)
        waitFor { tab.binding.viewPager.adapter?.itemCount == 2 }

        File(trip, "beach.mp4").delete()
        controller.pause().resume()
        waitFor { tab.binding.viewPager.adapter?.itemCount == 1 }

        tab.binding.btnRefreshVideos.isRefreshing = true
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(tab.binding.btnRefreshVideos) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tab.binding.btnRefreshVideos.isRefreshing)
        controller.pause().stop().destroy()
    }

    /** Answers the tab's pending permission request with the given result for every permission. */
    private fun answerPermission(activity: Activity, result: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
