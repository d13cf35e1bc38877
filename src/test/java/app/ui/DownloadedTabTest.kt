package app.ui

import android.Manifest
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Downloaded tab, clicked on the dashboard's Home, over the MediaStore stand-in: a denied
 * permission shows the retry button, which asks again; then only the downloads (WhatsApp, TikTok,
 * Instagram names, the app's own folder) are paged; pull to refresh lists a new one and a reload
 * keeps the current page.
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

        RuntimeEnvironment.getApplication().getSharedPreferences("checkbox_state", 0).edit().putBoolean("downloadedChecked", true).commit()
        val (controller, tab) = openHomeTab<DownloadVideosFragment>("downloaded_videos_tag")
        val activity = controller.get()
        // The phone videos tab and this one both ask at the start: the one answer, a denial, reaches this tab.
        assertEquals(View.VISIBLE, tab.binding.permissionNotGranted.visibility)

        tab.binding.btnReqPermission.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        answerPermission(activity, 0)
        val pager = tab.binding.viewPager as ViewPager2
        waitFor { pager.adapter?.itemCount == 3 }

        video("Download/my instagram reel.mp4")
        pullToRefresh(tab.binding.btnRefreshVideos)
        waitFor { pager.adapter?.itemCount == 4 }

        pager.setCurrentItem(2, false)
        tab.refreshCurrentVideo()
        waitFor { pager.adapter?.itemCount == 4 && pager.currentItem == 2 }
        controller.pause().stop().destroy()
    }
}
