/*
 * Ignores a null ad error; otherwise passes the error's zzb message to zzay.a with the stored
 * context and two true flags.
 */
package app.util2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

public final class AdErrorHandler extends zzdk {
    public final Context context;
    public final zzay helper;

    public AdErrorHandler(zzay helper, Context context) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public final void zze(zze error) {
        if (error == null) {
            return;
        }
        String message = error.zzb;
        this.helper.getClass();
        zzay.a(this.context, message, true, true);
    }
}
