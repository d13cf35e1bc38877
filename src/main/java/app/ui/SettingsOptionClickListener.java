/*
 * Handles taps on the settings screen, with one listener per option and the branch chosen from the
 * action index. 0 sets a preference flag and reopens MediaDiscoveryActivity in place of the
 * current activity. 1 sends a plain-text share of the app's store link. 2 shows an OptionsDialog,
 * and any other value opens InAppActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import support.Intrinsics;
import app.dialog.OptionsDialog;
import app.lang.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

/**
 * Click handler for the settings screen; the action index selects which option was tapped.
 */
public final class SettingsOptionClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsFragment fragment;

    public SettingsOptionClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0: {
                // Reopen media discovery from the settings screen
                int counter = SettingsFragment.counter;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                // With no preferences the flag is not written, but media discovery is still
                // opened.
                SharedPreferences sharedPreferences = settingsFragment.preferences;
                SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                if (edit != null) {
                    edit.putBoolean("settingsMediaAgain", true);
                }
                if (edit != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                }
                Intent intent = new Intent(settingsFragment.requireContext(), (Class<?>) MediaDiscoveryActivity.class);
                intent.putExtra("screenName", "SettingsFragment");
                settingsFragment.startActivity(intent);
                // The hosting activity is finished after the launch, so back does not return to
                // it.
                settingsFragment.requireActivity().finish();
                return;
            }
            case 1: {
                // Share the app's store link
                int counter = SettingsFragment.counter;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                FragmentActivity requireActivity = settingsFragment.requireActivity();
                // Any Throwable from building or starting the share intent, such as no app being
                // able to receive it, is caught and its stack trace printed instead of ending the
                // click with a crash.
                try {
                    Intent shareIntent = new Intent();
                    // A plain-text ACTION_SEND whose text is a localized message followed by the
                    // app's store link.
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", requireActivity.getString(R.string.please_check_out_our_app) + " https://play.google.com/store/apps/details?id=com.ixnodex.videoplayer.hd");
                    shareIntent.setType("text/plain");
                    requireActivity.startActivity(shareIntent);
                    Unit unit = Unit.INSTANCE;
                    return;
                } catch (Throwable th) {
                    Object failure = ResultKt.createFailure(th);
                    Throwable error = Result.exceptionOrNull(failure);
                    if (error != null) {
                        error.printStackTrace();
                        return;
                    }
                    return;
                }
            }
            case 2: {
                int counter = SettingsFragment.counter;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                // The dialog is built on the hosting activity with the argument 1.
                new OptionsDialog(settingsFragment.requireActivity(), 1).show();
                return;
            }
            default: {
                int counter = SettingsFragment.counter;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                // Starts InAppActivity without finishing the settings screen, unlike action 0.
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), (Class<?>) InAppActivity.class));
                return;
            }
        }
    }
}
