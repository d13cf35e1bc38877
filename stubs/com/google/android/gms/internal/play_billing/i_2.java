/* Play Billing stand-in (Play Billing is not served): its immutable list under its R8 name; N is the empty list. Not rebuilt. */
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class i_2 {
    public static final List N = Collections.emptyList();
}
