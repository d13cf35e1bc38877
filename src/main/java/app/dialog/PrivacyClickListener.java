/*
 * Handles the two clickable parts of the privacy dialog. Type 0 is the Agree button, which
 * dismisses only while the terms box is checked. Any other type opens the privacy-policy page
 * through a VIEW intent and shows a toast if that fails.
 */
package app.dialog;

import app.lang.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import support.Intrinsics;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int type;
    public final OptionsDialog dialog;

    public PrivacyClickListener(OptionsDialog optionsDialog, int i) {
        this.type = i;
        this.dialog = optionsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OptionsDialog optionsDialog = this.dialog;
        switch (this.type) {
            case 0:
                int i = OptionsDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog);
                // With the terms box unchecked the click is a no-op, and since the dialog is not
                // cancelable, it stays on screen.
                if (((CheckBox) optionsDialog.getPrivacyBinding().termsCheckBox).isChecked()) {
                    optionsDialog.dismiss();
                    return;
                }
                return;
            default:
                int i2 = OptionsDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter("this$0", optionsDialog);
                Context context = optionsDialog.activity;
                Intrinsics.checkNotNullParameter("<this>", context);
                Object result;
                // Any Throwable from startActivity, such as ActivityNotFoundException when no app
                // handles the VIEW intent, is captured as a failure value instead of propagating.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://docs.example/privacy.html")));
                    // Success is represented by Unit, so exceptionOrNull below returns null on
                    // this path.
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Opening the link failed, e.g. no browser can handle it.
                if (Result.exceptionOrNull(result) != null) {
                    Toast.makeText(context, "Unable to open privacy link you have browser issue", 0).show();
                }
                return;
        }
    }
}
