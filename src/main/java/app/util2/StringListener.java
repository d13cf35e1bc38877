/*
 * Adds nothing to Ef; StringRequest passes decoded response strings to its b.
 */
package app.util2;

import com.google.android.gms.internal.ads.Ef;

public final class StringListener extends Ef {
}
