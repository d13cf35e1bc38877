/* Stand-in for the private members (R8 names) of material's BottomSheetBehavior that app.util2.DispatchTask's kind 7 (its settling tracker) reads; the served BottomSheetBehavior keeps them private. Nothing creates such a tracker, so it does no work. */
package app.sheet;

public class BottomSheetBehavior {
    public app.drag.DragHelper v0;
    public int u0;
    public void L(int state) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
