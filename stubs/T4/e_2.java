/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package T4;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List<a_2> a(ComponentRegistrar registrar);
}
