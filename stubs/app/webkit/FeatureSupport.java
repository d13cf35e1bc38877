/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (androidx.webkit internals of a newer webkit than the served 1.4.0; the ad WebView's message listener kind is not rebuilt): the payload feature is not in the served webkit, so it answers unsupported. */
package app.webkit;

public final class FeatureSupport {
    public static final Feature payloadFeature = new Feature();

    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }
}
