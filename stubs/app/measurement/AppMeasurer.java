/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class AppMeasurer extends BaseComponent {
    public void setConsent(ConsentRecord consent) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public static void updateConsent(AppMeasurer measurer, ConsentRecord consent, long timestamp, boolean a, boolean forced) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public static void notifyConsentChanged(AppMeasurer measurer, ConsentRecord consent, ConsentRecord previous) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public void setAppInstanceId(String appInstanceId) { }
    public Object client;
    public boolean registrationPending;
    public int registrationState;
    public shimmer.holder.ShimmerHolder getHolder() { return null; }
    public ViewerActivity getSettings() { return null; }
    public EventLog getCompletionSignal() { return null; }
    public ServiceConnector getConnector() { return null; }
    public void setMeasurementEnabled(Boolean enabled, boolean fromApi) { }
    public void ensureBackgroundThread() { }
    public void registerPendingTriggers() { }
    public Flags getFlags() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public static final class Flags {
        public boolean isFlagEnabled(String appId, Object flag) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    }
}
