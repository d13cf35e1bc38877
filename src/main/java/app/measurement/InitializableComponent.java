/*
 * Adds a one-time initialize step to AppComponent and counts created and initialized components on
 * the shared service.
 */
package app.measurement;

public abstract class InitializableComponent extends AppComponent {

    public boolean initialized;

    public InitializableComponent(MeasurementService measurement) {
        super(measurement);
        app.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, neither the count nor the flag changes, so initialize can be
        // called again.
        onInitialize();
        app.initializedCount++;
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
