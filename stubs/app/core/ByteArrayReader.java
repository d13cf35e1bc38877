/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (media3's ParsableByteArray for its ID3 peeker; nothing in the app builds that kind): members only, not rebuilt. */
package app.core;

public class ByteArrayReader {
    public final byte[] data;

    public ByteArrayReader(int limit) {
        data = new byte[limit];
    }

    public void setPosition(int position) {
    }

    public int readUnsignedInt24() {
        return 0;
    }

    public void skipBytes(int count) {
    }

    public int readSyncSafeInt() {
        return 0;
    }
}
