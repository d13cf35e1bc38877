/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (the target its no-argument form builds; its library is not known): members only, not rebuilt. */
package app.support;

public class CallbackBridge {
    public CallbackBridge(Object owner) {
    }
}
