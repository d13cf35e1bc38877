package app.ui;

import static org.junit.Assert.assertEquals;

import app.adapter.FragmentTabAdapter;
import app.billing.FolderItem;

import com.google.gson.Gson;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;

import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeBuildsItsTabsFromTheSavedSourcesAndNextWrapsRound() {
        FolderItem movies = new FolderItem("content://tree/movies", "Movies");
        FolderItem camera = new FolderItem("content://tree/camera", "Camera");
        camera.isChecked = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0).edit()
                .putString("selected_videos_folders", new Gson().toJson(Arrays.asList(movies, camera))).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("checkbox_state", 0).edit()
                .putBoolean("favouriteChecked", true).commit();

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f0");
        FragmentTabAdapter tabs = (FragmentTabAdapter) home.binding.viewPager2.getAdapter();
        // WhatsApp and WhatsApp Business are not installed here; the unticked folder has no tab.
        assertEquals(Arrays.asList("all_videos_tag", "downloaded_videos_tag", "favourite_videos_tag", "Movies"), tabs.tags);

        for (int i = 0; i < 4; i++) {
            home.binding.btnNextTab.performClick();
        }
        assertEquals(0, home.binding.viewPager2.getCurrentItem());
    }
}
