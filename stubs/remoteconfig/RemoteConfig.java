/*
 * Stand-in for Firebase Remote Config's config object (firebase-config is not served), with the
 * members that app.measurement.ConfigFlagSupplier.initialize calls: its background executor, and
 * startFetch(), which fetches and activates through the Remote Config stand-in
 * (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.TaskImpl;

public final class RemoteConfig {

    public final FirebaseRemoteConfig remoteConfig;

    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RemoteConfig");
        thread.setDaemon(true);
        return thread;
    });

    RemoteConfig(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public TaskImpl startFetch() {
        return new TaskImpl(remoteConfig.fetchAndActivate());
    }
}
