/*
 * Drives the activity that plays a video handed over by a VIEW intent, under Robolectric with a
 * real player. The video is a file on external storage, exposed through FolderTreeProvider as a
 * tree document uri. The test reads the player and the view binding straight from the activity,
 * then clicks the controls in order. Each step builds on the state the previous one left, so the
 * clicks can't be moved around freely.
 */
package com.ixnodex.videoplayer.hd.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.provider.DocumentsContract
import android.view.View
import android.widget.SeekBar
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import android.os.Environment
import app.ui.waitFor
import app.ui.writeClip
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mediastore.FolderTreeProvider

/** A video another app opens (a document of a storage provider): it plays, with its name and date, and its controls work; a second one opened then starts at its beginning. */
@RunWith(RobolectricTestRunner::class)
class OpenedVideoTest {

    /**
     * Koin's global context outlives each test's application; stopping it lets the next test start
     * Koin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun anOpenedVideoPlaysWithItsNameAndDateAndItsControlsWork() {
        val app = RuntimeEnvironment.getApplication()
        val clip = writeClip(File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"))
        // Registers the provider so the document uri below can be resolved under Robolectric.
        Robolectric.setupContentProvider(FolderTreeProvider::class.java, FolderTreeProvider.AUTHORITY)
        val uri = DocumentsContract.buildDocumentUriUsingTree(FolderTreeProvider.treeUri("primary:Movies"), "primary:Movies/clip.mp4")
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4").setPackage(app.packageName)
        // Finds the manifest activity in this package that handles VIEW for this uri and type;
        // single() fails if none or more than one matches.
        intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name)

        val controller = Robolectric.buildActivity(PlayDeviceVideoActivity::class.java, intent).setup()
        val activity = controller.get()
        val player = activity.player
        val b = activity.binding
        // Waits until playback starts; the first lambda reports the playback state and error cause
        // if it never does.
        waitFor({ "state " + player.playbackState + " error " + player.playerError?.cause }, clock = true) { player.isPlaying }
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals("clip.mp4", b.tvVideoName.text.toString())
        // The date is the file's lastModified, formatted in the default locale.
        assertEquals(SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault()).format(Date(clip.lastModified())), b.tvVideoDate.text.toString())

        b.btnPlayPause.performClick()
        assertFalse(player.playWhenReady)
        b.btnVolume.performClick()
        assertEquals(0f, player.volume)
        // Acts as a user drag of the seek bar to 5000 ms (fromUser is true).
        shadowOf(b.seekBar as SeekBar).onSeekBarChangeListener.onProgressChanged(b.seekBar as SeekBar, 5000, true)
        (b.btnVideoForward as View).performClick()
        // The forward step is expected to take 5000 to 15000, a jump of 10000.
        assertEquals(15000L, player.currentPosition)
        b.btnVideoRewind.performClick()
        b.btnVideoRewind.performClick()
        // Two rewinds from 15000 are expected to land on 0 and not below it.
        assertEquals(0L, player.currentPosition)
        b.btnPlayPause.performClick()
        assertTrue(player.playWhenReady)

        (b.btnScrenLock as View).performClick()
        assertEquals(View.GONE, b.controlLayout.visibility)
        b.btnScrenUnLock.performClick()
        assertEquals(View.VISIBLE, b.controlLayout.visibility)
        b.btnScreenOrientation.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        b.btnBack.performClick()
        // Back after landscape is expected to hand orientation back to the sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.requestedOrientation)
        b.btnChangeAspectRatio.performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, (b.playerView as PlayerView).resizeMode)

        (b.btnVideoForward as View).performClick()
        writeClip(File(Environment.getExternalStorageDirectory(), "Movies/second.mp4"))
        val second = DocumentsContract.buildDocumentUriUsingTree(FolderTreeProvider.treeUri("primary:Movies"), "primary:Movies/second.mp4")
        controller.newIntent(Intent(Intent.ACTION_VIEW).setDataAndType(second, "video/mp4"))
        // After a forward click moved the first clip on, the new intent must swap the item and
        // reset the position to 0.
        assertEquals(second, player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(0L, player.currentPosition)
    }
}
