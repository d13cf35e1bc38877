/* Stand-in, under the name the code gives it, for a Volley (ByteArrayPool) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.bytes;

public class BufferPool {
    public byte[] get(int length) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void returnBuf(byte[] buffer) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
