/*
 * Holds references to a feedback dialog's option checkboxes, send card, character counter,
 * free-text field and its container. The static inflate builds R.layout.dialog_feedback with no
 * parent, then walks a fixed list of ids through n0_2.j, casting and null-checking each; the first
 * null stops the walk and throws a NullPointerException naming that id. The walk requires every id
 * it checks, including several cards and layouts that the constructor does not take, so each must
 * stay in the layout for inflate to succeed. All fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b5.n0_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; in inflate it is the inflated view itself.
   */
  public final ConstraintLayout root;

  /**
   * Bound from R.id.btnCheckBoxAds; these checkbox fields do not share names with their ids, so
   * search by id when editing the layout.
   */
  public final CheckBox optionAdsCheckBox;

  /**
   * Bound from R.id.btnCheckBoxFunctionality.
   */
  public final CheckBox optionFunctionalityCheckBox;

  /**
   * Bound from R.id.btnCheckBoxOtherApps.
   */
  public final CheckBox optionOtherAppsCheckBox;

  /**
   * Bound from R.id.btnCheckBoxPremiumPlans.
   */
  public final CheckBox optionPremiumPlansCheckBox;

  /**
   * Bound from R.id.btnCheckBoxUI.
   */
  public final CheckBox optionUICheckBox;

  /**
   * Bound from R.id.btnOtherReason.
   */
  public final CheckBox optionOtherReasonCheckBox;

  /**
   * Bound from R.id.btnSendFeedback.
   */
  public final MaterialCardView sendFeedbackCard;

  /**
   * Bound from R.id.characterCount.
   */
  public final TextView characterCountText;

  /**
   * Bound from R.id.etOtherReason.
   */
  public final EditText otherReasonEditText;

  /**
   * Bound from R.id.etOtherReasonParent and cast to ConstraintLayout, so that view must be one.
   */
  public final ConstraintLayout otherReasonParent;

  /**
   * Stores each argument as given; only inflate guarantees they are non-null.
   */
  public DialogFeedbackBinding(ConstraintLayout root,
      CheckBox optionAdsCheckBox, CheckBox optionFunctionalityCheckBox,
      CheckBox optionOtherAppsCheckBox, CheckBox optionPremiumPlansCheckBox,
      CheckBox optionUICheckBox, CheckBox optionOtherReasonCheckBox,
      MaterialCardView sendFeedbackCard, TextView characterCountText,
      EditText otherReasonEditText, ConstraintLayout otherReasonParent) {
    this.root = root;
    this.optionAdsCheckBox = optionAdsCheckBox;
    this.optionFunctionalityCheckBox = optionFunctionalityCheckBox;
    this.optionOtherAppsCheckBox = optionOtherAppsCheckBox;
    this.optionPremiumPlansCheckBox = optionPremiumPlansCheckBox;
    this.optionUICheckBox = optionUICheckBox;
    this.optionOtherReasonCheckBox = optionOtherReasonCheckBox;
    this.sendFeedbackCard = sendFeedbackCard;
    this.characterCountText = characterCountText;
    this.otherReasonEditText = otherReasonEditText;
    this.otherReasonParent = otherReasonParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogFeedbackBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false the root comes back detached, and its own layout_
    // attributes are not applied until a caller attaches it.
    View rootView = inflater.inflate(R.layout.dialog_feedback, null, false);
    // Assigned before each check so a break leaves it holding the id that failed.
    int id;
    // A failed check breaks past the return to the throw below; the return runs only when every
    // check passed.
    missingId: {
      id = R.id.btnCheckBoxAds;
      // The cast precedes the null check, so a view of another class under this id throws
      // ClassCastException rather than the missing-id message.
      CheckBox optionAdsCheckBox = (CheckBox) n0_2.j(rootView, id);
      if (optionAdsCheckBox == null) {
        break missingId;
      }

      id = R.id.btnCheckBoxFunctionality;
      CheckBox optionFunctionalityCheckBox = (CheckBox) n0_2.j(rootView, id);
      if (optionFunctionalityCheckBox == null) {
        break missingId;
      }

      id = R.id.btnCheckBoxOtherApps;
      CheckBox optionOtherAppsCheckBox = (CheckBox) n0_2.j(rootView, id);
      if (optionOtherAppsCheckBox == null) {
        break missingId;
      }

      id = R.id.btnCheckBoxPremiumPlans;
      CheckBox optionPremiumPlansCheckBox = (CheckBox) n0_2.j(rootView, id);
      if (optionPremiumPlansCheckBox == null) {
        break missingId;
      }

      id = R.id.btnCheckBoxUI;
      CheckBox optionUICheckBox = (CheckBox) n0_2.j(rootView, id);
      if (optionUICheckBox == null) {
        break missingId;
      }

      id = R.id.btnOtherReason;
      CheckBox optionOtherReasonCheckBox = (CheckBox) n0_2.j(rootView, id);
      if (optionOtherReasonCheckBox == null) {
        break missingId;
      }

      id = R.id.btnSendFeedback;
      MaterialCardView sendFeedbackCard = (MaterialCardView) n0_2.j(rootView, id);
      if (sendFeedbackCard == null) {
        break missingId;
      }

      id = R.id.characterCount;
      TextView characterCountText = (TextView) n0_2.j(rootView, id);
      if (characterCountText == null) {
        break missingId;
      }

      // Required like the views kept in fields: if this id is absent, inflate throws even though
      // the constructor does not receive it.
      id = R.id.cvDialogParent;
      MaterialCardView cvDialogParent = (MaterialCardView) n0_2.j(rootView, id);
      if (cvDialogParent == null) {
        break missingId;
      }

      id = R.id.dialogParentConstrainLayout;
      // Cast to LinearLayout, so the view under this id must be a LinearLayout or a subclass,
      // otherwise ClassCastException.
      LinearLayout dialogParent = (LinearLayout) n0_2.j(rootView, id);
      if (dialogParent == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      EditText otherReasonEditText = (EditText) n0_2.j(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.etOtherReasonParent;
      ConstraintLayout otherReasonParent = (ConstraintLayout) n0_2.j(rootView, id);
      if (otherReasonParent == null) {
        break missingId;
      }

      // The six cards are checked in the order fifth, first, fourth, second, sixth, third, so when
      // several are absent the one reported is the earliest in this sequence.
      id = R.id.fifthMC;
      MaterialCardView fifthMC = (MaterialCardView) n0_2.j(rootView, id);
      if (fifthMC == null) {
        break missingId;
      }

      id = R.id.firstMC;
      MaterialCardView firstMC = (MaterialCardView) n0_2.j(rootView, id);
      if (firstMC == null) {
        break missingId;
      }

      id = R.id.fourthMC;
      MaterialCardView fourthMC = (MaterialCardView) n0_2.j(rootView, id);
      if (fourthMC == null) {
        break missingId;
      }

      id = R.id.secondMC;
      MaterialCardView secondMC = (MaterialCardView) n0_2.j(rootView, id);
      if (secondMC == null) {
        break missingId;
      }

      id = R.id.sixthMC;
      MaterialCardView sixthMC = (MaterialCardView) n0_2.j(rootView, id);
      if (sixthMC == null) {
        break missingId;
      }

      id = R.id.thirdMC;
      MaterialCardView thirdMC = (MaterialCardView) n0_2.j(rootView, id);
      if (thirdMC == null) {
        break missingId;
      }

      id = R.id.tvBtnFeedback;
      TextView tvBtnFeedback = (TextView) n0_2.j(rootView, id);
      if (tvBtnFeedback == null) {
        break missingId;
      }

      // Argument order must match the constructor; the six CheckBox parameters share a type, so a
      // swap compiles and binds the wrong box.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, optionAdsCheckBox,
          optionFunctionalityCheckBox, optionOtherAppsCheckBox, optionPremiumPlansCheckBox,
          optionUICheckBox, optionOtherReasonCheckBox, sendFeedbackCard, characterCountText,
          otherReasonEditText, otherReasonParent);
    }
    // Example: if etOtherReason is absent, every check before it passed, id holds
    // R.id.etOtherReason, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
