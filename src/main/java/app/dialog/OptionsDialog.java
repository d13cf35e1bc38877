/*
 * Builds one of two dialogs chosen by a type code. Type 0 shows developer toggles for test ads,
 * toast notices and the premium flag; any other type shows a privacy-policy consent box. onCreate
 * inflates the matching layout, checks that every required child view exists, stores a view
 * binding in the shared binding field and then wires the listeners. The two typed getters hand
 * that field to DevModeToggleListener and PrivacyClickListener. Both variants use a transparent
 * window background, and neither can be cancelled by a back press or an outside touch.
 */
package app.dialog;

import app.binding.PrivacyPolicyBinding;
import app.binding.RatingDialogBinding;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import app.utils.CloseUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import support.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import listeners.ClickListenerLambda;

public final class OptionsDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;
    public final Activity activity;
    /**
     * Holds a RatingDialogBinding for type 0 or a PrivacyPolicyBinding otherwise; it stays null
     * until onCreate, and the getters throw if they are called earlier.
     */
    public ViewBinding binding;
    public final int type;

    public OptionsDialog(FragmentActivity activity, int i) {
        // Type 1 gets the checkBoxStyle theme; every other type passes theme 0, which makes Dialog
        // use the context's default dialog theme.
        super(activity, i != 1 ? 0 : R.style.checkBoxStyle);
        this.type = i;
        this.activity = activity;
    }

    /**
     * Casts without checking the type code, so calling this on a privacy dialog throws
     * ClassCastException; before onCreate it throws through
     * throwUninitializedPropertyAccessException.
     */
    public final RatingDialogBinding getDeveloperBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return (RatingDialogBinding) viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Counterpart of getDeveloperBinding for the privacy layout; calling it on a type 0 dialog
     * fails the cast.
     */
    public final PrivacyPolicyBinding getPrivacyBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return (PrivacyPolicyBinding) viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        // Only type 0 gets the developer layout; 1, 2 or any other value falls through to the
        // privacy branch.
        switch (this.type) {
            case 0:
                super.onCreate(bundle);
                // Inflated with no parent and not attached, since setContentView attaches the root
                // later.
                final View inflate = getLayoutInflater().inflate(R.layout.developer_mode_dialog_layout, (ViewGroup) null, false);
                // i always holds the id being looked up, so when a lookup returns null, the
                // exception below names that first missing view.
                int i = R.id.appOpenToastRadioButton;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                if (checkBox != null) {
                    i = R.id.bannerToastRadioButton;
                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                    if (checkBox2 != null) {
                        i = R.id.btnClose;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = R.id.interstitialToastRadioButton;
                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                            if (checkBox3 != null) {
                                i = R.id.isPremiumRadioButton;
                                CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                                if (checkBox4 != null) {
                                    i = R.id.nativeToastRadioButton;
                                    CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                                    if (checkBox5 != null) {
                                        i = R.id.testAdsRadioButton;
                                        CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                                        if (checkBox6 != null) {
                                            i = R.id.tvDeveloperMode;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView != null) {
                                                // Built only after all eight views were found, so
                                                // every binding field used below is non-null.
                                                this.binding = new RatingDialogBinding((ConstraintLayout) inflate, checkBox, checkBox2, imageView, checkBox3, checkBox4, checkBox5, checkBox6, textView);
                                                // From here on, the binding fields toolbar,
                                                // secondaryLayout, progressView, contentView,
                                                // starsLayout and actionIcon are cast to CheckBox
                                                // and serve as the test-ad, banner, native,
                                                // interstitial, app-open and premium toggles.
                                                setContentView(getDeveloperBinding().root);
                                                // Every toggle's saved state is restored before any
                                                // listener is attached; in the reverse order,
                                                // restoring would fire DevModeToggleListener and,
                                                // for the test-ad box, reinitialize
                                                // ConfigFlagSupplier on every open. All keys default
                                                // to false, so a fresh install shows six unchecked
                                                // boxes.
                                                final Context context = this.activity;
                                                Intrinsics.checkNotNullParameter("context", context);
                                                ((CheckBox) getDeveloperBinding().toolbar).setChecked(context.getSharedPreferences("appPreference", 0).getBoolean("enableTestAd", false));
                                                ((CheckBox) getDeveloperBinding().secondaryLayout).setChecked(CloseUtils.getBoolean(context, "enableBannerToast", false));
                                                ((CheckBox) getDeveloperBinding().progressView).setChecked(CloseUtils.getBoolean(context, "enableNativeToast", false));
                                                ((CheckBox) getDeveloperBinding().contentView).setChecked(CloseUtils.getBoolean(context, "enableInterstitialToast", false));
                                                ((CheckBox) getDeveloperBinding().starsLayout).setChecked(CloseUtils.getBoolean(context, "enableAppOpenToast", false));
                                                CheckBox premiumCheckBox = (CheckBox) getDeveloperBinding().actionIcon;
                                                premiumCheckBox.setChecked(CloseUtils.getBoolean(context, "isPremium", false));
                                                // The close icon gets its own click handler, since
                                                // back press and outside taps are disabled below.
                                                getDeveloperBinding().closeIcon.setOnClickListener(new ClickListenerLambda(14, this));
                                                ((CheckBox) getDeveloperBinding().toolbar).setOnCheckedChangeListener(new DevModeToggleListener(this, 0));
                                                ((CheckBox) getDeveloperBinding().secondaryLayout).setOnCheckedChangeListener(new DevModeToggleListener(this, 1));
                                                ((CheckBox) getDeveloperBinding().progressView).setOnCheckedChangeListener(new DevModeToggleListener(this, 2));
                                                ((CheckBox) getDeveloperBinding().contentView).setOnCheckedChangeListener(new DevModeToggleListener(this, 3));
                                                ((CheckBox) getDeveloperBinding().starsLayout).setOnCheckedChangeListener(new DevModeToggleListener(this, 4));
                                                ((CheckBox) getDeveloperBinding().actionIcon).setOnCheckedChangeListener(new DevModeToggleListener(this, 5));
                                                Window window = getWindow();
                                                Intrinsics.checkNotNull(window);
                                                // ColorDrawable(0) is fully transparent, so only the
                                                // layout's own background is visible around the
                                                // content.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                                // Back press and outside taps no longer dismiss the
                                                // dialog, so closing it depends on the handlers
                                                // wired above.
                                                setCancelable(false);
                                                setCanceledOnTouchOutside(false);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null; getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                super.onCreate(bundle);
                // Privacy variant: the same inflate-and-verify pattern, with i2 tracking the id
                // under lookup.
                final View inflate2 = getLayoutInflater().inflate(R.layout.privacy_policy_dialog_box, (ViewGroup) null, false);
                int i2 = R.id.btnAgreeAndContinue;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate2, i2);
                if (materialCardView != null) {
                    i2 = R.id.btnCheckBoxTermsAndCondition;
                    CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(inflate2, i2);
                    if (checkBox7 != null) {
                        i2 = R.id.imageTermsAndCondition;
                        // This image must exist, but it is not kept in the binding.
                        if (((ImageView) ViewBindings.findChildViewById(inflate2, i2)) != null) {
                            i2 = R.id.tvInformation;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, i2);
                            if (textView2 != null) {
                                i2 = R.id.tvSelectNewIcon;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, i2);
                                if (textView3 != null) {
                                    i2 = R.id.tvTermsAndConditions;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, i2);
                                    if (textView4 != null) {
                                        this.binding = new PrivacyPolicyBinding((ConstraintLayout) inflate2, materialCardView, checkBox7, textView2, textView3, textView4);
                                        Window window2 = getWindow();
                                        Intrinsics.checkNotNull(window2);
                                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
                                        // dialog spans the screen width while its height follows
                                        // the content.
                                        window2.setLayout(-1, -2);
                                        setContentView(getPrivacyBinding().root);
                                        Window window3 = getWindow();
                                        if (window3 != null) {
                                            window3.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
                                        }
                                        CheckBox checkBox8 = (CheckBox) getPrivacyBinding().termsCheckBox;
                                        // Pre-checked so that Agree works straight away; if the
                                        // user unchecks it, Agree does nothing until it is checked
                                        // again.
                                        checkBox8.setChecked(true);
                                        ((MaterialCardView) getPrivacyBinding().agreeButton).setOnClickListener(new PrivacyClickListener(this, 0));
                                        ((TextView) getPrivacyBinding().selectIconText).setOnClickListener(new PrivacyClickListener(this, 1));
                                        Window window4 = getWindow();
                                        Intrinsics.checkNotNull(window4);
                                        window4.setBackgroundDrawable(new ColorDrawable(0));
                                        // With cancelling disabled, the only listener set here
                                        // that closes the dialog is Agree with the terms box
                                        // checked; the link text only opens the privacy page.
                                        setCancelable(false);
                                        setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // The same failure as in the developer branch, naming the first privacy view that
                // was not found.
                throw new NullPointerException("Missing required view with ID: " + inflate2.getResources().getResourceName(i2));
        }
    }
}
