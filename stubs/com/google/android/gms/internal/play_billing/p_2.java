/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (Play Billing's response-code reader under its R8 name, not served): members only; it reads every answer as cancelled (1), as the billing stand-in answers. */
package com.google.android.gms.internal.play_billing;

public final class p_2 {
    public int b = 1;

    public static p_2 b(android.content.Intent data, String tag) {
        return new p_2();
    }
}
