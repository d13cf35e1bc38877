/* Stand-in, under the name the code gives it, for a Firebase measurement internal (not served) that app.tasks.ServiceCallTask names; only the members it calls. Measurement is not rebuilt: nothing in the app starts it. */
package measurement;

public class TriggerUri {
    public TriggerUri(int source, String uri, long timestampMillis) {
    }
}
