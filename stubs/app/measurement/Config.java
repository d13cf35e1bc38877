/* Stand-in for the measurement config (its flags) that ShimmerHolder.getConfig and MeasurementService.getConfig hand out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder, app/measurement files, app.util2.DispatchTask and app.testsuite.ui.SuiteHelper name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class Config {
    public boolean isServiceMode() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public boolean isEnabled(String appId, Object flag) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public boolean getBoolean(String appId, Object flag) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public boolean isFlagEnabled(String appId, Object flag) {
        return false;
    }

    public long getLong(String appId, Object flag) {
        return 0L;
    }
}
