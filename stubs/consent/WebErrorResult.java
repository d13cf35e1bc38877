/* Stand-in for a User Messaging Platform internal class (not served), with the members that the merged AdWebViewClient calls; the consent form is not rebuilt. */
package consent;

public final class WebErrorResult {
    public final String message;
    public final int code;

    public WebErrorResult(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public Object toError() {
        return this;
    }
}
