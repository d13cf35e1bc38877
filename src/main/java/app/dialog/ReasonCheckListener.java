/*
 * Makes a group of reason checkboxes behave like radio buttons and ties the free-text field to the
 * other-reasons box. When a box is checked, every other box in the list is unchecked. When this
 * instance's box is the other-reasons box, its state also enables or disables the text field and
 * fades that field's container.
 */
package app.dialog;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final List checkboxes;
    public final CheckBox checkbox;
    public final CheckBox checkBoxOtherReasons;
    public final EditText etOtherReasons;
    public final ConstraintLayout otherReasonsParent;

    public ReasonCheckListener(List list, CheckBox checkBox, CheckBox checkBox2, ConstraintLayout constraintLayout, EditText editText) {
        this.checkboxes = list;
        this.checkbox = checkBox;
        this.checkBoxOtherReasons = checkBox2;
        this.otherReasonsParent = constraintLayout;
        this.etOtherReasons = editText;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        List list = this.checkboxes;
        Intrinsics.checkNotNullParameter("$checkboxes", list);
        CheckBox checkBox = this.checkbox;
        Intrinsics.checkNotNullParameter("$checkbox", checkBox);
        CheckBox checkBox2 = this.checkBoxOtherReasons;
        Intrinsics.checkNotNullParameter("$checkBoxOtherReasons", checkBox2);
        ConstraintLayout constraintLayout = this.otherReasonsParent;
        Intrinsics.checkNotNullParameter("$otherReasonsParent", constraintLayout);
        EditText editText = this.etOtherReasons;
        Intrinsics.checkNotNullParameter("$etOtherReasons", editText);
        // Only a check clears the others, and unchecking leaves the group alone, so all boxes can
        // end up unchecked. With boxes [A, B, Other], checking B sets A and Other to false, which
        // in turn runs Other's own change listener if it has one.
        if (z) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // The box itself is skipped, so checking it never unchecks it again.
                if (!Intrinsics.areEqual((CheckBox) obj, checkBox)) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((CheckBox) it.next()).setChecked(false);
            }
        }
        // Only the other-reasons box reaches this block, so the text field follows that box's
        // state alone.
        if (Intrinsics.areEqual(checkBox, checkBox2)) {
            editText.setEnabled(z);
            // When checked, the container is shown at full opacity and focus moves into the field;
            // when unchecked, focus is dropped and the container is dimmed to 60% opacity.
            if (z) {
                constraintLayout.setAlpha(1.0f);
                editText.requestFocus();
            } else {
                editText.clearFocus();
                constraintLayout.setAlpha(0.6f);
            }
        }
    }
}
