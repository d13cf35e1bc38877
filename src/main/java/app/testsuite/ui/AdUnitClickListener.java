/*
 * Reports ad-unit tab selections: when a page is selected, it takes the TabEntry at that position
 * from activity.n0.k, wraps the entry's view type in a SuiteHelper with tag 1, and passes it with
 * the activity to HideControlsRunnable.log. Scroll callbacks do nothing.
 */
package app.testsuite.ui;

import com.google.android.ads.mediationtestsuite.activities.HomeActivity;

import app.pager.PageListener;
import app.tasks.HideControlsRunnable;
import app.testsuite.items.TabEntry;
import app.testsuite.logging.ViewType;

public final class AdUnitClickListener implements PageListener {

    public final HomeActivity activity;

    public AdUnitClickListener(HomeActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
	TabEntry entry = (TabEntry) activity.n0.k.get(position);
	ViewType viewType = entry.type;
	SuiteHelper helper = new SuiteHelper(1, viewType);
	HideControlsRunnable.log(helper, activity);
    }

    @Override
    public final void onScrollStateChanged(int position) {
    }
    @Override
    public final void onPageScrolled(int position, float pressure) {
    }
}
