package app.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.Player
import org.robolectric.RuntimeEnvironment
import app.data.VideoPlayerViewModel
import app.model.VideoDao
import app.model.VideoEntity
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * One player page in a host activity, with the program's own Koin declaration: it plays its file on
 * the shared player from the position saved for its list, and leaving the page pauses and saves.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageTest {

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun selectedPagePlaysFromTheSavedPositionAndLeavingSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val clip = writeClip(File(app.filesDir, "clip.wav"))
        val item = VideoItem("1", 30000L, "Movies", "clip.wav", clip.toURI().toString(), "May 01, 2024", "320x240", "1572864", false)

        val controller = host()
        val activity = controller.get()
        val viewModel: VideoPlayerViewModel = activity.getViewModel()
        viewModel.allVideosPosition = 500L
        viewModel.allVideos.value = 0

        val page = PlayerFragment()
        page.arguments = Bundle().apply {
            putParcelable("video_item", item)
            putInt("position", 0)
            putString("fragment_name", "AllVideosFragment")
        }
        val player = viewModel.getPlayer(activity)
        var played = false
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                played = played || isPlaying
            }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The selected page took the shared player, at the position saved for its list.
        assertEquals(clip.toURI().toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(500L, player.currentPosition)
        assertTrue(player.playWhenReady)
        waitFor({ "state " + player.playbackState + " error " + player.playerError }, 30, true) { played }
        val view = page.requireView()
        assertEquals("clip.wav", view.findViewById<android.widget.TextView>(R.id.txtTitle)!!.text)
        assertEquals("1.5 MB", view.findViewById<android.widget.TextView>(R.id.txtSize)!!.text)
        assertEquals(View.GONE, view.findViewById<View>(R.id.loadingPanel)!!.visibility)

        page.setMenuVisibility(false)
        assertFalse(player.playWhenReady)
        assertEquals(player.currentPosition, viewModel.allVideosPosition)
        controller.pause().stop().destroy()
    }

    @Test
    fun holdOnTheLeftRewindsUntilReleased() {
        val app = RuntimeEnvironment.getApplication()
        val clip = writeClip(File(app.filesDir, "clip.wav"))
        val page = VideoPlayerFragment()
        page.arguments = Bundle().apply {
            putParcelable("video_entity", VideoEntity("clip.wav", clip.toURI().toString(), "May 01, 2024", "", "", true, 0L, "", 0x100))
            putString("fragment_name", "FavouriteVideosFragment")
        }
        val controller = host(page)
        val player = page.player!!
        player.playWhenReady = false
        player.seekTo(25_000L)

        val left = page.requireView().findViewById<View>(R.id.brightnessOverlay)!!
        val down = SystemClock.uptimeMillis()
        left.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        assertTrue("rewound to " + player.currentPosition, player.currentPosition < 25_000L)
        left.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Released: the paused player stays where it is put.
        player.seekTo(20_000L)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        assertEquals(20_000L, player.currentPosition)
        controller.pause().stop().destroy()
    }

    @Test
    fun heartButtonStoresTheFavouriteAndADoubleTapRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        val uri = writeClip(File(app.filesDir, "clip.wav"), seconds = 2).toURI().toString()
        val page = PlayerFragment()
        page.arguments = Bundle().apply {
            putParcelable("video_item", VideoItem("1", 2000L, "Movies", "clip.wav", uri, "May 01, 2024", "320x240", "32044", false))
            putInt("position", 0)
            putString("fragment_name", "AllVideosFragment")
        }
        val controller = host(page)
        val dao = GlobalContext.get().get<VideoDao>()
        val heart = page.requireView().findViewById<ImageView>(R.id.btnFavorite)!!

        heart.performClick()
        waitFor({ "not stored" }, 30, true) { runBlocking(Dispatchers.IO) { dao.findVideoByUri(uri) } != null }
        waitFor({ "heart not filled" }, 30, true) { shadowOf(heart.drawable).createdFromResId == R.drawable.heart }

        val root = page.viewBinding.rootLayout
        val t = SystemClock.uptimeMillis()
        for (at in listOf(t, t + 100)) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, at, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, at + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        }
        waitFor({ "not removed" }, 30, true) { runBlocking(Dispatchers.IO) { dao.findVideoByUri(uri) } == null }
        waitFor({ "heart still filled" }, 30, true) { shadowOf(heart.drawable).createdFromResId == R.drawable.ic_fav }
        controller.pause().stop().destroy()
    }
}
