/*
 * Click handler for AppLanguageActivity; both actionId branches run the same steps. While
 * adsEnabled is true a click does nothing. Otherwise it calls com.bumptech.glide.d_2.L with
 * currentLanguage and saves the language code and retryCount to the appPreference shared
 * preferences. If any entry of AppState.permissions gives a non-zero J3.a_2.n result, it opens
 * PermissionActivity and finishes; otherwise it calls openNextScreen.
 */
package app.browser.cache;

import android.content.Intent;
import android.view.View;

import com.ixnodex.videoplayer.hd.view.activity.AppLanguageActivity;
import com.ixnodex.videoplayer.hd.view.activity.PermissionActivity;
import app.linkutils.AppState;

public final class LanguageConfirmListener implements View.OnClickListener {

    /**
     * Stored, but it only splits onClick into two branches that do identical work, so its value
     * does not change behaviour.
     */
    public final int actionId;

    public final AppLanguageActivity activity;

    public LanguageConfirmListener(AppLanguageActivity appLanguageActivity, int actionId) {
        this.actionId = actionId;
        this.activity = appLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        // The loop counter is declared outside the switch; only one branch runs per click, so each
        // scan starts at 0.
        int index = 0;
        AppLanguageActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    int defaultIndex = AppLanguageActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    // Clicks are ignored until adsEnabled is cleared, for example by
                    // LanguageShimmerAction.perform, so nothing is saved and no screen opens
                    // before then.
                    if (!activity.adsEnabled) {
                        com.bumptech.glide.d_2.L(activity, activity.currentLanguage);
                        String currentLanguage = activity.currentLanguage;
                        // Mode 0 is Context.MODE_PRIVATE, and apply() writes asynchronously; both
                        // values go to the same appPreference file under separate keys.
                        activity.getSharedPreferences("appPreference", 0).edit().putString("appLanguageCode", currentLanguage)
                                .apply();
                        int position = activity.retryCount;
                        activity.getSharedPreferences("appPreference", 0).edit().putInt("appLanguagePosition", position)
                                .apply();
                        String[] permissions = AppState.permissions;
                        int length = permissions.length;
                        // Asks for permissions first if any is not granted yet.
                        for (; index < length; index++) {
                            // The first non-zero result stops the scan; with an empty permissions
                            // array the loop is skipped and openNextScreen runs directly.
                            if (J3.a_2.n(activity, permissions[index]) != 0) {
                                activity.startActivity(new Intent(activity, PermissionActivity.class));
                                // finish() after startActivity removes the language screen from
                                // the back stack, and the return skips openNextScreen.
                                activity.finish();
                                return;
                            }
                        }
                        activity.openNextScreen();
                    }
                    return;
                }
            default:
                {
                    int defaultIndex = AppLanguageActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    if (!activity.adsEnabled) {
                        com.bumptech.glide.d_2.L(activity, activity.currentLanguage);
                        String currentLanguage = activity.currentLanguage;
                        activity.getSharedPreferences("appPreference", 0).edit().putString("appLanguageCode", currentLanguage)
                                .apply();
                        int position = activity.retryCount;
                        activity.getSharedPreferences("appPreference", 0).edit().putInt("appLanguagePosition", position)
                                .apply();
                        String[] permissions = AppState.permissions;
                        int length = permissions.length;
                        for (; index < length; index++) {
                            if (J3.a_2.n(activity, permissions[index]) != 0) {
                                activity.startActivity(new Intent(activity, PermissionActivity.class));
                                activity.finish();
                                return;
                            }
                        }
                        activity.openNextScreen();
                    }
                    return;
                }
        }
    }
}
