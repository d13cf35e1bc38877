package app.ui

import android.Manifest
import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.data.VideoPlayerViewModel
import com.ixnodex.videoplayer.hd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import mediastore.MediaStoreProvider
import java.io.File

/**
 * The phone storage tab over the MediaStore stand-in: with the permission it lists the folder's
 * videos in the vertical pager and the first page takes the shared player; pull to refresh lists a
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
        val movies = File(Environment.getExternalStorageDirectory(), "Movies").apply { mkdirs() }
        val first = video(File(movies, "first.mp4"))
        File(movies, "notes.txt").writeText("not a video")

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val tab = AllVideosFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        waitFor { pager.adapter?.itemCount == 1 }

        val player = activity.getViewModel<VideoPlayerViewModel>().getPlayer(activity)
        waitFor { player.currentMediaItem != null }
        assertEquals(android.net.Uri.fromFile(first).toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())

        video(File(movies, "second.mp4"))
        tab.reloadCurrentTab()
        waitFor { pager.adapter?.itemCount == 2 }
        controller.pause().stop().destroy()
    }

    private fun video(file: File): File {
        file.writeBytes(ByteArray(2048))
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        return file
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
