package app.testsuite.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CheckBox checkBox;

    public DialogShowListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        AlertDialog dialog2 = (AlertDialog) dialog;
        // The listener is attached after the button is disabled and does not fire for the current
        // state. The initial enabled state is therefore taken from the box directly.
        dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checkBox.isChecked()); // Disabled until the check box is checked
        checkBox.setOnCheckedChangeListener(
                new ToggleEnableListener(dialog2));
    }
}
