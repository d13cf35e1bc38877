/* Stand-in for a Volley/Google Mobile Ads internal (not served) under the name the code gives it: StringRequest's error listener, and the kind-numbered lambda that app.testsuite.ui.SuiteHelper builds (kind 28, datatransport's scheduler-config builder: values and clock). Not rebuilt: it only carries its kind and those fields. */
package app.tasks;

public final class ImageRequest {
    public final int kind;
    public Object values;
    public Object clock;
    public ImageRequest(int kind) {
        this.kind = kind;
    }
}
