/*
 * Decodes a response body into a String using the charset named in the Content-Type header, and
 * pairs it with a cache entry built from the response. Delivery logs the string through zzl and
 * then hands it to the listener. Request headers fall back to an empty map when null, and the
 * request body is passed through as given.
 */
package app.util2;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.w3_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.tasks.ImageRequest;
import app.util.AppUtils;

public final class StringRequest extends t3_2 {

    public final zzl logger;
    public final StringListener listener;
    public final Map headers;
    public final byte[] body;
    /**
     * Guards reading listener during delivery; the listener itself is called after the lock is
     * released.
     */
    public final Object lock;

    public StringRequest(int method, String url, StringListener listener, ImageRequest errorListener, byte[] body, Map headers, zzl logger) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.listener = listener;
    }

    @Override
    public final w3_2 a(s3_2 response) {
        String str;
        byte[] data = response.b;
        try {
            Map responseHeaders = response.c;
            // charset from the Content-Type header, ISO-8859-1 when absent
            String charset = "ISO-8859-1";
            if (responseHeaders != null) {
                String contentType = (String) responseHeaders.get("Content-Type");
                if (contentType != null) {
                    // For example, text/html; charset=UTF-8 splits into text/html and
                    // charset=UTF-8, and the second part yields UTF-8. Only parameters after the
                    // first are checked, and the first exact, case-sensitive charset name wins.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            str = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // A charset name the platform does not support falls back to the platform default
            // charset.
            str = new String(data);
        }
        j3_2 buildCacheEntry = AppUtils.buildCacheEntry(response);
        return new w3_2(str, buildCacheEntry);
    }

    @Override
    public final void b(Object obj) {
        String str = (String) obj;
        // The string is logged before the listener sees it.
        this.logger.zzg(str);
        StringListener currentListener;
        synchronized (this.lock) {
            currentListener = this.listener;
        }
        currentListener.b(str);
    }

    @Override
    public final Map zzl() {
        Map map = this.headers;
        // A null header map becomes an immutable empty map, so callers never receive null.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final byte[] zzx() {
        byte[] bytes = this.body;
        return bytes == null ? null : bytes;
    }
}
