/* Stand-in for a Play services Tasks internal under its R8 name (the served play-services-tasks ships other names), with only the members that app.crashlytics.DispatchingCallback's Crashlytics cases name; Crashlytics is not rebuilt, so these members do no work. */
package V3;

public interface g_2 {
    V3.o_2 f(Object obj);
}
