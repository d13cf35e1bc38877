/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package android.support.v4.media;

import java.util.List;

public class d_2 {
    public Object b;
    public Object f;
    public Object g;
    public d_2(String appId, String buildId, List buildIds, String installer, String packageName, String versionCode, String versionName, w3.a_2 versionProvider) {
        this.b = buildId;
        this.f = versionCode;
        this.g = versionName;
    }
}
