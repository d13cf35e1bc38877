/* Stand-in for the measurement session tracker (an app.measurement.InitializableComponent that app.measurement.MeasurementTask creates; app.util2.DispatchTask ends its session), a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files and DispatchTask name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class SessionTracker extends InitializableComponent {
    public Object timeoutTask;

    public SessionTracker(MeasurementService service) {
        super(service);
    }

    public void endSession(long elapsed, boolean a, boolean b) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
