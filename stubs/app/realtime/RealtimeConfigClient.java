/* Stand-in, under the name the code gives it, for a Firebase Remote Config internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.realtime;

import java.util.concurrent.ScheduledExecutorService;

public class RealtimeConfigClient {
    public MetadataStore metadataStore;
    public Object clock;
    public Object settingsSource;
    public ScheduledExecutorService executor;
    public boolean canMakeHttpRequest() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void retryLater() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public static final class MetadataStore {
        public BackoffMetadata getBackoffMetadata() {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }
    }
}
