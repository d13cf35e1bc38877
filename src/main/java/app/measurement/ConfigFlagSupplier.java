package app.measurement;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixnodex.videoplayer.hd.App;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

import app.linkutils.StartupListener;
import startup.FetchCompleteListener;

/**
 * ConsentManager's companion, and the Remote Config fetch at start-up. R8 merged this class with
 * Firebase measurement and Crashlytics internals (flag suppliers, default settings, log sinks),
 * which are not served; those parts are left out (see README).
 */
public final class ConfigFlagSupplier {
    public static ConfigFlagSupplier instance;
    public int variant;

    public ConfigFlagSupplier() {
        // Variant 15 is the default.
        this(15);
    }

    public ConfigFlagSupplier(int variant) {
        this.variant = variant;
    }

    // Variants 19 to 29 are kept; any other value becomes 18.
    public ConfigFlagSupplier(int variant, int ignored) {
        this(variant >= 19 && variant <= 29 ? variant : 18);
    }

    /**
     * Starts the remote config fetch and gets its result through FetchCompleteListener on the main
     * thread executor.
     */
    public static void initialize(Context context) {
        try {
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            config.setDefaultsAsync(FetchCompleteListener.DEFAULTS);
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setFetchTimeoutInSeconds(60L)
                    .setMinimumFetchIntervalInSeconds(0L)
                    .build();
            config.setConfigSettingsAsync(settings);
            Task<Boolean> task = config.fetchAndActivate();
            FetchCompleteListener listener = new FetchCompleteListener(config, context);
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        } catch (Exception e) {
            StartupListener startupListener = App.billingManager;
            if (startupListener != null) {
                ((WelcomeActivity) startupListener).handleAdState(false);
            }
        }
    }
}
