/* Play Billing stand-in (Play Billing is not served): BillingResult under its R8 name; b is the response code (0 OK, 1 user canceled, 3 billing unavailable), c the debug message; newBuilder and build are its builder, which app.tasks.ServiceCallTask uses. */
package n0;

public final class g_2 {
    public int b;
    public String c = "";

    public g_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    public static g_2 newBuilder() {
        return new g_2(0, "");
    }

    public g_2 build() {
        return new g_2(b, c);
    }
}
