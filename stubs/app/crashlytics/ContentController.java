/* Stand-in for a material (text field) internal that R8 merged into ActionRunnable's kind 0, under the name the code gives it, with only the member called; no layout builds it, so it does no work. */
package app.crashlytics;

public final class ContentController {
    public void setVisible(boolean visible) {
        throw new UnsupportedOperationException("material internal, not rebuilt");
    }
}
