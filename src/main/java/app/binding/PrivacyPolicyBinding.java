/*
 * Holds the privacy dialog's root, agree card, terms checkbox and three texts, keeping exactly the
 * references it is handed.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of privacy_policy_dialog_box, which OptionsDialog builds view by view: the agree button,
 * the terms checkbox and the link that opens the policy.
 */
public final class PrivacyPolicyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView agreeButton;
    public final CheckBox termsCheckBox;
    public final TextView informationText;
    public final TextView selectIconText;
    public final TextView termsText;

    /**
     * There is no inflate or bind method here, so the owner must find each view in the inflated
     * dialog and pass it in. The three TextViews share a type, so swapping them compiles but binds
     * the wrong views.
     */
    public PrivacyPolicyBinding(ConstraintLayout root, MaterialCardView agreeButton, CheckBox termsCheckBox,
            TextView informationText, TextView selectIconText, TextView termsText) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.termsCheckBox = termsCheckBox;
        this.informationText = informationText;
        this.selectIconText = selectIconText;
        this.termsText = termsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
