package app.testsuite.ui;

import android.widget.CompoundButton;

import app.dialog.ConfirmDialog;

public final class ToggleEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmDialog dialog;

    public ToggleEnableListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button stays enabled exactly while the box is checked, and unchecking disables it
        // again.
        dialog.controller.button.setEnabled(isChecked);
    }
}
