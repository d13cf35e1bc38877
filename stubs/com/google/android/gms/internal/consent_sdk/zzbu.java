/* Stand-in for a User Messaging Platform internal class (not served), with the members that the merged AdWebViewClient calls; the consent form is not rebuilt. */
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentFormLoader;

public class zzbu {
    public static int M;
    public ConsentFormLoader K;
    public boolean L;
}
