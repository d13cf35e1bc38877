/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. E2 builds an ad error value. f and A are the Crashlytics executor and task helpers that app.crashlytics.DispatchingCallback names; Crashlytics is not rebuilt, so they do no work. g is Tasks.call, which app.measurement.ConfigFlagSupplier.initialize uses to apply the Remote Config settings (DispatchingCallback's Crashlytics call passes no Callable and is not rebuilt). */
package com.google.android.gms.internal.ads;

public final class hy {
    /** Futures.getDone-style wait that app.measurement.MeasurementTask's trigger kind names; not rebuilt. */
    public static Object H(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        return null;
    }

    public static Object E2(int code, String message, Object cause) {
        return code;
    }

    public static java.util.concurrent.ExecutorService f(String threadName) {
        throw new UnsupportedOperationException("Crashlytics is not rebuilt");
    }

    public static V3.o_2 A(Object result) {
        throw new UnsupportedOperationException("Crashlytics is not rebuilt");
    }

    /** Tasks.call: runs the callable on the executor (Remote Config's settings step, lambdas.CallableTask) through the served play-services-tasks. */
    @SuppressWarnings("unchecked")
    public static com.google.android.gms.tasks.Task<Object> g(Object callable, java.util.concurrent.Executor executor) {
        return com.google.android.gms.tasks.Tasks.call(executor, (java.util.concurrent.Callable<Object>) callable);
    }

    /** CollectionsKt.last(list), which app.network.MediaResourceHandler's cue kinds name: hands on to kotlin-stdlib. */
    public static Object J(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** The requirement check app.testsuite.ui.SuiteHelper runs before it builds an ads component instance; not rebuilt. */
    public static void f1(Object requirement) {
    }

    /** Registers a loaded native ad (app.tasks.ServiceCallTask); not rebuilt. */
    public static void g2(Object loaded) {
    }

    /** Tasks.whenAll-style join that app.util2.DispatchTask's Remote Config kind names; not rebuilt. */
    public static app.async.AsyncResult o0(app.async.AsyncResult... results) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
