/* Stand-in, under the name the code gives it, for a material BottomSheetBehavior internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.sheet;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;
    public void continueSettlingTo(int state) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
