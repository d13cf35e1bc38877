/*
 * Stand-in for Firebase Remote Config's component (firebase-config is not served): getDefault()
 * gives the default app's config, over the Remote Config stand-in
 * (com.google.firebase.remoteconfig.FirebaseRemoteConfig), with the app's in-code defaults
 * (startup.FetchCompleteListener.DEFAULTS) set on it.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import startup.FetchCompleteListener;

public final class RemoteConfigComponent {

    private RemoteConfig defaultConfig;

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            remoteConfig.setDefaultsAsync(FetchCompleteListener.DEFAULTS);
            defaultConfig = new RemoteConfig(remoteConfig);
        }
        return defaultConfig;
    }
}
