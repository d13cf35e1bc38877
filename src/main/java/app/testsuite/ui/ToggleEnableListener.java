/*
 * Keeps the dialog's positive button enabled exactly while the compound button is checked.
 * DialogShowListener sets the initial state itself before attaching this, since it reacts only to
 * changes.
 */
package app.testsuite.ui;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

public final class ToggleEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final AlertDialog dialog;

    public ToggleEnableListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isChecked);
    }
}
