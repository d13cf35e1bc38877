/* Stand-in for Firebase Crashlytics' settings value (not served): expiry, session limits, feature flags and the on-demand upload rate and backoff, as app.measurement.ConfigFlagSupplier builds them. */
package settings;

import app.view.SessionLimits;
import flags.FeatureFlags;

public final class CachedSettings {
    public final long expiresAtMillis;
    public final SessionLimits sessionLimits;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CachedSettings(long expiresAtMillis, SessionLimits sessionLimits, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionLimits = sessionLimits;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
