/*
 * Drives the ad managers under Robolectric through the static flags they share. Before each test,
 * adsOn switches interstitial, banner and native ads on, using the same unit ids as
 * FetchCompleteListener.DEFAULTS. After each test, reset restores every flag, so each test starts
 * from the same values. A test calls a manager on the Host activity, drains the main looper with
 * idle, then checks flags, Counter call counts and the views added. Ads show in dialogs and are
 * dismissed by clicking the Close button that findClose finds.
 */
package ads

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingManager
import androidx.startup.InitializationProvider
import app.linkutils.AppState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.utils.BaseActivity
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import h6.a_2
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The rules the ad jobs rest on: pacing of interstitials, one banner per screen, the held native ad,
 * the app-open ad when the app comes back.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * A bare BaseActivity whose content is one FrameLayout, giving banner and native layouts a
     * window to attach to; setTheme comes before super.onCreate so the theme applies to the views
     * built afterwards.
     */
    class Host : BaseActivity() {
        lateinit var frame: FrameLayout
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            frame = FrameLayout(this)
            setContentView(frame)
        }
    }

    /**
     * Counts calls to c; tests pass a Counter wherever a manager takes an a_2 callback and compare
     * calls afterwards.
     */
    private class Counter : a_2 {
        var calls = 0
        override fun c(): Any { calls++; return Unit }
    }

    /**
     * JUnit makes a new test instance per test, so each test gets its own Host.
     */
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()

    /**
     * Runs the tasks already due on the paused main looper; delayed ones stay queued, which is why
     * the cooldown test advances the clock itself.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun adsOn() {
        AppState.interstitialDisabled = false
        AppState.bannerDisabled = false
        AppState.nativeDisabled = false
        AppState.interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"
        AppState.bannerAdUnitId = "ca-app-pub-3940256099942544/9214589741"
        AppState.nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110"
        AppState.defaultCooldown = 30000L
        AppState.showTimeout = 60000L
        // True means no interstitial cooldown is running when a test starts.
        AppState.canShowInterstitial = true
    }

    @After
    fun reset() {
        // Koin allows one global container, so stopping it lets the next test's application start
        // its own.
        GlobalContext.stopKoin()
        BillingManager.querying = false
        InterstitialManager.interstitialAd = null
        InterstitialManager.isLoading = false
        InterstitialManager.isShowing = false
        BannerAds.bannerRequested = false
        NativeAds.nativeAd = null
        NativeAds.smallLoaded = false
        NativeAds.largeLoaded = false
        NativeAds.nativeLoading = false
        AppOpenManager.isShowingAd = false
        AppOpenManager.isAdAvailable = false
        // These go back to null rather than false, so a test that wants the app-open ad sets them
        // itself.
        AppState.appOpenDisabled = null
        AppState.adsRemoved = null
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackButNotOverAnInterstitialNorForPremium() {
        AppState.appOpenDisabled = false
        AppState.adsRemoved = false
        AppState.appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921"
        // As Android does at the process start, the manifest's startup provider attaches
        // ProcessLifecycleOwner (Robolectric installs no providers itself).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixnodex.videoplayer.hd.androidx-startup")
        // Starting the dashboard loads the app-open ad; idle lets the load callback set
        // isAdAvailable.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        idle()
        assertTrue(AppOpenManager.isAdAvailable) // loaded on the first start
        // Stopping and restarting the only activity sends the process lifecycle to the background
        // and back; ProcessLifecycleOwner posts its stop after a short delay, which the one-second
        // idle lets fire.
        fun awayAndBack() {
            dashboard.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dashboard.restart().resume()
            idle()
        }
        // A return while an interstitial is on screen must not put an app-open ad over it.
        InterstitialManager.isShowing = true
        awayAndBack()
        assertFalse(AppOpenManager.isShowingAd)
        InterstitialManager.isShowing = false
        awayAndBack()
        assertTrue(AppOpenManager.isShowingAd)
        // After closing, isAdAvailable is true again, so an ad is held for the next return.
        findClose(ShadowDialog.getLatestDialog())!!.performClick()
        idle()
        assertFalse(AppOpenManager.isShowingAd)
        assertTrue(AppOpenManager.isAdAvailable)

        // The flag NativeAdLoader treats as premium also keeps the app-open ad away.
        BillingManager.querying = true
        awayAndBack()
        assertFalse(AppOpenManager.isShowingAd)
    }

    @Test
    fun interstitialShowsThenWaitsOutItsCooldown() {
        val loaded = Counter()
        // The loaded callback comes before the failed one; after idle the loaded one has run once
        // and isLoading is clear.
        InterstitialManager.loadInterstitial(host, loaded, Counter())
        idle()
        assertEquals(1, loaded.calls)
        assertFalse(InterstitialManager.isLoading)

        val done = Counter()
        // With an ad held and no cooldown, the ad goes on screen, and done has run once by the
        // time it is closed.
        InterstitialManager.showInterstitial(host, done)
        idle()
        assertTrue(InterstitialManager.isShowing)
        // Other dialogs may have been shown; the ad is the one still showing that has a content
        // view and a Close button.
        val ad = ShadowDialog.getShownDialogs().map { it as Dialog }.first { it.isShowing && it.findViewById<View>(android.R.id.content) != null && findClose(it) != null }
        findClose(ad)!!.performClick()
        idle()
        assertEquals(1, done.calls)
        assertFalse(InterstitialManager.isShowing)
        // The close starts the cooldown, which lasts the defaultCooldown set in adsOn.
        assertFalse(AppState.canShowInterstitial)

        // During the cooldown the gated action goes on at once, without an ad.
        val next = Counter()
        // No idle is needed: next runs synchronously inside the call.
        InterstitialManager.showInterstitial(host, next)
        assertEquals(1, next.calls)

        // Exactly the 30000 ms defaultCooldown; once the clock reaches it, canShowInterstitial
        // turns true again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30000))
        assertTrue(AppState.canShowInterstitial)
    }

    @Test
    fun aDisabledInterstitialDoesNotBlockLaterLoads() {
        AppState.interstitialDisabled = true
        val failed = Counter()
        InterstitialManager.loadInterstitial(host, Counter(), failed)
        // A disabled interstitial fails at once, before any idle.
        assertEquals(1, failed.calls)

        AppState.interstitialDisabled = false
        val loaded = Counter()
        // This load succeeds, so the refused attempt left nothing that blocks a later one.
        InterstitialManager.loadInterstitial(host, loaded, Counter())
        idle()
        assertEquals(1, loaded.calls)
    }

    @Test
    fun eachScreenGetsItsBannerAndPremiumHidesIt() {
        // Two banners in a row each get their own AdView, and the second banner's loading text
        // ends up GONE.
        val first = banner()
        val second = banner()
        assertTrue(first.first.getChildAt(0) is AdView)
        assertTrue(second.first.getChildAt(0) is AdView)
        assertEquals(View.GONE, second.third.visibility)

        // With the premium flag set, no AdView is added and the whole parent is hidden.
        BillingManager.querying = true
        val premium = banner()
        assertEquals(0, premium.first.childCount)
        assertEquals(View.GONE, premium.second.visibility)
    }

    /**
     * Builds the parent, frame and loading view that loadBanner takes, attaches them to the Host
     * window, and returns them as layout, parent and loading.
     */
    private fun banner(): Triple<FrameLayout, ConstraintLayout, TextView> {
        val parent = ConstraintLayout(host)
        val layout = FrameLayout(host)
        val loading = TextView(host)
        parent.addView(layout)
        host.frame.addView(parent)
        BannerAds.loadBanner(host, layout, parent, loading, Counter(), Counter())
        idle()
        return Triple(layout, parent, loading)
    }

    private fun findClose(dialog: Dialog): Button? {
        // A dialog without a window yields null.
        val content = dialog.window?.decorView ?: return null
        return content.findViewsWithText("Close")
    }

    /**
     * Takes one String, so the inner call resolves to View's own three-argument findViewsWithText,
     * whose text match ignores case; of the matches, only the first Button is returned.
     */
    private fun View.findViewsWithText(text: String): Button? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it is Button } as Button?
    }

    @Test
    fun smallNativeReplacesItsShimmerAndAHeldAdIsShownAgain() {
        val layout = FrameLayout(host)
        val shimmer = ShimmerFrameLayout(host)
        host.frame.addView(layout)
        host.frame.addView(shimmer)
        val loaded = Counter()
        // With no ad held, a small native is requested; after idle the loaded callback has run
        // once, the shimmer is GONE, and the container holds a NativeAdView.
        NativeAds.showSmallNative(host, false, null, layout, shimmer, loaded, Counter())
        idle()
        assertEquals(1, loaded.calls)
        assertEquals(View.GONE, shimmer.visibility)
        val adView = layout.getChildAt(0) as NativeAdView
        assertEquals("Test Ad", (adView.headlineView as TextView).text)

        // An ad held and also marked shown is shown again rather than leaving the caller waiting.
        NativeAds.smallLoaded = true
        NativeAds.largeLoaded = true
        val again = Counter()
        val other = FrameLayout(host)
        host.frame.addView(other)
        // An unattached shimmer is enough here, since only the callback count and other's first
        // child are checked.
        NativeAds.showSmallNative(host, false, null, other, ShimmerFrameLayout(host), again, Counter())
        idle()
        assertEquals(1, again.calls)
        assertNotNull(other.getChildAt(0) as NativeAdView)
    }
}
