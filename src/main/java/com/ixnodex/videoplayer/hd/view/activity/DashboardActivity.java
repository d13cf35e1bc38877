package com.ixnodex.videoplayer.hd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.M_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.b_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ads.BannerAds;
import app.binding.DashboardBinding;
import app.browser.cache.DashboardTabClickHandler;
import app.browser.cache.ThrottledClickListener;
import app.crashlytics.DispatchingCallback;
import app.data.FolderViewModel;
import app.linkutils.AppConstants;
import app.ui.BrowseVideosFragment;
import app.ui.FavouriteVideosFragment;
import app.ui.FoldersFragment;
import app.ui.HomeFragment;
import app.ui.SettingsFragment;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

/**
 * The main screen after the first run: an outer pager with the Home, Browse, Folder, Favourites
 * and Settings pages, a banner below it and a bottom bar with one tab per page.
 */
public final class DashboardActivity extends BaseActivity {
    /** The page shown when no extra asks for another. */
    public static final int DEFAULT_TAB = 0;

    public DashboardBinding binding;

    /** Asks for the storage permissions, then opens AppState.pendingDownloadUrl (DispatchingCallback 8). */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DispatchingCallback(8, this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.viewPager.setAdapter(new PagesAdapter(this));
        // Each page change marks its tab, shows or hides the banner and logs the page (b_2 mode 2).
        binding.viewPager.registerOnPageChangeCallback(new b_2(2, this));
        getOnBackPressedDispatcher().addCallback(this, new M_2(this, 0));

        // The five tabs share one clock, so a second tap within a second on any tab is dropped.
        i6.q_2 lastClick = new i6.q_2();
        View[] tabs = {binding.homeTab, binding.browseTab, binding.folderTab, binding.favouritesTab, binding.settingsTab};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(new ThrottledClickListener(lastClick, 1000L, new DashboardTabClickHandler(this, binding, i)));
        }

        // After the first layout: a ConstraintLayout that BannerAds hides before it was ever measured,
        // and that the first page selection (during that layout) shows again, never measures its
        // children and takes the pager's whole height.
        binding.bannerContainer.post(() -> BannerAds.loadBanner(this, binding.bannerAdView, binding.bannerContainer, binding.bannerAdLoading, () -> X5.i_2.a, () -> X5.i_2.a));

        // Back from media discovery returns to the page it was opened from: Settings, else Home.
        String control = getIntent().getStringExtra("controlButtonClick");
        int page = "clickMediaBackButton".equals(control) ? 4 : DEFAULT_TAB;
        binding.viewPager.setCurrentItem(page, false);
        if (page == DEFAULT_TAB) {
            selectHomeTab();
        }
    }

    /**
     * The answer to the options sheet's delete request (request code 1001, ActionClickListener):
     * once the user allowed it, the list it came from (AppConstants.savedPath) reloads through
     * FolderViewModel.errorMessage, which each list observes for its own name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            new ViewModelProvider(this).get(FolderViewModel.class).errorMessage.setValue(AppConstants.savedPath);
        }
    }

    /** Shows a screen over the pages; with addToBackStack, back returns to the pages. */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.dashboardOverlay, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void selectHomeTab() {
        markTab(binding.homeTab);
    }

    public void selectBrowseTab() {
        markTab(binding.browseTab);
    }

    /** The Folder page: its tab is marked and the four others cleared. */
    public void resetTabs() {
        markTab(binding.folderTab);
    }

    public void selectFavouritesTab() {
        markTab(binding.favouritesTab);
    }

    public void selectSettingsTab() {
        markTab(binding.settingsTab);
    }

    private void markTab(View selected) {
        View[] tabs = {binding.homeTab, binding.browseTab, binding.folderTab, binding.favouritesTab, binding.settingsTab};
        for (View tab : tabs) {
            tab.setSelected(tab == selected);
        }
    }

    /**
     * The five pages, in the order of the bottom bar: HomeFragment, BrowseVideosFragment,
     * FoldersFragment, FavouriteVideosFragment, SettingsFragment.
     */
    static final class PagesAdapter extends FragmentStateAdapter {
        PagesAdapter(DashboardActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new BrowseVideosFragment();
                case 2:
                    return new FoldersFragment();
                case 3:
                    return new FavouriteVideosFragment();
                default:
                    return new SettingsFragment();
            }
        }
    }
}
