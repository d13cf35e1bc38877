/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package B5;

public class s_2 {
    public final String a;
    public final String b;
    public s_2(String id, String token) {
        this.a = id;
        this.b = token;
    }
}
