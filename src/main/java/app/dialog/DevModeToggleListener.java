/*
 * Handles the developer-mode toggles of OptionsDialog and also forwards check changes for a Chip.
 * A type code chosen at construction selects the behaviour. Codes 0 to 5 expect an OptionsDialog
 * as target and write the new checked state as a boolean into the "appPreference"
 * SharedPreferences file, under one key per code. Code 5 also copies that state into
 * BillingManager.querying. Any other code treats the target as a Chip and passes the event to that
 * Chip's own private change listener, read through reflection.
 */
package app.dialog;

import ads.AppOpenManager;
import app.billing.BillingManager;
import app.measurement.ConfigFlagSupplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import support.Intrinsics;

import com.google.android.material.chip.Chip;
import com.ixnodex.videoplayer.hd.App;

public final class DevModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; OptionsDialog wires 0 to 5 to its test-ad, banner,
     * native, interstitial, app-open and premium toggles.
     */
    public final int type;
    /**
     * Held as KeyEvent.Callback so one field can carry either an OptionsDialog or a Chip; each
     * branch casts it, so a type code paired with the wrong target fails with ClassCastException.
     */
    public final KeyEvent.Callback target;

    public DevModeToggleListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i2 = this.type;
        final KeyEvent.Callback obj = this.target;
        switch (i2) {
            case 0:
                final OptionsDialog optionsDialog = (OptionsDialog) obj;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog);
                Context context = optionsDialog.activity;
                Intrinsics.checkNotNullParameter("context", context);
                // Mode 0 is MODE_PRIVATE; apply() updates the in-memory preferences at once and
                // writes to disk in the background, so a later read in the same process already
                // sees z.
                SharedPreferences.Editor editDefaultPreferences = context.getSharedPreferences("appPreference", 0).edit();
                editDefaultPreferences.putBoolean("enableTestAd", z);
                editDefaultPreferences.apply();
                AppOpenManager appOpenManager = App.appOpenManager;
                Context context2 = optionsDialog.getDeveloperBinding().root.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                // Runs after the preference write, so any read of enableTestAd made during this
                // initialization sees the new value.
                ConfigFlagSupplier.initialize(context2);
                return;
            // Cases 1 to 4 differ from case 0 only in the key written, and they do not
            // reinitialize ConfigFlagSupplier.
            case 1:
                OptionsDialog optionsDialog2 = (OptionsDialog) obj;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog2);
                Context context3 = optionsDialog2.activity;
                Intrinsics.checkNotNullParameter("context", context3);
                SharedPreferences.Editor editDefaultPreferences2 = context3.getSharedPreferences("appPreference", 0).edit();
                editDefaultPreferences2.putBoolean("enableBannerToast", z);
                editDefaultPreferences2.apply();
                return;
            case 2:
                OptionsDialog optionsDialog3 = (OptionsDialog) obj;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog3);
                Context context4 = optionsDialog3.activity;
                Intrinsics.checkNotNullParameter("context", context4);
                SharedPreferences.Editor editDefaultPreferences3 = context4.getSharedPreferences("appPreference", 0).edit();
                editDefaultPreferences3.putBoolean("enableNativeToast", z);
                editDefaultPreferences3.apply();
                return;
            case 3:
                OptionsDialog optionsDialog4 = (OptionsDialog) obj;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog4);
                Context context5 = optionsDialog4.activity;
                Intrinsics.checkNotNullParameter("context", context5);
                SharedPreferences.Editor editDefaultPreferences4 = context5.getSharedPreferences("appPreference", 0).edit();
                editDefaultPreferences4.putBoolean("enableInterstitialToast", z);
                editDefaultPreferences4.apply();
                return;
            case 4:
                OptionsDialog optionsDialog5 = (OptionsDialog) obj;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog5);
                Context context6 = optionsDialog5.activity;
                Intrinsics.checkNotNullParameter("context", context6);
                SharedPreferences.Editor editDefaultPreferences5 = context6.getSharedPreferences("appPreference", 0).edit();
                editDefaultPreferences5.putBoolean("enableAppOpenToast", z);
                editDefaultPreferences5.apply();
                return;
            case 5:
                OptionsDialog optionsDialog6 = (OptionsDialog) obj;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog6);
                Context context7 = optionsDialog6.activity;
                Intrinsics.checkNotNullParameter("context", context7);
                SharedPreferences.Editor editDefaultPreferences6 = context7.getSharedPreferences("appPreference", 0).edit();
                editDefaultPreferences6.putBoolean("isPremium", z);
                editDefaultPreferences6.apply();
                // Besides storing isPremium, the state is copied into the static
                // BillingManager.querying, so unchecking sets it to false even if other code had
                // set it to true.
                if (z) {
                    BillingManager.querying = true;
                    return;
                } else {
                    BillingManager.querying = false;
                    return;
                }
            // Any code other than 0 to 5 lands here; if the Chip's internal listener cannot be
            // read or is unset, the change is dropped silently.
            default:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = internalListener(chip);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    /**
     * Chip's own listener field, private in material (R8 merged Chip's listener into this class and
     * read it directly); null when it can't be read.
     */
    private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            // The field is looked up by its private name in the material library; if that name
            // does not exist, NoSuchFieldException is a ReflectiveOperationException and the
            // method returns null.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            // Needed because the field is private; without it field.get throws
            // IllegalAccessException, which also ends in null.
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
