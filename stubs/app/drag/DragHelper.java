/* Stand-in, under the name the code gives it, for a customview ViewDragHelper internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.drag;

public class DragHelper {
    public boolean continueSettling() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
