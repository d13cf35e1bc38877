/*
 * Drives the video options sheet under Robolectric from two hosts: the dashboard's favourites
 * player, prepared in openSheet with one favourite row and its file, and the phone videos page
 * built by phonePage and openPhoneSheet. Each test presses sheet buttons through click and then
 * checks the started intents, the stored state, or whether the sheet is still added. waitFor
 * covers work that ends off the main thread by repeatedly idling the looper and rechecking. stop
 * must shut the local server, clear the rotation flag and stop the global Koin context so no state
 * carries into the next test.
 */
package app.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.model.VideoDao
import app.model.VideoEntity
import androidx.viewpager2.widget.ViewPager2
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import linkserver.LinkLookupServer
import mediastore.DeleteRequestActivity
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The options sheet, opened from the favourites page's player (its share card, ActionClickListener2 3) and the phone page's. */
@RunWith(RobolectricTestRunner::class)
class VideoOptionsSheetTest {
    /**
     * The Robolectric application; its clipboard, granted permissions and package manager entries
     * are set per test through shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started fresh in every openSheet and stopped in stop; AppState.serverUrl is pointed at it
     * before any screen is built.
     */
    private lateinit var server: LinkLookupServer
    private lateinit var host: AppCompatActivity
    /**
     * Reassigned by openPhoneSheet, so click always acts on the sheet opened most recently.
     */
    private lateinit var sheet: VideoOptionsFragment

    /**
     * The condition is checked after each idle, so one already true returns after a single 10 ms
     * idle. At most 400 rounds of idling plus a 10 ms sleep run, about four seconds of wall time,
     * before the test fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Before
    fun openSheet() {
        server = LinkLookupServer.start()
        AppState.serverUrl = server.baseUrl()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // The file holds 16 zero bytes, matching the "16" in the row below. The parent directory
        // is created first because writeBytes does not create directories.
        val file = File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        val dao = GlobalContext.get().get<VideoDao>()
        // insertVideo suspends, so runBlocking guarantees the row is stored before the dashboard
        // is built and the favourites page loads.
        runBlocking { dao.insertVideo(listOf(VideoEntity("clip.mp4", Uri.fromFile(file).toString(), "May 01, 2024", "", "16", true, 0L, "Movies", 0x100))) }

        // The dashboard's favourites page.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        host = dashboard
        dashboard.binding.favouritesTab.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails the test if the favourites page is missing or was added more than once.
        val favourites = host.supportFragmentManager.fragments.filterIsInstance<FavouriteVideosFragment>().single()
        // The favourites page creates its player children later, so this waits until at least one
        // has a view.
        waitFor { favourites.childFragmentManager.fragments.any { it.view != null } }
        favourites.childFragmentManager.fragments.first { it is VideoPlayerFragment }.requireView().findViewById<View>(R.id.btnShareVideo).performClick()
        ShadowLooper.idleMainLooper()
        // The sheet is found on the activity's fragment manager rather than the favourites page's
        // child manager.
        sheet = host.supportFragmentManager.fragments.filterIsInstance<VideoOptionsFragment>().single()
    }

    @After
    fun stop() {
        server.stop()
        AppConstants.rotationUnlocked = false
        GlobalContext.stopKoin()
    }

    private fun click(id: Int) {
        sheet.requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aPastedLinkIsClearedOrDownloaded() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/reel/77"))
        val input = sheet.requireView().findViewById<EditText>(R.id.etInputUrl)
        click(R.id.btnPasteLink)
        assertEquals("https://www.facebook.com/reel/77", input.text.toString())
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.clearBtn).visibility)
        click(R.id.clearBtn)
        assertEquals("", input.text.toString())

        click(R.id.btnDownloadVideo) // an empty field takes the link from the clipboard
        assertEquals("https://www.facebook.com/reel/77", input.text.toString())
        // The first press only filled the empty field from the clipboard; this second press starts
        // the download.
        click(R.id.btnDownloadVideo)
        var next: Intent? = null
        // nextStartedActivity removes one intent from the queue per call, so it is polled until
        // the download screen's start appears.
        waitFor { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(DownloadDetailActivity::class.java.name, next!!.component!!.className)
        // The expected title pairs a site word with the trailing 77 of the pasted link.
        assertEquals("facebook 77", AppConstants.videoTitle)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun rotationLockAndRatingStayOnTheSheet() {
        val lock = sheet.requireView().findViewById<ImageView>(R.id.ivLock)
        // createdFromResId records the resource each drawable was loaded from, so the icon swap
        // can be checked by id.
        assertEquals(R.drawable.ic_lock_screen_rotation, shadowOf(lock.drawable).createdFromResId)
        click(R.id.btnLockOrientation)
        // A global flag, reset in stop so later tests start with rotation locked.
        assertTrue(AppConstants.rotationUnlocked)
        assertEquals(R.drawable.ic_unlock_screen_rotation, shadowOf(lock.drawable).createdFromResId)

        val row = sheet.requireView().findViewById<View>(R.id.ratingConstraintLayout)
        val star = sheet.requireView().findViewById<ImageView>(R.id.starFive)
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN, with no move or up, goes to the row rather than the star. Its x is
        // one pixel past the fifth star's right edge, and the test expects that position to give a
        // rating of 5.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, star.right + 1f, 1f, 0))
        assertEquals(5, sheet.rating)
        assertEquals(R.drawable.ic_fill_star, shadowOf(star.drawable).createdFromResId)
        // Unlike share and delete, setting the lock or a rating leaves the sheet open.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun shareSendsTheFileThroughTheFileProvider() {
        click(R.id.btnShare)
        val chooser = shadowOf(host).nextStartedActivity
        // The chooser wraps the send intent in EXTRA_INTENT, and the file travels in that inner
        // intent's EXTRA_STREAM.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ixnodex.videoplayer.hd.fileprovider", stream.authority)
        assertTrue(stream.path!!.endsWith("Movies/clip.mp4"))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun deleteRemovesTheFavourite() {
        click(R.id.btnDelete)
        val dao = GlobalContext.get().get<VideoDao>()
        // The query runs on the IO dispatcher and is polled until the favourites table is empty.
        waitFor { runBlocking(Dispatchers.IO) { dao.getAllVideos() }.isEmpty() }
        assertFalse(sheet.isAdded)
        // The toast follows the delete.
        waitFor { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
    }

    private fun installWhatsApp() {
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND, "video/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun shareToWhatsAppSendsTheFileToWhatsApp() {
        installWhatsApp()
        click(R.id.btnShareToWhatsApp)
        val send = shadowOf(host).nextStartedActivity
        assertEquals("com.whatsapp", send.`package`)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith("Movies/clip.mp4"))
        assertFalse(sheet.isAdded)
    }

    /** The phone videos page (clip.mp4 and b.mp4) shown over the dashboard, which gets the delete request's answer. */
    private fun phonePage(): Pair<ActivityController<DashboardActivity>, AllVideosFragment> {
        // The phone page queries this provider, registered under the "media" authority.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        for (name in listOf("clip.mp4", "b.mp4")) {
            val path = File(Environment.getExternalStorageDirectory(), "Movies/$name").apply { writeBytes(ByteArray(16)) }.path
            // Each file is given a 30000 ms duration and a 320 by 240 frame size.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000")
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        }
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val tab = AllVideosFragment()
        controller.get().replaceFragment(tab, false)
        return controller to tab
    }

    /** Opens the sheet from the phone page's options button; returns the shown video's file. */
    private fun openPhoneSheet(dashboard: DashboardActivity, tab: AllVideosFragment): File {
        var page: PlayerFragment? = null
        // The last resumed player is taken, because the pager can keep neighbouring pages created
        // but not resumed.
        waitFor { page = tab.childFragmentManager.fragments.filterIsInstance<PlayerFragment>().lastOrNull { it.isResumed }; page != null }
        page!!.requireView().findViewById<View>(R.id.btnOptions).performClick()
        ShadowLooper.idleMainLooper()
        sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<VideoOptionsFragment>().single()
        // The file path comes from the shown video's URI, so callers can delete it or check that
        // it is gone.
        return File(Uri.parse(page!!.videoItem!!.videoURI).path!!)
    }

    @Test
    fun deleteOnThePhonePageGoesThroughTheSystemRequestAndTheListReloads() {
        val (controller, tab) = phonePage()
        val dashboard = controller.get()
        val file = openPhoneSheet(dashboard, tab)
        click(R.id.btnDelete)
        // The delete press starts DeleteRequestActivity; building it from that intent lets its
        // confirm dialog be answered.
        val confirm = Robolectric.buildActivity(DeleteRequestActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The confirm screen's result code is passed back under the request code of the
        // dashboard's last IntentSender request, which returns the answer to the dashboard.
        shadowOf(dashboard).callOnActivityResult(shadowOf(dashboard).lastIntentSenderRequest.requestCode, shadowOf(confirm).resultCode, null)
        assertFalse(file.exists())
        // The list reloads from two videos to one.
        waitFor { tab.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount == 1 }

        // A video already gone from the phone: the page says the delete failed.
        openPhoneSheet(dashboard, tab).delete()
        click(R.id.btnDelete)
        assertEquals(app.getString(R.string.failed_to_delete_video), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phonePageSheetSendsVideoInfoToWhatsAppAndClosesInLandscape() {
        val (controller, tab) = phonePage()
        installWhatsApp()
        val file = openPhoneSheet(controller.get(), tab)
        click(R.id.btnShareToWhatsApp)
        // Read from the application's queue rather than the activity's, because that is where the
        // start is recorded on the phone page.
        val send = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", send.`package`)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith(file.name))
        assertFalse(sheet.isAdded)

        openPhoneSheet(controller.get(), tab)
        // Changing to landscape is expected to remove any open options sheet.
        controller.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is VideoOptionsFragment })
    }
}
