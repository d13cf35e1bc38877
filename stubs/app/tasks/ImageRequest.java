/* Stand-in for a Volley/Google Mobile Ads internal (not served) under the name the code gives it: StringRequest's error listener, and the kind-numbered lambda that app.testsuite.ui.SuiteHelper builds. Not rebuilt: it only carries its kind. */
package app.tasks;

public final class ImageRequest {
    public final int kind;
    public ImageRequest(int kind) {
        this.kind = kind;
    }
}
