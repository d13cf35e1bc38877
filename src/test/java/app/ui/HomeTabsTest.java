/*
 * Checks Home's tab strip and pager as they are built from saved preferences on a Robolectric
 * dashboard. openHome writes two folder entries, one of them unticked, plus the favourites flag.
 * It then builds the dashboard and returns the Home fragment that the dashboard's pager tags "f0".
 * The tests read the adapter's tags, click the next button, work the folder dialog and swipe over
 * the touch overlay. They idle the main looper after each change so queued fragment and adapter
 * work has run. One test sets static ad fields on AppState and resets them at its end.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.adapter.FragmentTabAdapter;
import app.billing.FolderItem;
import app.linkutils.AppConstants;
import app.linkutils.AppState;

import com.google.android.gms.ads.AdView;

import com.google.gson.Gson;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;

import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Saved folders Movies (ticked) and Camera (not); the dashboard opens on Home. */
    private HomeFragment openHome(boolean favourites) {
        FolderItem movies = new FolderItem("content://tree/movies", "Movies");
        FolderItem camera = new FolderItem("content://tree/camera", "Camera");
        // Camera is unticked, so it must have no tab until it is ticked in the dialog.
        camera.isChecked = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0).edit()
                .putString("selected_videos_folders", new Gson().toJson(Arrays.asList(movies, camera))).commit();
        // With favourites on, the favourite tag comes third; with it off, that tab is absent, as
        // the two tests' expected lists show.
        RuntimeEnvironment.getApplication().getSharedPreferences("checkbox_state", 0).edit()
                .putBoolean("favouriteChecked", favourites).commit();

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Idling lets the dashboard's pager attach Home before Home is looked up by tag.
        ShadowLooper.idleMainLooper();
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which defaults to
        // its position, so Home at page 0 is "f0".
        return (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void homeBuildsItsTabsFromTheSavedSourcesAndNextWrapsRound() {
        HomeFragment home = openHome(true);
        FragmentTabAdapter tabs = (FragmentTabAdapter) home.binding.viewPager2.getAdapter();
        // WhatsApp and WhatsApp Business are not installed here; the unticked folder has no tab.
        assertEquals(Arrays.asList("all_videos_tag", "downloaded_videos_tag", "favourite_videos_tag", "Movies"), tabs.tags);

        // Four clicks over four tabs go 0→1→2→3→0, so the last click wraps round to the first tab.
        for (int i = 0; i < 4; i++) {
            home.binding.btnNextTab.performClick();
        }
        assertEquals(0, home.binding.viewPager2.getCurrentItem());
    }

    @Test
    public void addCategoryAndALongPressOnTheFirstTabOpenTheFolderDialogAndRebuildTheTabs() {
        HomeFragment home = openHome(false);
        home.binding.btnAddNewCategory.performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first dialog is cancelled so the long press below can be seen to open a new one,
        // which assertNotSame checks.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ((ViewGroup) home.binding.tabs.getChildAt(0)).getChildAt(0).performLongClick();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, shown);
        // Tick Camera as well, then OK.
        shown.getListView().performItemClick(shown.getListView().getChildAt(1), 1, 1);
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        FragmentTabAdapter tabs = (FragmentTabAdapter) home.binding.viewPager2.getAdapter();
        // Favourites was off, so there is no favourite tag, and the two ticked folders follow the
        // fixed tabs in saved order.
        assertEquals(Arrays.asList("all_videos_tag", "downloaded_videos_tag", "Movies", "Camera"), tabs.tags);
        assertEquals(4, home.binding.tabs.getTabCount());
        // Both folder tabs open side by side.
        home.binding.viewPager2.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertTrue(home.getChildFragmentManager().findFragmentByTag("f2") instanceof NewFolderVideosFragment);
    }

    @Test
    public void theLastTabHandsSwipesToTheDashboardAndFreeUsersSeeTheBanner() {
        // As the Remote Config fetch at the start sets them.
        AppState.adsDisabled = false;
        AppState.bannerAdUnitId = "ca-app-pub-3940256099942544/9214589741";
        HomeFragment home = openHome(false);
        DashboardActivity dashboard = (DashboardActivity) home.requireActivity();
        assertEquals(View.VISIBLE, home.binding.bannerAdParentLayout.getVisibility());
        assertTrue(home.binding.bannerAdViewContainer.getChildAt(0) instanceof AdView);

        // Leaving the first tab gives horizontal swipes to Home's pager, so the dashboard's pager
        // stops taking input.
        home.binding.viewPager2.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertFalse(dashboard.binding.viewPager.isUserInputEnabled());
        home.binding.viewPager2.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // With favourites off there are three tabs, so index 2 is the last one. A 40 px drag to
        // the left there re-enables the dashboard pager, and a drag to the right takes input back.
        swipe(home.binding.touchOverlay, -40);
        assertTrue(dashboard.binding.viewPager.isUserInputEnabled());
        swipe(home.binding.touchOverlay, 40);
        assertFalse(dashboard.binding.viewPager.isUserInputEnabled());
        // Back on tab 0, the dashboard takes swipes again.
        home.binding.viewPager2.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertTrue(dashboard.binding.viewPager.isUserInputEnabled());
        // These static fields persist across tests in the same JVM, so they are reset to the
        // values later tests expect.
        AppState.adsDisabled = null;
        AppConstants.collapsibleBannerLoaded = false;
    }

    /**
     * Sends a down, one move by dx and an up, 20 ms apart, starting from x=30, y=20. Only x
     * changes, so the gesture is purely horizontal, and a negative dx drags left.
     */
    private static void swipe(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 30 + dx, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 30 + dx, 20, 0));
    }
}
