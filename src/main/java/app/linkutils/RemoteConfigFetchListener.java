/*
 * Completes a Firebase Remote Config fetch. On success it copies the three category names, their
 * checked flags, videoLink and serverUrl into static fields, saves the names with PrefsStore and
 * reads them back, then reports true to the callback. On failure it reports false and stores
 * nothing. Either way, PrefsStore.isFetching is cleared only after the callback.
 */
package app.linkutils;

import android.content.Context;

import app.tasks.PrefsStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;
    public final Function1 callback;

    public RemoteConfigFetchListener(FirebaseRemoteConfig config, Context ctx, Function1 cb) {
        this.remoteConfig = config;
        this.context = ctx;
        this.callback = cb;
    }

    @Override
    public final void onComplete(Task task) {
        Boolean bool = Boolean.FALSE;
        if (task.isSuccessful()) {
            String str = AppConstants.TAG;
            AppConstants.categoryOneName = this.remoteConfig.getString("vid_cat_1_name");
            String catTwoName = this.remoteConfig.getString("vid_cat_2_name");
            AppConstants.categoryTwoName = catTwoName;
            String catThreeName = this.remoteConfig.getString("vid_cat_3_name");
            AppConstants.categoryThreeName = catThreeName;
            // The names are saved and then read back below, so the static name fields end up
            // holding what PrefsStore returns.
            PrefsStore.putString(this.context, "videoCategoryOneName", AppConstants.categoryOneName);
            PrefsStore.putString(this.context, "videoCategoryTwoName", catTwoName);
            PrefsStore.putString(this.context, "videoCategoryThreeName", catThreeName);
            AppConstants.categoryOneChecked = this.remoteConfig.getBoolean("vid_cat_1_checked");
            AppConstants.categoryTwoChecked = this.remoteConfig.getBoolean("vid_cat_2_checked");
            AppConstants.categoryThreeChecked = this.remoteConfig.getBoolean("vid_cat_3_checked");
            AppState.videoLink = this.remoteConfig.getString("viralvideos");
            // The link server's base URL, ending with "/"
            AppState.serverUrl = this.remoteConfig.getString("server_url");
            String cat1 = PrefsStore.getString(this.context, "videoCategoryOneName");
            String cat2 = PrefsStore.getString(this.context, "videoCategoryTwoName");
            String cat3 = PrefsStore.getString(this.context, "videoCategoryThreeName");

            // The fixed names apply only when the stored value reads back as null, and each key
            // falls back on its own.
            if (cat1 == null) {
                cat1 = "Trending";
            }
            AppConstants.categoryOneName = cat1;

            if (cat2 == null) {
                cat2 = "Reels";
            }
            AppConstants.categoryTwoName = cat2;

            if (cat3 == null) {
                cat3 = "Insta";
            }
            AppConstants.categoryThreeName = cat3;

            bool = Boolean.TRUE;
        }
        // The callback still sees isFetching as true, since it is cleared only after the callback
        // returns.
        this.callback.invoke(bool);
        PrefsStore.isFetching = false;
    }
}
