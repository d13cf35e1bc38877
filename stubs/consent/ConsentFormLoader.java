/* Stand-in for a User Messaging Platform internal class (not served), with the members that the merged AdWebViewClient calls; the consent form is not rebuilt. */
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public final State state = new State();

    public static final class State {
        public final AtomicReference<PendingCompletion> pendingCompletion = new AtomicReference<>();
    }

    public void handleUrl(String url) {
    }
}
