/* Stand-in under R8's name for androidx.core.content.ContextCompat (core): a is getColor. */
package A;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {

    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
