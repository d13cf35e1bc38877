/*
 * Keeps a TextView showing how many characters an EditText holds, as a count over 100, refreshed
 * on every text change.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import support.Intrinsics;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counter;
    public final EditText editText;

    public CharCounterWatcher(EditText editText, TextView textView) {
        this.editText = editText;
        this.counter = textView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the whole current text rather than the changed range, so typing the fifth
        // character of "hello" shows "5/100"; the 100 is only displayed, and nothing here caps the
        // input.
        String str = this.editText.getText().toString().length() + "/100";
        Intrinsics.checkNotNullExpressionValue("toString(...)", str);
        this.counter.setText(str);
    }
}
