/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the content loader of its flags). Measurement is not rebuilt: nothing in the app starts it. */
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class Q1_2 {
    public static String[] R;
    public ContentResolver J;
    public Uri K;
}
