/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's Id3Decoder; nothing in the app builds that kind): members only, not rebuilt. */
package app.metadata;

public class Id3Decoder {
    public Id3Decoder(app.decoder.MetadataFactory framePredicate) {
    }

    public app.id3.Id3Metadata decode(int size, byte[] data) {
        return null;
    }
}
