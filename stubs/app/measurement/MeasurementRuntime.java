/* Stand-in, under the name the code gives it, for a Firebase measurement internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.measurement;

public class MeasurementRuntime {
    public EligibilityChecker eligibilityChecker;
    public TriggerRegistrar triggerRegistrar;
    public MeasurementLogger logger;
    public static void checkEligibilityReady(EligibilityChecker checker) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public static void checkRegistrarReady(TriggerRegistrar registrar) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public static void checkLoggerReady(MeasurementLogger logger) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
