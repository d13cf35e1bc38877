package tasks;

import android.content.Context;

import app.linkutils.RemoteConfigFetchListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Remote Config refresh and the coroutine helpers the tasks use.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Fetches Remote Config again; the callback gets TRUE when the values were fetched.
    public static void runAndNotify(Context context, Function1 callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(remoteConfig, context, callback));
    }
}
