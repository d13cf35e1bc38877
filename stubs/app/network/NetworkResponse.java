/* Stand-in, under the name the code gives it, for a Volley internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.network;

import java.util.List;

public class NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> headers) {
    }
}
