/*
 * Serves fragments to a ViewPager2 from four parallel lists: fragments, titles, tags and ids.
 * Index i in each list describes the same tab, so every change must touch all four lists.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;
    public final ArrayList<String> tags;
    /**
     * Holds each fragment's hashCode at the same index as the fragment.
     */
    public final ArrayList<Long> fragmentIds;

    public FragmentTabAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        this.tags = new ArrayList<>();
        this.fragmentIds = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Object obj = this.fragments.get(i);
        return (Fragment) obj;
    }

    /**
     * Adds to all four lists together, but does not notify the pager, so callers add tabs before
     * attaching or notify themselves.
     */
    public final void addFragment(Fragment fragment, String title, String tag) {
        this.fragments.add(fragment);
        this.titles.add(title);
        this.tags.add(tag);
        this.fragmentIds.add(Long.valueOf((long) fragment.hashCode()));
    }

    /** Empties the four lists together and tells the pager. */
    public final void removeAllTabs() {
        this.fragments.clear();
        this.titles.clear();
        this.tags.clear();
        this.fragmentIds.clear();
        notifyDataSetChanged();
    }
}
