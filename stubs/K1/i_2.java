/*
 * Stand-in under R8's name for androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
 * (viewpager2, served): the real callback, handing its calls on to the obfuscated members the code
 * overrides, c = onPageSelected, b = onPageScrolled.
 */
package K1;

import androidx.viewpager2.widget.ViewPager2;

public abstract class i_2 extends ViewPager2.OnPageChangeCallback {

    public void c(int position) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }
}
