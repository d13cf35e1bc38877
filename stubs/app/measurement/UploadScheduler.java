/* Stand-in for an upload component of the measurement service (an app.measurement.InitializableComponent), a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class UploadScheduler extends InitializableComponent {
    public UploadScheduler(MeasurementService service) {
        super(service);
    }

    public final UploadTimestamp firstRunTime = new UploadTimestamp();

    @Override
    public boolean onInitialize() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
