/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (androidx.webkit internals of a newer webkit than the served 1.4.0; the ad WebView's message listener kind is not rebuilt): members only. */
package app.webkit;

public class PeerHandle {
}
