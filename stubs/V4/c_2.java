/* Play Billing stand-in (Play Billing is not served): QueryProductDetailsParams.Builder under its R8 name. R8 merged Crashlytics' component wrapper into the same name: the (kind, core) constructor, which app.crashlytics.DispatchingCallback's Crashlytics case calls; Crashlytics is not rebuilt. */
package V4;

import java.util.List;

public final class c_2 {
    public List a;

    public c_2() {
    }

    public c_2(int kind, Object core) {
    }

    public final void m(List products) {
        this.a = products;
    }
}
