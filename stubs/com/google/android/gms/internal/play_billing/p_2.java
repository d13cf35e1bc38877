/* Stand-in, under the name the code gives it, for Play Billing's helper (not served) that app.network.MediaResourceHandler and app.tasks.ServiceCallTask name under its R8 name: members only. b reads a purchase answer's response code, every answer as cancelled (1), as the billing stand-in answers; a and c read a service reply's response code and debug message and d logs, which ServiceCallTask's billing calls use and nothing runs (not rebuilt). */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public final class p_2 {
    public int b = 1;

    public static p_2 b(android.content.Intent data, String tag) {
        return new p_2();
    }

    public static int a(String tag, Bundle bundle) {
        return 0;
    }

    public static String c(String tag, Bundle bundle) {
        return null;
    }

    public static void d(String tag, String message) {
    }
}
