/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files and app.tasks.ServiceCallTask name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public final class FeatureFlags {
    public static Object consentGate;
    public static Object consentFlow;
    public static Object consentReset;
    public static Object TRIGGER_URIS;
    public static Object sessionIdEnabled;
    public static Object dmaConsent;
    public static Object triggerRegistration;
}
