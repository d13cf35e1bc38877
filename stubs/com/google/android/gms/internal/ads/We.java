/* Stand-in for a Firebase Crashlytics internal that R8 put under a Google Mobile Ads name (neither is served), with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package com.google.android.gms.internal.ads;

public final class We {
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    public Object Q;
    public Object R;

    public f5.a_2 e(int kind) {
        throw new UnsupportedOperationException("Crashlytics is not rebuilt");
    }
}
