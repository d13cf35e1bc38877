/* Stand-in for material's exposed-dropdown end-icon internal that R8 merged into ActionRunnable's kind 1, under the name the code gives it, with only the members used; no layout builds it, so it does no work. */
package app.crashlytics;

import android.widget.AutoCompleteTextView;

public final class DropdownController {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean wasPopupShowing;

    public void setIconChecked(boolean checked) {
        throw new UnsupportedOperationException("material internal, not rebuilt");
    }
}
