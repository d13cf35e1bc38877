/* Stand-in for a Firebase Remote Config internal table (not served) that app.measurement.ConfigFlagSupplier.initialize reads and does not use; the defaults themselves are startup.FetchCompleteListener.DEFAULTS, set by remoteconfig.RemoteConfigComponent. */
package defaults;

public final class DefaultValues {
    public static final int[] ids = new int[0];
}
