/*
 * Drives the Favourites tab under Robolectric against the DAO taken from Koin, with favourites
 * stored as small real files under external storage's Movies folder before the dashboard starts.
 * The tests cover load order and dropping entries whose file vanished on resume. They also cover
 * the double-tap heart, a swipe that restarts the next clip from zero, and the tab opened both
 * from the dashboard and inside Home. The last test covers pull to refresh and removal through a
 * page's heart button. Each test waits for the pager's adapter count instead of assuming the load
 * is synchronous, and Koin is stopped after every test.
 */
package app.ui

import android.Manifest
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.linkutils.AppState
import app.model.VideoDao
import app.model.VideoEntity
import com.bumptech.glide.e_2
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavouritesTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * GlobalContext.get() is read as the test instance is built, so Koin must already be started
     * by then; stop() ends it after each test.
     */
    private val koin = GlobalContext.get()

    @After
    fun stop() = GlobalContext.stopKoin()

    private fun favourite(name: String): VideoEntity {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        return VideoEntity(name, android.net.Uri.fromFile(file).toString(), "May 01, 2024", "", "16", true, 0L, "Movies", 0x100)
    }

    @Test
    fun storedFavouritesFillThePagerInOrderAndMissingFilesDropOnResume() {
        // Granted before the activity is set up, so the tab can read media from its first load.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // Reset to false at the end of this test, so other tests see the flag off.
        AppState.isReplacingItems = true // keep order
        val dao = koin.get<VideoDao>()
        runBlocking { dao.insertVideo(listOf(favourite("a.mp4"), favourite("b.mp4"), favourite("c.mp4"))) }

        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        controller.get().binding.favouritesTab.performClick()
        ShadowLooper.idleMainLooper()
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f3" is the dashboard
        // pager's item with id 3, which the favourites click brings up.
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("f3") as FavouriteVideosFragment

        waitFor { fragment.adapter?.itemCount == 3 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("a.mp4", "b.mp4", "c.mp4"), (fragment.adapter!!.videos as List<VideoEntity>).map { it.videoTitle })
        assertEquals(View.GONE, fragment.binding.emptyState.visibility)

        // Deleting b's file and then pausing and resuming makes the tab recheck its files. The
        // database read below shows the missing entry is removed from the table, not just hidden.
        File(Environment.getExternalStorageDirectory(), "Movies/b.mp4").delete()
        controller.pause().resume()
        waitFor { fragment.adapter?.itemCount == 2 }
        assertEquals(listOf("a.mp4", "c.mp4"), runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getAllVideos() }.map { it.videoTitle })
        AppState.isReplacingItems = false
    }

    @Test
    fun aDoubleTapOnAFavouritesPageShowsTheHeartOnceAndThenTakesItOut() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val clip = favourite("a.wav")
        // Overwrites the 16-byte placeholder with a playable clip at the same path the entity's
        // uri points to.
        writeClip(File(Environment.getExternalStorageDirectory(), "Movies/a.wav"))
        runBlocking { koin.get<VideoDao>().insertVideo(listOf(clip)) }
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        controller.get().binding.favouritesTab.performClick()
        ShadowLooper.idleMainLooper()
        val tab = controller.get().supportFragmentManager.findFragmentByTag("f3") as FavouriteVideosFragment
        var page: VideoPlayerFragment? = null
        // Waits until a page fragment has a view, assigning it inside the condition so it can be
        // used after the wait.
        waitFor { page = tab.childFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().firstOrNull { it.view != null }; page != null }

        val root = page!!.viewBinding.rootView
        val left = page!!.viewBinding.brightnessOverlay
        // Two taps at t and t + 100 ms, each held for 50 ms at (10, 10) on the left overlay, make
        // a double tap.
        val t = SystemClock.uptimeMillis()
        for (at in listOf(t, t + 100)) {
            left.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            left.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        // After the double tap, e_2.J must be non-null, and the view it holds must be attached
        // under the page's root view.
        val heart = e_2.J!!
        assertSame(root, heart.parent)
        // Robolectric hides the window from its views, which pauses a Lottie animation: the heart is told it shows.
        waitFor(clock = true) { heart.onVisibilityAggregated(true); e_2.J == null && heart.parent == null }
    }

    @Test
    fun aSwipeFromAVideoPausedMidWayStartsTheNextFromItsBeginning() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val clips = listOf(favourite("a.wav"), favourite("b.wav")).onEach { writeClip(File(android.net.Uri.parse(it.videoUri).path!!)) }
        runBlocking { koin.get<VideoDao>().insertVideo(clips) }
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        controller.get().binding.favouritesTab.performClick()
        ShadowLooper.idleMainLooper()
        val tab = controller.get().supportFragmentManager.findFragmentByTag("f3") as FavouriteVideosFragment
        val pages = { tab.childFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().filter { it.view != null } }
        waitFor { tab.adapter?.itemCount == 2 && pages().isNotEmpty() }
        val first = pages().single()
        val player = first.player!!
        // The player's own thread waits, so that positions stay where they are put.
        shadowOf(player.playbackLooper).pause()
        // With the playback looper paused, the seek to 20,000 ms stays in place when
        // pausePlayerAndSave reads it.
        player.seekTo(20_000L)
        first.pausePlayerAndSave()

        tab.binding.viewPager.currentItem = 1
        waitFor { pages().size == 2 }
        val second = pages().single { it !== first }
        // The player taken from the first page now holds the second page's uri at position 0: one
        // player serves both pages, and the saved 20 s is not carried over.
        assertEquals(second.videoEntity!!.videoUri, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(0L, player.currentPosition)
    }

    @Test
    fun theDashboardsFavouritesPageOpensBesideHomesFavouritesTab() {
        // With this flag set, Home's inner pager shows a favourites tab, which two next-tab clicks
        // reach at position 2.
        app.getSharedPreferences("checkbox_state", 0).edit().putBoolean("favouriteChecked", true).commit()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = dashboard.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        home.binding.btnNextTab.performClick()
        home.binding.btnNextTab.performClick()
        ShadowLooper.idleMainLooper()
        dashboard.binding.favouritesTab.performClick()
        ShadowLooper.idleMainLooper()
        // Home's child "f2" and the dashboard's "f3" are held by different fragment managers, so
        // both favourites fragments exist at once.
        assertTrue(home.childFragmentManager.findFragmentByTag("f2") is FavouriteVideosFragment)
        assertTrue(dashboard.supportFragmentManager.findFragmentByTag("f3") is FavouriteVideosFragment)
    }

    @Test
    fun pullToRefreshReloadsAndTheHeartOnTheShownFavouriteRemovesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val dao = koin.get<VideoDao>()
        runBlocking { dao.insertVideo(listOf(favourite("a.mp4"))) }
        val prefs = app.getSharedPreferences("checkbox_state", 0)
        prefs.edit().putBoolean("favouriteChecked", true).commit()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = dashboard.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        repeat(2) { home.binding.btnNextTab.performClick() }
        ShadowLooper.idleMainLooper()
        val tab = home.childFragmentManager.findFragmentByTag("f2") as FavouriteVideosFragment
        waitFor { tab.adapter?.itemCount == 1 }

        // Inserted after the tab has loaded; only the pull to refresh brings the count from 1 to
        // 2.
        runBlocking { dao.insertVideo(listOf(favourite("b.mp4"))) }
        pullToRefresh(tab.binding.swipeRefresh)
        waitFor { tab.adapter?.itemCount == 2 }

        // The list reloads without the removed one; removing the last clears the favourites tab's flag.
        val shown = { tab.childFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().first { it.isMenuVisible } }
        // ViewPager2 marks only its current page menu-visible, so this finds the page on screen;
        // each heart click removes that page's favourite.
        shown().viewBinding.btnFavorite.performClick()
        waitFor { tab.adapter?.itemCount == 1 }
        shown().viewBinding.btnFavorite.performClick()
        // Removing the last favourite turns the flag off, and the table is then empty.
        waitFor { !prefs.getBoolean("favouriteChecked", true) }
        assertEquals(0, runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getAllVideos() }.size)
    }
}
