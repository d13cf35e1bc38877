/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class Drawables {
    public static Drawable drawableOf(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
