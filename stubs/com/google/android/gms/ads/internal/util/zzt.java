/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under its R8 name, with only the members that app/util2, app/testsuite/ui and app.tasks.ServiceCallTask name. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.ads.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

public final class zzt {
    public static AlertDialog.Builder zzK(Context context) { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
    public static void zzU(Context context, Uri uri) { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
    public static String zzy() { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
}
