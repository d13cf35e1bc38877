/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the interface of its createWrapper kind; its library is not known): members only, not rebuilt. */
package app.lifecycle;

public interface LifecycleCallback {
    Object createWrapper();
}
