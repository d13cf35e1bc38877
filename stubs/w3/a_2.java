/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package w3;

import android.content.Context;

public class a_2 {
    public Object K;
    public Object L;
    public a_2(Context context) {
    }
    public a_2(int kind, int flags) {
    }
    public a_2(String name, int kind, d5.b_2 files) {
        this.K = name;
        this.L = files;
    }
}
