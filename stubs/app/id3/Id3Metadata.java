/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's Metadata from its ID3 decoder; nothing in the app builds that kind): members only, not rebuilt. */
package app.id3;

public class Id3Metadata {
}
