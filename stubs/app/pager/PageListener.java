/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (the page-change listener of its home screen's pager). The suite is not rebuilt: nothing in the app starts it. */
package app.pager;

public interface PageListener {
    void onPageSelected(int position);

    void onScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);
}
