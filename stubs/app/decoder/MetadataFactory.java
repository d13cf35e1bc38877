/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's ID3 frame predicate; nothing in the app builds that kind): members only, not rebuilt. */
package app.decoder;

public interface MetadataFactory {
}
