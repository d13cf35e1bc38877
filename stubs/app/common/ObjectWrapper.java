/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the wrapper its createWrapper kind builds; its library is not known): members only, not rebuilt. */
package app.common;

public class ObjectWrapper {
    public ObjectWrapper(ObjectHolder holder) {
    }
}
