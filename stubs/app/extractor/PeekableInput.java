/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's ExtractorInput peek steps of its ID3 peeker; nothing in the app builds that kind): members only, not rebuilt. */
package app.extractor;

public interface PeekableInput {
    void peekFully(byte[] target, int offset, int length) throws java.io.IOException;

    void advancePeekPosition(int length) throws java.io.IOException;

    void resetPeekPosition();
}
