/*
 * Stand-in for a Firebase Remote Config lambda that R8 merged under this name (firebase-config is
 * not served). The one kind the code builds (3, from app.measurement.ConfigFlagSupplier.
 * initialize) applies the fetch settings (androidx.emoji2.text.x_2: fetch timeout a, minimum fetch
 * interval b, in seconds) to the config through the Remote Config stand-in.
 */
package lambdas;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class CallableTask implements Callable<Object> {

    private final RemoteConfig config;
    private final androidx.emoji2.text.x_2 settings;

    public CallableTask(RemoteConfig config, int kind, androidx.emoji2.text.x_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return config.remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(settings.a)
                .setMinimumFetchIntervalInSeconds(settings.b)
                .build());
    }
}
