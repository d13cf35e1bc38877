package app.runnables;

import app.ui.FavouriteVideosFragment;

import java.util.List;

/**
 * Posted after the favourites pager gets a new adapter: moves it to the page that was showing,
 * when the new list still has that page.
 */
public final class PagerSetupRunnable implements Runnable {
    public final int position;
    public final List items;
    public final FavouriteVideosFragment fragment;
    public final int kind;

    public PagerSetupRunnable(int position, List items, FavouriteVideosFragment fragment, int kind) {
        this.position = position;
        this.items = items;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.position < this.items.size()) {
            this.fragment.binding.viewPager.setCurrentItem(this.position, false);
        }
    }
}
