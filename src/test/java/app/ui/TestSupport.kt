/* What the screen tests share: a host activity, storage, permission answers, waiting. */
@file:JvmName("TestSupport")

package app.ui

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the main looper's due tasks. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until [done] holds, for at most [seconds] of real time, and fails with [info]
 * if it never does. With [clock] each turn moves Robolectric's clock on 10 ms, so that a player's
 * own looper, which runs on that clock, moves on too.
 */
fun waitFor(info: () -> String? = { null }, seconds: Long = 10, clock: Boolean = false, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < end) {
        if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) else idle()
        Thread.sleep(10)
    }
    assertTrue(info(), done())
}

/** An AppCompatActivity in the app's theme, set up, showing [fragment] (when given) as its content. */
fun host(fragment: Fragment? = null): ActivityController<AppCompatActivity> {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    controller.setup()
    if (fragment != null) controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return controller
}

/** Home's first tab on the set-up [dashboard]: the phone videos (Home is the dashboard's first page). */
fun phoneVideosTab(dashboard: DashboardActivity): AllVideosFragment {
    idle()
    val home = dashboard.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    return home.childFragmentManager.findFragmentByTag("f0") as AllVideosFragment
}

/** The player page that [tab]'s pager shows, as soon as it is resumed (before its player moves on). */
fun shownPage(tab: AllVideosFragment): PlayerFragment {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        tab.childFragmentManager.fragments.filterIsInstance<PlayerFragment>().lastOrNull { it.isResumed }?.let { return it }
        assertTrue("no page shown", System.currentTimeMillis() < end)
        Thread.sleep(10)
        idle()
    }
}

/** Answers the activity's pending permission request with the given result for every permission. */
fun answerPermission(activity: Activity, result: Int) {
    idle()
    val request = shadowOf(activity).nextStartedActivityForResult
    val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    idle()
}

/** Pulls [layout] down: its refresh listener runs as after a swipe. */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** A 30 s 320x240 video file at [path] under external storage, as the metadata retriever reads it. */
fun video(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
    parentFile!!.mkdirs()
    writeBytes(ByteArray(2048))
    ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000")
    ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
    ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
}

/** A silent 8 kHz mono 16-bit PCM WAV file. */
fun writeClip(file: File, seconds: Int = 30): File {
    file.parentFile!!.mkdirs()
    val data = 8000 * 2 * seconds
    DataOutputStream(FileOutputStream(file)).use { out ->
        fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
        fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
        out.writeBytes("RIFF"); le32(36 + data); out.writeBytes("WAVE")
        out.writeBytes("fmt "); le32(16); le16(1); le16(1); le32(8000); le32(16000); le16(2); le16(16)
        out.writeBytes("data"); le32(data); out.write(ByteArray(data))
    }
    return file
}

/**
 * Opens the dashboard as the program does after the first run: it starts on Home, whose tabs come from
 * the saved sources. The phone videos tab shown first asks for storage at once, which is denied here;
 * then Home's tab tagged [tag] is clicked in the tab strip. Returns the dashboard and that tab, resumed.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openHomeTab(tag: String): Pair<ActivityController<DashboardActivity>, T> {
    val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
    val dashboard = controller.get()
    idle()
    if (shadowOf(dashboard).peekNextStartedActivityForResult() != null) answerPermission(dashboard, -1)
    val home = dashboard.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    val index = home.homeFragmentViewPagerAdapter.tags.indexOf(tag)
    home.binding.tabs.getTabAt(index)!!.view.performClick()
    waitFor(clock = true) { home.childFragmentManager.findFragmentByTag("f$index")?.isResumed == true }
    return controller to home.childFragmentManager.findFragmentByTag("f$index") as T
}
