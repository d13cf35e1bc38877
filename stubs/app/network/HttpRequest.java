/* Stand-in, under the name the code gives it, for a Volley (Request) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.network;

import java.util.List;
import java.util.Map;

public class HttpRequest {
    public CacheEntry cacheEntry;
    public RetryPolicy retryPolicy;
    public static final class CacheEntry {
        public byte[] data;
        public List<Header> headers;
        public Map<String, String> responseHeaders;
    }
    public static final class RetryPolicy {
        public int retryCount;
    }
}
