/*
 * Stand-in for Fast Android Networking's ANImageLoader (not served), with the members that
 * DownloadResultTask's bitmap branch uses: a fetched bitmap goes into the cache, and the request
 * that waited for it is batched and handed to its listeners 100 ms later on the main thread.
 */
package app.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImageCache {

    /** A bitmap request's listener: the loader and the cache key it fetched. */
    public static final class Request {
        public Object cache;
        public Object key;
    }

    /** A request in flight: its bitmap once fetched, and who waits for it. */
    public static final class Entry {
        public Bitmap bitmap;
        public final List<Function1<Bitmap, ?>> listeners = new ArrayList<>();
    }

    public final Map<String, Bitmap> diskCache = new HashMap<>();
    public final HashMap<String, Entry> pending = new HashMap<>();
    public final HashMap<String, Entry> entries = new HashMap<>();
    public Runnable trimTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Hands each batched bitmap to its listeners and empties the batch. */
    public void deliverBatch() {
        for (Entry entry : entries.values()) {
            for (Function1<Bitmap, ?> listener : entry.listeners) {
                listener.invoke(entry.bitmap);
            }
        }
        entries.clear();
        trimTask = null;
    }
}
