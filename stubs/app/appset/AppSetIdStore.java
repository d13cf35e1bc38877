/* Stand-in, under the name the code gives it, for a Play services app-set-id internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public Context context;
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
