/* Stand-in for a User Messaging Platform internal class (not served), with the members that the merged AdWebViewClient calls; the consent form is not rebuilt. */
package consent;

public interface PendingCompletion {
    void fail(Object error);
}
