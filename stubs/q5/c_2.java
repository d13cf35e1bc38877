/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package q5;

import com.google.android.gms.tasks.Task;

public class c_2 extends d_2 {
    public Task e() { throw new UnsupportedOperationException("Firebase internal, not rebuilt"); }
    public Task c() { throw new UnsupportedOperationException("Firebase internal, not rebuilt"); }
}
