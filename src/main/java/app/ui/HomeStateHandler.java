/*
 * Reacts to one incoming value for HomeFragment, and the kind fixed at construction decides how b
 * reads it. Kind 0 takes a Boolean, passes it to setSwipeLocked and sets the tab bar's visibility
 * from it. Any other kind takes a tag String. When the tag isn't null, that kind selects the
 * matching tab and then calls j(null) on the shared view model's videoFolders. The favourite tag
 * first rebuilds the pager through setupViewPager.
 */
package app.ui;

import android.view.View;

import app.binding.FragmentHomeBinding;
import app.data.FolderViewModel;
import app.linkutils.AppConstants;
import b5.S_2;
import X5.i_2;

public final class HomeStateHandler extends i6.j_2 implements h6.l_2 {

    public final HomeFragment homeFragment;

    public final int kind; // 0 => update the swipe lock, otherwise => handle the selected tag

    public HomeStateHandler(HomeFragment homeFragment, int currentFlag) {
        super(1);

        this.kind = currentFlag;
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object b(Object p0) {
        final Object unit = i_2.a;

        switch (this.kind) {

            case 0: // update the swipe lock

                Boolean locked = (Boolean) p0;
                S_2.b(locked);
                // The lock is applied before the binding check, so with a null binding
                // setSwipeLocked has still run before throw null.
                homeFragment.setSwipeLocked(locked);
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                if (fragmentHomeBinding == null) {
                    S_2.x("binding");
                    throw null;
                }

                boolean isLocked = locked.booleanValue();
                // The tab bar shows only while unlocked and while AppConstants.tabsHidden is false.
                fragmentHomeBinding.tabs.setVisibility(!isLocked && !AppConstants.tabsHidden ? View.VISIBLE : View.GONE);


                return unit;


            default: // handle the selected tag

                String selectedTag = (String) p0;

                // A null tag does nothing, and b still returns normally.
                if (selectedTag != null) {

                    // The two branches end the same way. They differ only in the setupViewPager
                    // call, which the favourite tag gets before selectTab.
                    if (S_2.a(selectedTag, "favourite_videos_tag")) {

                        // Set up the ViewPager before selecting the tab
                        homeFragment.setupViewPager();
                        HomeFragment.selectTab(homeFragment, selectedTag);
                        FolderViewModel folderViewModel = homeFragment.sharedViewModel;
                        if (folderViewModel == null) {
                            S_2.x("sharedViewModel");
                            throw null;
                        }

                        // videoFolders receives j(null) after every non-null tag, whichever branch
                        // ran, and only after the tab has been selected.
                        folderViewModel.videoFolders.j(null);
                    } else {

                        HomeFragment.selectTab(homeFragment, selectedTag);
                        FolderViewModel folderViewModel = homeFragment.sharedViewModel;
                        if (folderViewModel == null) {
                            S_2.x("sharedViewModel");
                            throw null;
                        }

                        folderViewModel.videoFolders.j(null);
                    }
                }
        }


        return unit;
    }
}
