/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the supplier interface of its get() kinds; Play services/Firebase internals, not served): members only, not rebuilt. */
package app.widget;

public interface ValueSupplier {
    Object get();
}
