/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package T4;

import java.util.Set;

public class a_2 {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final Object f;
    public final Set g;
    public a_2(String name, Set interfaces, Set dependencies, int version, int type, Object factory, Set publishedEvents) {
        this.a = name;
        this.b = interfaces;
        this.c = dependencies;
        this.d = version;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
