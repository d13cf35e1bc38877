package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.linkutils.AppConstants;

/**
 * lastPosition starts at -1, so the first call only records the page and compares
 * against nothing.
 */
public final class SwipeDirectionListener extends ViewPager2.OnPageChangeCallback {
    public int lastPosition = -1;

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float offset, int offPx) {
        if (this.lastPosition != -1) {
            String tag = AppConstants.TAG;
            // An equal position counts as backward here, so staying on the same page sets
            // swipingBackward.
            if (i <= this.lastPosition) {
                AppConstants.swipingBackward = true;
            } else {
                AppConstants.swipingBackward = false;
            }
        }
        this.lastPosition = i;
    }
}
