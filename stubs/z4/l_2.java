/* Stand-in under R8's name for material's Snackbar: f is make, g is show, each handed on to the real one. */
package z4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class l_2 {
    private final Snackbar snackbar;

    private l_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static l_2 f(View view, CharSequence text, int duration) {
        return new l_2(Snackbar.make(view, text, duration));
    }

    public void g() {
        snackbar.show();
    }
}
