/* Stand-in for Firebase Crashlytics' feature flags (not served): collect reports, ANRs, build ids, as app.measurement.ConfigFlagSupplier builds them. */
package flags;

public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
