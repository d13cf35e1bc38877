/*
 * Plays real WAV data through the shared player from the dashboard's video model, and checks what
 * a player page shows and how it answers touches. Each test writes a clip, sets up the dashboard
 * and finds the resumed page through shownPage or the favourites fragment. It then steers the
 * player's playback looper by pausing and unpausing its shadow, so the position holds still while
 * assertions run. The MediaStore provider and the video permission are set before each test, Koin
 * is stopped after each, and each test ends by destroying the activity.
 */
package app.ui

import android.Manifest
import android.net.Uri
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
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The player pages as the dashboard shows them (the phone videos tab's, the favourites page's): the
 * phone page plays its file on the shared player from the position saved for its list, and leaving
 * the page pauses and saves.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageTest {

    @Before
    fun start() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun selectedPagePlaysFromTheSavedPositionAndLeavingSavesIt() {
        // 30 s of sound that the phone lists as a video, 1.5 MB with what follows the sound.
        val clip = writeClip(video("Movies/clip.mp4")).apply { appendBytes(ByteArray(1572864 - length().toInt())) }
        // The activity is built but not yet set up, so the saved position and the listener are in
        // place before any page asks for the player.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        val activity = controller.get()
        val viewModel: VideoPlayerViewModel = activity.getViewModel()
        // This is the saved position for the all-videos list; the page is expected to start 500 ms
        // in.
        viewModel.allVideosPosition = 500L
        val player = viewModel.getPlayer(activity)
        var played = false
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Latches to true once the player has played at all, even if playback has ended by
                // the time the wait checks.
                played = played || isPlaying
            }
        })
        // The player's own thread waits while the page is reached: it plays far faster than real time here.
        shadowOf(player.playbackLooper).pause()
        controller.setup()
        val page = shownPage(phoneVideosTab(activity))

        // The selected page took the shared player, at the position saved for its list.
        assertEquals(Uri.fromFile(clip).toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The position is still 500 because the playback looper is paused, so no playback time has
        // passed.
        assertEquals(500L, player.currentPosition)
        assertTrue(player.playWhenReady)
        shadowOf(player.playbackLooper).unPause()
        // Waits up to 30 s with the clock moving for playback to have begun and the player to be
        // ready. On failure the message shows the state and the error.
        waitFor({ "state " + player.playbackState + " error " + player.playerError }, 30, true) { played && player.playbackState == Player.STATE_READY }
        val view = page.requireView()
        assertEquals("clip.mp4", view.findViewById<android.widget.TextView>(R.id.txtTitle)!!.text)
        assertEquals("1.5 MB", view.findViewById<android.widget.TextView>(R.id.txtSize)!!.text)
        assertEquals(View.GONE, view.findViewById<View>(R.id.loadingPanel)!!.visibility)

        // setMenuVisibility(false) stands for leaving the page, which must pause the player and
        // write its position back to the model.
        page.setMenuVisibility(false)
        assertFalse(player.playWhenReady)
        assertEquals(player.currentPosition, viewModel.allVideosPosition)
        controller.pause().stop().destroy()
    }

    @Test
    fun pageShowsThePlayerATapPausesAndPlaysAndTheSeekBarSeeksWhereDragged() {
        writeClip(video("Movies/clip.mp4"))
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val page = shownPage(phoneVideosTab(controller.get()))
        // This is the page's own player reference; assertSame below checks it against the one on
        // the PlayerView.
        val player = page.player!!
        // Once it plays, the player's own thread stops (it plays far faster than real time here), so
        // that the taps find it playing.
        do {
            // The loop repeats because the looper can be paused after playback has stopped. Only a
            // pause taken while playing lets the taps start from playing.
            shadowOf(player.playbackLooper).unPause()
            waitFor({ "state " + player.playbackState }, 30, true) { player.isPlaying }
            shadowOf(player.playbackLooper).pause()
            idle()
        } while (!player.isPlaying)
        assertSame(player, page.viewBinding.playerView.player)

        // Ready: both bars span the 30 s clip and the duration label shows it.
        assertEquals(30_000, page.viewBinding.seekBar.max)
        assertEquals(30_000, page.viewBinding.seekBarLandscape.max)
        assertEquals("00:30", page.viewBinding.tvDuration.text.toString())

        // One tap pauses, the next plays again.
        val root = page.viewBinding.rootLayout
        for (playing in listOf(false, true)) {
            val t = SystemClock.uptimeMillis()
            // A single tap at the centre. The 400 ms idle lets the double-tap wait run out, so it
            // counts as one tap.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, root.width / 2f, root.height / 2f, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, root.width / 2f, root.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
            // The first tap is expected to pause (false) and the second to play again (true).
            assertEquals(playing, player.playWhenReady)
        }

        // Dragged to three quarters of its track, the bar seeks there.
        val bar = page.viewBinding.seekBar
        // x sits 75% along the track between the paddings: 0.75 × 30,000 = 22,500 ms, with ±100
        // allowed for rounding.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.75f
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 1f, 0))
        assertEquals(22_500.0, bar.progress.toDouble(), 100.0)
        // The player must land exactly on the bar's progress.
        assertEquals(bar.progress.toLong(), player.currentPosition)
        controller.pause().stop().destroy()
    }

    @Test
    fun holdOnTheLeftRewindsUntilReleased() {
        val app = RuntimeEnvironment.getApplication()
        // This clip is added straight to the favourites table rather than written under external
        // storage with video().
        val clip = writeClip(File(app.filesDir, "clip.wav"))
        val dao = GlobalContext.get().get<VideoDao>()
        // The row is inserted before the dashboard starts, so the favourites page finds it on its
        // first load.
        runBlocking { dao.insertVideo(listOf(VideoEntity("clip.wav", Uri.fromFile(clip).toString(), "May 01, 2024", "", "", true, 0L, "", 0x100))) }
        // The dashboard's favourites page.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        controller.get().binding.favouritesTab.performClick()
        idle()
        val favourites = controller.get().supportFragmentManager.fragments.filterIsInstance<FavouriteVideosFragment>().single()
        var page: VideoPlayerFragment? = null
        // Waits for a page that has a view, since a page fragment can exist before its view is
        // made.
        waitFor { page = favourites.childFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().firstOrNull { it.view != null }; page != null }
        val player = page!!.player!!
        // The player is paused at 25 s so that any drop in position can only come from the hold.
        player.playWhenReady = false
        player.seekTo(25_000L)

        val left = page!!.requireView().findViewById<View>(R.id.brightnessOverlay)!!
        val down = SystemClock.uptimeMillis()
        left.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A down with no up is a hold, and a second of looper time lets the rewind run.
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
        writeClip(video("Movies/clip.mp4"), seconds = 2)
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val page = shownPage(phoneVideosTab(controller.get()))
        // The favourite row is looked up by this URI in the checks below.
        val uri = page.videoItem!!.videoURI
        val dao = GlobalContext.get().get<VideoDao>()
        val heart = page.requireView().findViewById<ImageView>(R.id.btnFavorite)!!

        heart.performClick()
        // The DAO is queried on the IO dispatcher, off the main looper that the wait keeps
        // turning.
        waitFor({ "not stored" }, 30, true) { runBlocking(Dispatchers.IO) { dao.findVideoByUri(uri) } != null }
        // The filled heart drawable shows that the favourite was stored.
        waitFor({ "heart not filled" }, 30, true) { shadowOf(heart.drawable).createdFromResId == R.drawable.heart }

        val root = page.viewBinding.rootLayout
        val t = SystemClock.uptimeMillis()
        // Two taps 100 ms apart at the centre, both sharing down time t, form a double tap, which
        // is expected to remove the favourite.
        for (at in listOf(t, t + 100)) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, at, MotionEvent.ACTION_DOWN, root.width / 2f, root.height / 2f, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, at + 50, MotionEvent.ACTION_UP, root.width / 2f, root.height / 2f, 0))
        }
        waitFor({ "not removed" }, 30, true) { runBlocking(Dispatchers.IO) { dao.findVideoByUri(uri) } == null }
        waitFor({ "heart still filled" }, 30, true) { shadowOf(heart.drawable).createdFromResId == R.drawable.ic_fav }
        val shown = com.bumptech.glide.e_2.J!!
        // Robolectric hides the window from its views, which pauses a Lottie animation: the heart is told it shows.
        waitFor({ "the heart is still in the page" }, 30, true) { shown.onVisibilityAggregated(true); com.bumptech.glide.e_2.J == null && shown.parent == null }
        controller.pause().stop().destroy()
    }
}
