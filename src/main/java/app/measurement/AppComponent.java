/*
 * Base class for components bound to one MeasurementService. It hands the service's context to
 * ShimmerHolder and returns the service's converter, database and config manager, each passed
 * through checkComponent before it is returned.
 */
package app.measurement;

import shimmer.holder.ShimmerHolder;

public abstract class AppComponent extends ShimmerHolder {

    public final MeasurementService app;

    public AppComponent(MeasurementService measurement) {
        super(measurement.context);
        this.app = measurement;
    }

    public final EventConverter getConverter() {
        EventConverter converter = app.converter;
        MeasurementService.checkComponent(converter);
        return converter;
    }

    public final AppDatabase getDatabase() {
        AppDatabase database = app.database;
        MeasurementService.checkComponent(database);
        return database;
    }

    public final ConfigManager getConfigManager() {
        ConfigManager settings = app.configManager;
        MeasurementService.checkComponent(settings);
        return settings;
    }
}
