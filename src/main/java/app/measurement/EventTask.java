/*
 * A single Runnable that carries one of several jobs, chosen by kind, in three untyped slots
 * (owner, extra, argument) whose types change with that kind. Kinds 0 to 7 do measurement work:
 * they save sanitized default event parameters, route events through an EES evaluator before
 * processEvent, log events, set or remove user and conditional properties, fetch the app instance
 * id from the remote service, and send default parameters to it. Kinds 8 to 10 finish a job, drive
 * an AppBarLayout fling and attach a content layout. Any other kind sends an upload and then
 * sleeps out a backoff delay. Each constructor must place objects in the slots its case casts, or
 * run fails with ClassCastException.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.wG;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import backoff.BackoffPolicy;
import job.AppJobService;
import layout.ContentLayoutHelper;
import tasks.ResponseData;
import upload.UploadRequest;
import util.CloseUtils;

public final class EventTask implements Runnable {
    /**
     * What each slot holds depends on kind. For example, owner holds the ServiceHolder in kind 0,
     * the AtomicReference used as a lock in kind 6, and the CoordinatorLayout in kind 9.
     */
    public final Object owner;
    public final Object extra;
    public final Object argument;
    /**
     * Unlike the slots, kind is not final; run reads it once to choose its branch.
     */
    public int kind;

    /**
     * Builds a kind 3 task, which logs the record under the given string through logEvent.
     */
    public EventTask(ServiceHolder serviceHolder, EventRecord eventRecord, String str) {
        kind = 3;
        extra = eventRecord;
        argument = str;
        owner = serviceHolder;
    }

    @Override
    public final void run() {
        // evaluator stays null unless case 2 finds one in the cache. str stays null unless case 5
        // receives an id, and case 5's finally block passes on whatever it holds.
        com.google.android.gms.internal.measurement.w_2 evaluator = null;
        String str = null;
        switch (kind) {
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder) owner;
                String str2 = (String) argument;
                Bundle bundle = (Bundle) extra;
                AppDatabase appDatabase = serviceHolder.measurementService.database;
                MeasurementService.checkComponent(appDatabase);
                // checkInitialized throws IllegalStateException if the database's initialize has
                // not run yet; checkThread guards the calling thread before any work.
                appDatabase.checkThread();
                appDatabase.checkInitialized();
                Measurement serviceContext = (Measurement) appDatabase.target;
                CloseUtils.checkNotEmpty(str2);
                CloseUtils.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                if (bundle != null && !bundle.isEmpty()) {
                    // Works on a copy, so the removals below leave the caller's bundle unchanged.
                    Bundle bundle2 = new Bundle(bundle);
                    Iterator it = bundle2.keySet().iterator();
                    // Each key ends one of three ways. A null key is logged and removed. A value
                    // the sanitizer turns into null is logged with its formatted name and removed.
                    // Any other value is written back in sanitized form and kept through continue.
                    while (it.hasNext()) {
                        String next = (String) it.next();
                        if (next == null) {
                            MeasurementLogger serviceLogger = serviceContext.logger;
                            Measurement.requireStarted(serviceLogger);
                            serviceLogger.error.log("Param name can't be null");
                        } else {
                            ParamSanitizer sanitizer = serviceContext.sanitizer;
                            Measurement.requireComponent(sanitizer);
                            Object sanitized = sanitizer.sanitizeValue(next, bundle2.get(next));
                            if (sanitized != null) {
                                ParamSanitizer paramSanitizer = serviceContext.sanitizer;
                                Measurement.requireComponent(paramSanitizer);
                                paramSanitizer.putValue(bundle2, next, sanitized);
                                continue;
                            } else {
                                MeasurementLogger warnLogger = serviceContext.logger;
                                Measurement.requireStarted(warnLogger);
                                String formattedName = serviceContext.nameFormatter.formatParamName(next);
                                warnLogger.warning.logValue("Param value can't be null", formattedName);
                            }
                        }
                        // Only the two rejected cases reach this line; removal goes through the
                        // iterator because the key set is being walked.
                        it.remove();
                    }
                    eventParams = new EventParams(bundle2);
                } else {
                    // A null or empty bundle still produces an empty parameter set, so a row is
                    // written even when there are no parameters.
                    eventParams = new EventParams(new Bundle());
                }
                EventConverter converter = appDatabase.getConverter();
                com.google.android.gms.internal.measurement.i1_2 builder = com.google.android.gms.internal.measurement.j1_2.E();
                builder.d();
                com.google.android.gms.internal.measurement.j1_2.B(0L, (com.google.android.gms.internal.measurement.j1_2) builder.K);
                BaseBundle bundle3 = eventParams.bundle;
                Iterator it2 = bundle3.keySet().iterator();
                // Every parameter that survived sanitizing becomes one entry on the builder: the
                // name is set first and the converter supplies the value. Values are non-null here
                // because null ones were removed above.
                while (it2.hasNext()) {
                    String next2 = (String) it2.next();
                    com.google.android.gms.internal.measurement.m1_2 param = com.google.android.gms.internal.measurement.n1_2.F();
                    param.g(next2);
                    Object obj = bundle3.get(next2);
                    CloseUtils.checkNotNull(obj);
                    converter.setParamValue(param, obj);
                    builder.f(param);
                }
                byte[] data = ((com.google.android.gms.internal.measurement.j1_2) builder.b()).c();
                MeasurementLogger logger = appDatabase.getLogger();
                String formattedId = appDatabase.getNameFormatter().format(str2);
                Integer length = data.length;
                logger.verbose.logValues(formattedId, length, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str2);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced instead of failing. A result of
                    // -1 means nothing was written and is logged as an error.
                    if (appDatabase.openDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        appDatabase.getLogger().error.logValue("Failed to insert default event parameters (got -1). appId", MeasurementLogger.safeAppId(str2));
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    MeasurementLogger errorLogger = appDatabase.getLogger();
                    ApplicationTag tag = MeasurementLogger.safeAppId(str2);
                    errorLogger.error.logValues(tag, e, "Error storing default event parameters. appId");
                    return;
                }
            case 1:
                ((ServiceHolder) owner).measurementService.ensureStarted();
                // A null property value means removal; any other value sets the conditional
                // property for the request in extra.
                if (((QueuedEvent) argument).property.getValue() == null) {
                    ((ServiceHolder) owner).measurementService.removeConditionalProperty((QueuedEvent) argument, (AppRequest) extra);
                    return;
                } else {
                    ((ServiceHolder) owner).measurementService.setConditionalProperty((QueuedEvent) argument, (AppRequest) extra);
                    return;
                }
            case 2:
                ServiceHolder serviceHolder2 = (ServiceHolder) owner;
                EventRecord eventRecord = (EventRecord) argument;
                serviceHolder2.getClass();
                // Campaign events that came from the install referrer are renamed before logging
                if ("_cmp".equals(eventRecord.name)) {
                    EventParams eventParams2 = eventRecord.params;
                    if (eventParams2 != null) {
                        BaseBundle bundle2 = eventParams2.bundle;
                        if (bundle2.size() != 0) {
                            String string = bundle2.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                MeasurementLogger serviceLogger2 = serviceHolder2.measurementService.getLogger();
                                String description = eventRecord.toString();
                                serviceLogger2.info.logValue("Event has been filtered ", description);
                                eventRecord = new EventRecord("_cmpx", eventRecord.params, eventRecord.origin, eventRecord.timestamp);
                            }
                        }
                    }
                }
                // From here on the name comes from the possibly renamed record, so a filtered
                // campaign event reaches EES and processEvent as _cmpx.
                String str3 = eventRecord.name;
                ServiceHolder serviceHolder3 = (ServiceHolder) owner;
                AppRequest appRequest = (AppRequest) extra;
                MeasurementService measurementService = serviceHolder3.measurementService;
                ConfigManager configManager = measurementService.configManager;
                EventConverter eventConverter = measurementService.converter;
                MeasurementService.checkComponent(configManager);
                String str4 = appRequest.packageName;
                // With an empty package name, or no stored config passing the check below, the
                // event skips EES and goes straight to processEvent at the end of this case.
                if (!TextUtils.isEmpty(str4)) {
                    com.google.android.gms.internal.measurement.T0_2 appConfig = (com.google.android.gms.internal.measurement.T0_2) configManager.configsByApp.getOrDefault(str4, null);
                    if (appConfig != null && appConfig.r() != 0) {
                        MeasurementLogger.Channel logWriter = measurementService.getLogger().verbose;
                        String str5 = appRequest.packageName;
                        logWriter.logValue("EES config found for", str5);
                        ConfigManager configManager2 = measurementService.configManager;
                        MeasurementService.checkComponent(configManager2);
                        if (!TextUtils.isEmpty(str5)) {
                            // The evaluator comes from the config manager's cache, keyed by
                            // package. A miss leaves it null and the event is processed unchanged.
                            evaluator = (com.google.android.gms.internal.measurement.w_2) configManager2.eesCache.lookup(str5);
                        }
                        if (evaluator != null) {
                            boolean applied = false;
                            // Every path from here calls processEvent exactly once for the
                            // incoming event, in its original or edited form. Only when the
                            // evaluator applied does it also call processEvent once for each event
                            // the evaluator created.
                            try {
                                MeasurementService.checkComponent(eventConverter);
                                HashMap map = EventConverter.toMap(eventRecord.params.toBundle(), true);
                                // The evaluator receives the result of VI.D over the two
                                // SanitizerConfig name lists, or the original name when that call
                                // returns null.
                                String mappedName = VI.D(str3, SanitizerConfig.sourceNames, SanitizerConfig.targetNames);
                                if (mappedName == null) {
                                    mappedName = str3;
                                }
                                applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(mappedName, eventRecord.timestamp, map));
                            } catch (com.google.android.gms.internal.measurement.J_2 e) {
                                measurementService.getLogger().error.logValues(appRequest.appId, str3, "EES error. appId, eventName");
                            }
                            if (!applied) {
                                measurementService.getLogger().verbose.logValue("EES was not applied to event", str3);
                                serviceHolder3.processEvent(eventRecord, appRequest);
                                return;
                            }
                            wG tracker = evaluator.c;
                            // The event counts as edited when the two event objects held in
                            // evaluator.c differ. The one in M is then converted back with
                            // fromEvent and processed in place of the original.
                            boolean z = !((com.google.android.gms.internal.measurement.c_2) tracker.M).equals((com.google.android.gms.internal.measurement.c_2) tracker.L);
                            wG tracker2 = evaluator.c;
                            if (z) {
                                measurementService.getLogger().verbose.logValue("EES edited event", str3);
                                MeasurementService.checkComponent(eventConverter);
                                serviceHolder3.processEvent(EventConverter.fromEvent((com.google.android.gms.internal.measurement.c_2) tracker2.M), appRequest);
                            } else {
                                serviceHolder3.processEvent(eventRecord, appRequest);
                            }
                            // Events the evaluator created are processed after the main event, in
                            // list order, under the same request.
                            if (!((List) evaluator.c.K).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.c_2 createdEvent : (List<com.google.android.gms.internal.measurement.c_2>) tracker2.K) {
                                    MeasurementLogger serviceLogger3 = measurementService.getLogger();
                                    String eventName = createdEvent.a;
                                    serviceLogger3.verbose.logValue("EES logging created event", eventName);
                                    MeasurementService.checkComponent(eventConverter);
                                    serviceHolder3.processEvent(EventConverter.fromEvent(createdEvent), appRequest);
                                }
                                return;
                            }
                            return;
                        } else {
                            measurementService.getLogger().verbose.logValue("EES not loaded for", str5);
                            serviceHolder3.processEvent(eventRecord, appRequest);
                            return;
                        }
                    }
                }
                serviceHolder3.processEvent(eventRecord, appRequest);
                return;
            case 3:
                ((ServiceHolder) owner).measurementService.ensureStarted();
                ((ServiceHolder) owner).measurementService.logEvent((EventRecord) extra, (String) argument);
                return;
            case 4:
                ((ServiceHolder) owner).measurementService.ensureStarted();
                // Removal passes only the property's name, while setting passes the whole
                // UserProperty.
                if (((UserProperty) argument).getValue() == null) {
                    ((ServiceHolder) owner).measurementService.removeUserProperty(((UserProperty) argument).name, (AppRequest) extra);
                    return;
                } else {
                    ((ServiceHolder) owner).measurementService.setUserProperty((UserProperty) argument, (AppRequest) extra);
                    return;
                }
            case 5:
                // The finally block answers argument through returnString with whatever str holds.
                // That is null on denied consent, a missing service or a RemoteException, so the
                // caller gets a reply even when the fetch fails.
                try {
                    // Without analytics storage consent, no remote call is made and the stored id
                    // is cleared in both the identity store and prefs.
                    if (((MeasurementHost) extra).getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        IMeasurementService remote = ((MeasurementHost) extra).service;
                        // With consent but no bound service, only an error is logged before the
                        // finally block runs.
                        if (remote != null) {
                            CloseUtils.checkNotNull((AppRequest) owner);
                            str = remote.getAppInstanceId((AppRequest) owner);
                            // A null id from the service is not stored, but onServiceSuccess still
                            // runs because the call itself returned.
                            if (str != null) {
                                ((MeasurementHost) extra).getIdentityStore().setAppInstanceId(str);
                                ((MeasurementHost) extra).getPrefs().appInstanceId.set(str);
                            }
                            ((MeasurementHost) extra).onServiceSuccess();
                        } else {
                            ((MeasurementHost) extra).getLogger().error.log("Failed to get app instance id");
                        }
                    } else {
                        ((MeasurementHost) extra).getLogger().debug.log("Analytics storage consent denied; will not get app instance id");
                        ((MeasurementHost) extra).getIdentityStore().setAppInstanceId(null);
                        ((MeasurementHost) extra).getPrefs().appInstanceId.set(null);
                    }
                } catch (RemoteException e2) {
                    ((MeasurementHost) extra).getLogger().error.logValue("Failed to get app instance id", e2);
                } finally {
                    ((MeasurementHost) extra).getUtils().returnString(str, (com.google.android.gms.internal.measurement.W_2) argument);
                }
                return;
            case 6:
                // The work runs inside the AtomicReference's monitor, which notify requires, and
                // every exit path calls notify so a thread waiting on the same object wakes. On
                // denied consent the reference is set to null; on a missing service or a
                // RemoteException it keeps its previous value.
                synchronized (((AtomicReference) owner)) {
                    try {
                        if (((MeasurementHost) extra).getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            IMeasurementService remote2 = ((MeasurementHost) extra).service;
                            if (remote2 == null) {
                                ((MeasurementHost) extra).getLogger().error.log("Failed to get app instance id");
                                ((AtomicReference) owner).notify();
                                return;
                            }
                            CloseUtils.checkNotNull((AppRequest) argument);
                            ((AtomicReference) owner).set(remote2.getAppInstanceId((AppRequest) argument));
                            String str6 = (String) ((AtomicReference) owner).get();
                            if (str6 != null) {
                                ((MeasurementHost) extra).getIdentityStore().setAppInstanceId(str6);
                                ((MeasurementHost) extra).getPrefs().appInstanceId.set(str6);
                            }
                            ((MeasurementHost) extra).onServiceSuccess();
                            ((AtomicReference) owner).notify();
                            return;
                        }
                        ((MeasurementHost) extra).getLogger().debug.log("Analytics storage consent denied; will not get app instance id");
                        ((MeasurementHost) extra).getIdentityStore().setAppInstanceId(null);
                        ((MeasurementHost) extra).getPrefs().appInstanceId.set(null);
                        ((AtomicReference) owner).set(null);
                        ((AtomicReference) owner).notify();
                    } catch (RemoteException e3) {
                        ((MeasurementHost) extra).getLogger().error.logValue("Failed to get app instance id", e3);
                        ((AtomicReference) owner).notify();
                    } catch (Throwable th2) {
                        ((AtomicReference) owner).notify();
                        // The rethrow comes after notify, so a failure such as the null check on
                        // the request still wakes the waiting thread.
                        throw th2;
                    }
                }
                return;
            case 7:
                MeasurementHost host = (MeasurementHost) argument;
                IMeasurementService remote3 = host.service;
                // With no bound service the bundle is dropped after logging; this task does not
                // retry.
                if (remote3 == null) {
                    host.getLogger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    CloseUtils.checkNotNull((AppRequest) owner);
                    remote3.sendEventBundle((Bundle) extra, (AppRequest) owner);
                    return;
                } catch (RemoteException e4) {
                    ((MeasurementHost) argument).getLogger().error.logValue("Failed to send default event parameters to service", e4);
                    return;
                }
            case 8:
                AppJobService appJobService = (AppJobService) owner;
                MeasurementLogger jobLogger = (MeasurementLogger) argument;
                JobParameters jobParameters = (JobParameters) extra;
                appJobService.getClass();
                // The log line comes first; the job is then reported finished through the
                // service's callback, which receives the same JobParameters.
                jobLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) appJobService.callback).finishJob(jobParameters);
                return;
            // Per-frame fling step. While the scroller is still computing, the header moves to the
            // current Y and this task reposts itself on the view. When the fling ends, the final
            // AppBarLayout calls run once; the last of them only when the bar lifts on scroll. A null
            // view or scroller stops without reposting. Material keeps the scroller and these steps
            // private or package-private, so they are reached through material(...).
            case 9:
                if (((View) argument) != null) {
                    OverScroller overScroller = (OverScroller) material(extra, "scroller");
                    if (overScroller != null) {
                        // computeScrollOffset advances the scroller to the current time and
                        // returns true while the fling is still running, so getCurrY below gives
                        // the up-to-date position.
                        if (overScroller.computeScrollOffset()) {
                            AppBarLayout.Behavior baseBehavior2 = (AppBarLayout.Behavior) extra;
                            // getCurrY's int is boxed to Integer for the reflective call, and
                            // Method.invoke unboxes it for an int parameter.
                            material(baseBehavior2, "setHeaderTopBottomOffset", (CoordinatorLayout) owner, (View) argument, ((OverScroller) material(baseBehavior2, "scroller")).getCurrY());
                            ((View) argument).postOnAnimation(this);
                            return;
                        }
                        AppBarLayout.Behavior baseBehavior3 = (AppBarLayout.Behavior) extra;
                        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) owner;
                        View view = (View) argument;
                        AppBarLayout.Behavior baseBehavior5 = (AppBarLayout.Behavior) baseBehavior3;
                        baseBehavior5.getClass();
                        AppBarLayout appBarLayout2 = (AppBarLayout) view;
                        // Snapping happens first; the lift state is then computed from the first
                        // scrolling child found in the coordinator layout.
                        material(baseBehavior5, "snapToChildIfNeeded", coordinatorLayout2, appBarLayout2);
                        if (appBarLayout2.isLiftOnScroll()) {
                            appBarLayout2.setLifted((Boolean) material(appBarLayout2, "shouldLift", material(baseBehavior5, "findFirstScrollingChild", coordinatorLayout2)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Kind 10 only forwards its view and frame layout to the helper's attach.
            case 10:
                ((ContentLayoutHelper) extra).attach((View) owner, (FrameLayout) argument);
                return;
            // The upload is sent and the shared counter reset to zero before the delay is worked
            // out, so this thread sleeps after sending rather than before.
            default:
                ((BackoffPolicy) extra).send((UploadRequest) owner, (ResponseData) argument);
                ((AtomicInteger) ((BackoffPolicy) extra).counterHolder.count).set(0);
                Object[] objArr = new Object[1];
                BackoffPolicy backoffPolicy = (BackoffPolicy) extra;
                // Delay grows exponentially with the attempt count, capped at one hour
                double d = 60000.0d / ((double) backoffPolicy.ratePerMinute);
                // Example: ratePerMinute 10 gives d = 6000 ms, and with base 2 and 3 attempts the
                // delay is 2^3 × 6000 = 48000 ms, or 48 s. A rate of 0 makes d infinite, so with a
                // positive base the delay lands on the 3600000 ms cap.
                double exponent = (double) backoffPolicy.attempts();
                double min = Math.min(3600000.0d, Math.pow(backoffPolicy.base, exponent) * d);
                Locale locale = Locale.US;
                objArr[0] = min / 1000.0d;
                String.format(locale, "%.2f", objArr);
                String requestId = ((UploadRequest) owner).id;
                Log.isLoggable("FirebaseCrashlytics", 3);
                // The delay is cut to whole milliseconds and slept on the calling thread; an
                // interrupt only ends the wait early and is not rethrown.
                long j = (long) min;
                try {
                    Thread.sleep(j);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
        }
    }

    /**
     * Reads a field (no args) or calls a method of material's AppBarLayout or its behavior that
     * material keeps private or package-private; R8 had merged its fling runnable here, where it
     * used them directly.
     */
    private static Object material(Object target, String name, Object... args) {
        try {
            // The search walks from the runtime class up through every superclass, so private
            // members declared on a parent of the actual object are still found.
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                // With no arguments a field is tried first, so a field and a zero-argument method
                // with the same name resolve to the field. For example, material(behavior,
                // "scroller") reads the field.
                if (args.length == 0) {
                    for (Field field : type.getDeclaredFields()) {
                        if (field.getName().equals(name)) {
                            field.setAccessible(true);
                            return field.get(target);
                        }
                    }
                }
                for (Method method : type.getDeclaredMethods()) {
                    // Methods match on name and parameter count only, not on parameter types. The
                    // first match returned by getDeclaredMethods wins, and bridge methods are
                    // skipped.
                    if (method.getName().equals(name) && method.getParameterCount() == args.length && !method.isBridge()) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
            // Running out of classes, like any access or invocation failure, surfaces as
            // IllegalStateException. An exception thrown by the invoked method arrives wrapped in
            // InvocationTargetException inside it.
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kind 7 layout: owner holds the request, extra the bundle to send, and argument the host.
     */
    public EventTask(MeasurementHost host, AppRequest appRequest, Bundle bundle) {
        this.kind = 7;
        this.owner = appRequest;
        this.extra = bundle;
        this.argument = host;
    }

    /**
     * Kind 11 has no case label, so run takes the default branch. That branch reads the policy
     * from extra, the request from owner and the response from argument.
     */
    public EventTask(BackoffPolicy backoffPolicy, UploadRequest uploadRequest, ResponseData responseData) {
        this(backoffPolicy, uploadRequest, responseData, 11);
    }

    /**
     * Unlike the Object overload, this one keeps the first argument in owner and puts the
     * Parcelable in extra. This matches the slots kinds 0 and 8 read, whose extra is a Bundle or
     * JobParameters.
     */
    public EventTask(Object obj, Object obj2, Parcelable parcelable, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = parcelable;
    }

    /**
     * Puts the first argument in extra and the second in owner. This is the order case 5 reads,
     * with the host in extra and the request in owner.
     */
    public EventTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj2;
        this.argument = obj3;
        this.extra = obj;
    }
}
