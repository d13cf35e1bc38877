/*
 * Gives a ViewPager2 two fixed pages: all videos at position 0 and folder selection at position 1.
 */
package app.adapter;

import app.ui.AllVideosFragment2;
import app.ui.FoldersSelectFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return 2; // two fragments
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new AllVideosFragment2();
            case 1:
                return new FoldersSelectFragment();
            default:
                // getItemCount keeps positions at 0 or 1, and any other value still gets the
                // all-videos page.
                return new AllVideosFragment2();
        }
    }
}
