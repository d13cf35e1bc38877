/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (androidx.webkit's WebMessageCompat of a newer webkit than the served 1.4.0; the ad WebView's message listener kind is not rebuilt): members only. */
package app.core;

public class WebMessageHolder {
    public int type;
    public Object data;

    public WebMessageHolder(String data, app.ports.CrashPort[] ports) {
    }

    public WebMessageHolder(byte[] data, app.ports.CrashPort[] ports) {
    }
}
