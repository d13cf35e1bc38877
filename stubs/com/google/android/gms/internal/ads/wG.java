/* Stand-in for a Firebase Crashlytics internal that R8 put under a Google Mobile Ads name (neither is served), with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package com.google.android.gms.internal.ads;

public final class wG {
    public wG(String url, Object httpFactory) {
    }
}
