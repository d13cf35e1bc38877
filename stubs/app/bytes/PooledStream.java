/* Stand-in, under the name the code gives it, for a Volley (PoolingByteArrayOutputStream) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.bytes;

import java.io.ByteArrayOutputStream;

public class PooledStream extends ByteArrayOutputStream {
    public PooledStream(BufferPool pool, int size) {
        super(size);
    }
}
