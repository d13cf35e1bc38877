package app.ui

import android.Manifest
import androidx.viewpager2.widget.ViewPager2
import app.data.VideoPlayerViewModel
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import mediastore.MediaStoreProvider
import java.io.File

/**
 * The phone storage tab, Home's first tab on the dashboard, over the MediaStore stand-in: with the
 * permission it lists the folder's videos in the vertical pager and the first page takes the shared player; pull to refresh lists a
 * new file.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVideosTabTest {

    @Before
    fun start() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun listsTheFolderVideosInThePagerAndRefreshes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val first = video("Movies/first.mp4")
        File(first.parentFile, "notes.txt").writeText("not a video")

        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val activity = controller.get()
        val tab = phoneVideosTab(activity)
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        waitFor { pager.adapter?.itemCount == 1 }

        val player = activity.getViewModel<VideoPlayerViewModel>().getPlayer(activity)
        waitFor { player.currentMediaItem != null }
        assertEquals(android.net.Uri.fromFile(first).toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())

        video("Movies/second.mp4")
        tab.reloadCurrentTab()
        waitFor { pager.adapter?.itemCount == 2 }
        controller.pause().stop().destroy()
    }
}
