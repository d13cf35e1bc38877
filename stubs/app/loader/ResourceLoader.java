/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (a Glide loader internal under a renamed name; Glide is served, but nothing in the app registers these loaders): members only, not rebuilt. */
package app.loader;

public class ResourceLoader implements ModelLoader {
    public ResourceLoader(android.content.res.Resources resources, ModelLoader uriLoader) {
    }
}
