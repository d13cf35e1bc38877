/*
 * Drives the dashboard's Folders page, the folder grid and the preview player from end to end, and
 * checks a denied permission on the folder list alone. The first test registers
 * MediaStoreProvider, grants AppState.permissions and adds three videos before the dashboard
 * exists. It then finds fragments by their tags f2, f0 and f1 and waits for their adapters to
 * reach the expected counts. Each screen is built from the intent the previous one started, so
 * extras such as bucketName are checked on the way. layOut gives a list a size so its rows exist
 * and can be clicked.
 */
package com.ixnodex.videoplayer.hd.view.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.linkutils.AppState
import app.ui.AllVideosFragment2
import app.ui.FoldersSelectFragment
import app.ui.answerPermission
import app.ui.host
import app.ui.idle
import app.ui.video
import app.ui.waitFor
import com.google.android.material.tabs.TabLayout
import com.ixnodex.videoplayer.hd.R
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The dashboard's Folders page over the MediaStore stand-in: its first tab is a grid of all videos,
 * its second the video folders; a tapped folder opens its own grid, and a video tapped there plays
 * in the preview with its name and date. A denied permission shows the folder list's empty view.
 */
@RunWith(RobolectricTestRunner::class)
class FoldersScreenTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun foldersPageListsVideosAndFoldersAndAFolderVideoPlays() {
        // Registered before the dashboard is built, so its first query already sees the three
        // videos.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppState.permissions)
        // This gives two folders: Movies with one video and Camera with two.
        video("Movies/trip.mp4")
        video("Camera/beach.mp4")
        video("Camera/party.mp4")

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.binding.folderTab.performClick()
        idle()
        // The Folders tab opens behind an interstitial when one is loaded; the user closes it.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
        idle()
        // Tag f2 is the Folders page in the dashboard's fragment manager, and its tabs sit in that
        // page's child fragment manager as f0 and f1.
        val folders = dashboard.supportFragmentManager.findFragmentByTag("f2")!!
        val all = folders.childFragmentManager.findFragmentByTag("f0") as AllVideosFragment2
        val grid = all.viewBinding.videoList as RecyclerView
        // All three videos appear in the first tab's grid.
        waitFor { grid.adapter?.itemCount == 3 }

        folders.requireView().findViewById<TabLayout>(R.id.foldersTabs).getTabAt(1)!!.select()
        idle()
        val list = (folders.childFragmentManager.findFragmentByTag("f1") as FoldersSelectFragment).binding.videoList as RecyclerView
        waitFor { list.adapter?.itemCount == 2 }
        layOut(list)
        // The Camera row is found by its name rather than its position, so the test does not
        // depend on the folder order.
        val camera = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { (it.findViewById<TextView>(R.id.folderName)?.text ?: "") == "Camera" }
        camera.performClick()
        val open = shadowOf(dashboard).nextStartedActivity
        // The folder reaches the next screen as the bucketName extra.
        assertEquals("Camera", open.getStringExtra("bucketName"))

        val folder = Robolectric.buildActivity(OpenFolderActivity::class.java, open).setup().get()
        val folderGrid = folder.viewBinding.contentView as RecyclerView
        waitFor { folderGrid.adapter?.itemCount == 2 }
        assertEquals("Camera", folder.viewBinding.titleText.text.toString())
        layOut(folderGrid)
        // The first of the two Camera videos is tapped; the checks below read the played file
        // itself, so which one does not matter.
        folderGrid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(folder).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)

        val player = Robolectric.buildActivity(PreviewActivity::class.java, preview).setup().get()
        // The played URI is a file path, and it is read back to check its folder, name and date
        // against the screen.
        val played = player.player.currentMediaItem!!.localConfiguration!!.uri
        assertTrue(player.player.playWhenReady)
        val file = File(played.path!!)
        assertEquals("Camera", file.parentFile!!.name)
        assertEquals(file.nameWithoutExtension, player.binding.tvVideoName.text.toString())
        // The date is the file's last-modified time, shown with the full month name, a two-digit
        // day and the year in the default locale.
        assertEquals(SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date(file.lastModified())), player.binding.tvVideoDate.text.toString())
        // The toolbar's back arrow closes the folder's grid, back to the Folders page.
        folder.viewBinding.closeIcon.performClick()
        assertTrue(folder.isFinishing)
    }

    @Test
    fun aDeniedPermissionShowsTheEmptyViewAndIsNotAskedAgain() {
        val folders = FoldersSelectFragment()
        val activity = host(folders).get()
        // -1 is the value of PackageManager.PERMISSION_DENIED.
        answerPermission(activity, -1)

        // After the denial, no activity is started for a result, and the empty view shows in place
        // of the list.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(View.VISIBLE, folders.binding.dataNotFound.visibility)
    }

    /**
     * An exact 1080 × 1920 measure and layout make the RecyclerView bind its visible rows, which
     * findViewHolderForAdapterPosition needs.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
