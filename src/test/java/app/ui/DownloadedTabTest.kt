package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.ixnodex.videoplayer.hd.R
import mediastore.MediaStoreProvider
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * The Downloaded tab over the MediaStore stand-in: a denied permission shows the retry button,
 * which asks again; then only the downloads (WhatsApp, TikTok, Instagram names, the app's own
 * folder) are paged; pull to refresh lists a new one and a reload keeps the current page.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadedTabTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun downloadsArePagedAfterThePermissionRetryAndRefreshes() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        video("WhatsApp/Media/WhatsApp Video/VID_20240101_101010_123.mp4")
        video("Download/0123456789abcdef0123456789abcdef.mp4")
        video("Movies/Short Form Video Player/saved.mp4")
        video("Movies/trip.mp4")

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val tab = DownloadVideosFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        answerPermission(activity, -1)
        assertEquals(View.VISIBLE, tab.binding.permissionNotGranted.visibility)

        tab.binding.btnReqPermission.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        answerPermission(activity, 0)
        val pager = tab.binding.viewPager as ViewPager2
        waitFor { pager.adapter?.itemCount == 3 }

        video("Download/my instagram reel.mp4")
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(tab.binding.btnRefreshVideos) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { pager.adapter?.itemCount == 4 }

        pager.setCurrentItem(2, false)
        tab.refreshCurrentVideo()
        waitFor { pager.adapter?.itemCount == 4 && pager.currentItem == 2 }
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

    private fun video(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(2048))
        ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000")
        ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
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
