/*
 * Click listener for HomeFragment whose type chooses one of two actions. Type 0 moves the tab
 * strip to the next tab and wraps from the last to the first. Any other type clears the
 * checkSecondUser preference, opens MediaDiscoveryActivity with the screen name HomeFragment, and
 * finishes the hosting activity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

import app.binding.FragmentHomeBinding;
import app.util.Checks;

public final class NavigationClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the next-tab action; every other value runs the default branch.
     */
    public final int type;
    public final HomeFragment fragment;

    public NavigationClickListener2(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    int state = HomeFragment.defaultTabIndex;
                    Checks.checkParameter("this$0", homeFragment);
                    FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                    if (fragmentHomeBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    int nextPosition = fragmentHomeBinding.tabs.getSelectedTabPosition() + 1;
                    FragmentHomeBinding fragmentHomeBinding1 = homeFragment.binding;
                    if (fragmentHomeBinding1 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // Example: with 4 tabs and tab 3 selected, (3 + 1) % 4 gives 0. With nothing
                    // selected, getSelectedTabPosition returns -1 and the result is 0. With no
                    // tabs, the modulo divides by zero and throws ArithmeticException.
                    int selectedTabPosition = nextPosition % fragmentHomeBinding1.tabs.getTabCount();
                    FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                    if (fragmentHomeBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // This only moves the indicator and the text selection; the selectTab call
                    // below makes the tab selected and notifies listeners.
                    fragmentHomeBinding2.tabs.setScrollPosition(selectedTabPosition, 0f, true);
                    FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                    if (fragmentHomeBinding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    TabLayout.Tab tab = fragmentHomeBinding3.tabs.getTabAt(selectedTabPosition);
                    if (tab != null) {
                        TabLayout tabLayout = tab.parent;
                        if (tabLayout == null) {
                            // Thrown only when a tab returned by the strip is not attached to a
                            // TabLayout.
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        tabLayout.selectTab(tab, true);
                    }
                    return;
                }
            default:
                {
                    int state = HomeFragment.defaultTabIndex;
                    Checks.checkParameter("this$0", homeFragment);
                    // Mode 0 is Context.MODE_PRIVATE; apply writes in the background, so the
                    // intent below is started without waiting for the write.
                    SharedPreferences.Editor edit = homeFragment.requireContext().getSharedPreferences("appPreference", 0).edit();
                    edit.putBoolean("checkSecondUser", false);
                    edit.apply();
                    Intent intent = new Intent(homeFragment.requireContext(), MediaDiscoveryActivity.class);
                    intent.putExtra("screenName", "HomeFragment");
                    homeFragment.startActivity(intent);
                    // Finishing the host activity keeps back navigation from returning to this
                    // screen.
                    homeFragment.requireActivity().finish();
                    return;
                }
        }
    }
}
