/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

import android.content.Context;
import java.util.concurrent.ExecutorService;

public class q_2 {
    public Context a;
    public Object b;
    public Object c;
    public w3.a_2 e;
    public w3.a_2 f;
    public Z4.n_2 g;
    public Z4.x_2 h;
    public d5.b_2 i;
    public Object k;
    public ExecutorService l;
    public U1.h_2 m;
    public Object n;
    public Object o;
    public Q3.m_2 p;
    public q_2(L4.g_2 app, Z4.x_2 idManager, W4.b_2 nativeProvider, Z4.t_2 dataCollection, V4.a_2 breadcrumbs, V4.a_2 events, d5.b_2 fileStore, ExecutorService executor, Z4.j_2 sessions, Q3.m_2 remoteConfig) {
    }
}
