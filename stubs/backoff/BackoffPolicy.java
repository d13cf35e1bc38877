/* Stand-in for Firebase Crashlytics' report queue (not served) under the name the code gives it, with only the members that app.measurement.EventTask's kind 11 names: it sends a report and backs off. Crashlytics is not rebuilt: nothing in the app queues a report. */
package backoff;

import tasks.ResponseData;
import upload.UploadRequest;

public class BackoffPolicy {
    public final CounterHolder counterHolder = new CounterHolder();
    public double ratePerMinute;
    public double base;

    public void send(UploadRequest request, ResponseData response) {
    }

    public int attempts() {
        return 0;
    }

    public static final class CounterHolder {
        public final Object count = new java.util.concurrent.atomic.AtomicInteger();
    }
}
