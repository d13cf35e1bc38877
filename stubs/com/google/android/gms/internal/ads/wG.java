/* Stand-in for a Firebase Crashlytics internal that R8 put under a Google Mobile Ads name (neither is served), with only the members that app.crashlytics.DispatchingCallback names; R8 merged Koin's instance registry into the same name (M, j), which app.datastore.TaskRunner's Koin kinds name, and Koin's InstanceContext, which the app/di/factory factories take; M, L and K are also the edited event, the original event and the created events of the measurement event-editing script that app.measurement.EventTask reads; and a factory of the ads component graph that app.testsuite.ui.SuiteHelper.createComponent builds (the four-argument constructor). Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package com.google.android.gms.internal.ads;

public final class wG {
    public Object M;
    public Object L;
    public Object K;

    public wG(I6_2 value) {
    }

    public wG() {
    }

    public void j() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public wG(String url, Object httpFactory) {
    }

    public wG(Object context, Object serviceFactory, Object source, int kind) {
    }
}
