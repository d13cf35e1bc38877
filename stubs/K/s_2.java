/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package K;

public class s_2 {
    public final int a;
    public final int b;
    public s_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.a = maxCustomExceptionEvents;
        this.b = maxCompleteSessionsCount;
    }
}
