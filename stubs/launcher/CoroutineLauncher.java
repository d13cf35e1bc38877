/* Stand-in, under the name the code gives it, for the static helpers that R8 merged into one class; only the members called: buildFailure is Play Billing's failure log event (Play Billing is not served), which app.tasks.ServiceCallTask hands to the billing logger. Not rebuilt. */
package launcher;

public final class CoroutineLauncher {
    public static Object buildFailure(int reason, int operation, n0.g_2 result) {
        return null;
    }
}
