/*
 * Bundles many unrelated jobs into one Runnable, and run() picks a job by taskType. Types 0 to 6
 * work on measurement state: the session id, DMA consent, the enabled flag, the current screen,
 * service disconnect, the pending queue and component start-up. Types 7 to 13 drive the tasks
 * result chain: continuations, listener callbacks and Callable execution. Types 14 to 17 handle
 * trigger registration, ad binding and event delivery, and any other type runs a bounded worker
 * loop. Both fields are untyped and cast per case, so whoever builds the task must pass the types
 * that its case expects.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.SparseArray;

import adview.AdBinder;
import com.google.android.gms.internal.ads.I6_2;
import com.google.android.gms.internal.ads.Nz;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.wG;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.O4_2;
import kotlin.coroutines.EmptyCoroutineContext;
import dispatch.BoundedDispatcher;
import events.Event;
import events.EventHub;
import app.taskawait.DirectExecutor;
import helpers.CoroutineLauncher;
import shimmer.holder.ShimmerHolder;
import signals.Signal;
import tasks.CallbackEntry;
import tasks.ChainedCompletion;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.PendingResult;
import tasks.ResultContinuation;
import tasks.ResultExecutionException;
import tasks.ResultExecutors;
import tasks.SettableResult;
import tasks.SuccessListener;
import trigger.RegistrationCallback;
import util.CloseUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class MeasurementTask implements Runnable {
    // Selects which job run() performs.
    public final int taskType;
    /**
     * Not final, because the worker loop in the default case replaces it with each task it polls.
     */
    public Object target;
    /**
     * Holds the job's main object. Cases 5 and 17 read it as the argument and use target as the
     * receiver instead.
     */
    public final Object payload;

    /**
     * Fixes type 5, which appends the runnable to the service's pending list and drains it.
     */
    public MeasurementTask(MeasurementService measurementService, Runnable runnable) {
        taskType = 5;
        this.target = measurementService;
        this.payload = runnable;
    }

    /**
     * This constructor and the next one differ only in parameter order: here it is payload, type,
     * target, and there it is target, payload, type.
     */
    public MeasurementTask(Object payload, int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    public MeasurementTask(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        // Counts the tasks run so far; only the worker loop in the default case uses it.
        int processed = 0;
        switch (i) {
            case 0: {
                AppMeasurer appMeasurer = (AppMeasurer) this.payload;
                ShimmerHolder shimmerHolder = appMeasurer.getHolder();
                ((O4_2) L4_2.K.get()).getClass();
                Long l;
                // A session id is returned only when all of these hold: the feature flag is on,
                // analytics storage consent is granted, the session has not expired, and a
                // non-zero timestamp is stored. Every other path leaves l null.
                if (shimmerHolder.getConfig().isFlagEnabled(null, FeatureFlags.sessionIdEnabled)) {
                    if (shimmerHolder.getViewer().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ViewerActivity viewerActivity = shimmerHolder.getViewer();
                        shimmerHolder.getClock().getClass();
                        // A stored timestamp of 0 means no session, so it yields null even when
                        // the session has not expired.
                        if (!viewerActivity.isExpired(System.currentTimeMillis()) && shimmerHolder.getViewer().sessionTimestamp.get() != 0L) {
                            l = shimmerHolder.getViewer().sessionTimestamp.get();
                        } else {
                            l = null;
                        }
                    } else {
                        shimmerHolder.getLog().warn.log("Analytics storage consent denied; will not get session id");
                        l = null;
                    }
                } else {
                    shimmerHolder.getLog().warn.log("getSessionId has been disabled.");
                    l = null;
                }
                // With an id, the value goes out through the uploader; without one, the target
                // receives null directly. A RemoteException from that direct call is logged, not
                // rethrown.
                if (l != null) {
                    Uploader uploader = ((MeasurementClient) appMeasurer.client).uploader;
                    MeasurementClient.checkUploader(uploader);
                    uploader.sendLong((com.google.android.gms.internal.measurement.W_2) this.target, l);
                    return;
                }
                try {
                    ((com.google.android.gms.internal.measurement.W_2) this.target).r(null);
                    return;
                } catch (RemoteException e) {
                    AppLogger appLogger = ((MeasurementClient) appMeasurer.client).errorLogger;
                    MeasurementClient.checkLogger(appLogger);
                    appLogger.error.logArg("getSessionId failed with exception", e);
                    return;
                }
            }
            case 1: {
                AppMeasurer appMeasurer2 = (AppMeasurer) this.payload;
                ViewerActivity settings = appMeasurer2.getSettings();
                ConsentSettings consentSettings = (ConsentSettings) this.target;
                settings.ensureBackgroundThread();
                settings.ensureBackgroundThread();
                // The proposed settings are stored only if canReplace accepts their source over
                // the source parsed from the stored "dma_consent_settings" string; otherwise the
                // proposal is logged and dropped.
                if (ConsentRecord.canReplace(consentSettings.source, ConsentSettings.parse(settings.getPrefs().getString("dma_consent_settings", null)).source)) {
                    SharedPreferences.Editor edit = settings.getPrefs().edit();
                    edit.putString("dma_consent_settings", consentSettings.serialized);
                    // apply() writes asynchronously, so the new preference is visible in memory at
                    // once but may not reach disk before the next steps run.
                    edit.apply();
                    appMeasurer2.getCompletionSignal().info.logArg("Setting DMA consent. consent", (ConsentSettings) this.target);
                    if (appMeasurer2.getFlags().isFlagEnabled(null, FeatureFlags.dmaConsent)) {
                        ServiceConnector serviceConnector = appMeasurer2.getConnector();
                        serviceConnector.ensureBackgroundThread();
                        serviceConnector.ensureInitialized();
                        // Example: a remote service reporting version 241000 fails this test and
                        // falls through to resendConsent(false), while no remote service or a
                        // version of 241200 or higher enqueues a type-0 ConnectorTask. The same
                        // fallback is taken whenever the dmaConsent flag is off.
                        if (!serviceConnector.hasRemoteService() || serviceConnector.getUtils().getServiceVersion() >= 241200) {
                            ServiceConnector serviceConnector1 = appMeasurer2.getConnector();
                            serviceConnector1.ensureBackgroundThread();
                            serviceConnector1.ensureInitialized();
                            serviceConnector1.enqueue(new ConnectorTask(serviceConnector1, 0));
                            return;
                        }
                    }
                    appMeasurer2.getConnector().resendConsent(false);
                    return;
                }
                appMeasurer2.getCompletionSignal().notice.logArg("Lower precedence consent source ignored, proposed source", ((ConsentSettings) this.target).source);
                return;
            }
            case 2:
                ((AppMeasurer) this.payload).setMeasurementEnabled((Boolean) this.target, true);
                return;
            case 3: {
                ServiceConnector serviceConnector2 = (ServiceConnector) this.payload;
                IMeasurementService iMeasurementService = serviceConnector2.service;
                // A null service means nothing is bound, so the screen is dropped after an error
                // log.
                if (iMeasurementService == null) {
                    serviceConnector2.getCompletionSignal().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // With no EventParams the service receives id 0L and null name and class.
                    if (((EventParams) this.target) == null) {
                        iMeasurementService.setCurrentScreen(0L, null, null, ((ServiceConnector) this.payload).getContext().getPackageName());
                    } else {
                        iMeasurementService.setCurrentScreen(((EventParams) this.target).screenId, ((EventParams) this.target).screenName, ((EventParams) this.target).screenClass, ((ServiceConnector) this.payload).getContext().getPackageName());
                    }
                    ((ServiceConnector) this.payload).onServiceUsed();
                    return;
                } catch (RemoteException e2) {
                    serviceConnector2.getCompletionSignal().error.logArg("Failed to send current screen to the service", e2);
                    return;
                }
            }
            case 4: {
                ServiceConnection serviceConnection = (ServiceConnection) this.payload;
                ServiceConnector serviceConnector3 = serviceConnection.connector;
                serviceConnector3.ensureBackgroundThread();
                // Clearing the reference only when it is set makes a second disconnect callback a
                // no-op, so onServiceDisconnected runs once per connection.
                if (serviceConnector3.service != null) {
                    serviceConnector3.service = null;
                    serviceConnector3.getCompletionSignal().info.logArg("Disconnected from device MeasurementService", (ComponentName) this.target);
                    serviceConnector3.ensureBackgroundThread();
                    serviceConnector3.onServiceDisconnected();
                    return;
                }
                return;
            }
            case 5: {
                ((MeasurementService) this.target).verifyState();
                MeasurementService measurementService = (MeasurementService) this.target;
                Runnable runnable = (Runnable) this.payload;
                measurementService.getScheduler().ensureBackgroundThread();
                // The list is created lazily on first use, and the runnable is added before
                // drainPending() so the drain can see it.
                if (measurementService.pendingTasks == null) {
                    measurementService.pendingTasks = new ArrayList<>();
                }
                measurementService.pendingTasks.add(runnable);
                ((MeasurementService) this.target).drainPending();
                return;
            }
            case 6: {
                MeasurementService measurementService2 = (MeasurementService) this.payload;
                measurementService2.getScheduler().ensureBackgroundThread();
                // Components are built in a fixed order. Each one calls initialize() before it is
                // assigned to the service, and the registry's config is checked non-null before it
                // is set.
                measurementService2.connectionMonitor = new ConnectionMonitor(measurementService2);
                LocalStore localStore = new LocalStore(measurementService2);
                localStore.initialize();
                measurementService2.store = localStore;
                ServiceRegistry serviceRegistry = measurementService2.getRegistry();
                ServiceConfig serviceConfig = measurementService2.config;
                CloseUtils.checkNotNull(serviceConfig);
                serviceRegistry.config = serviceConfig;
                UploadScheduler uploadScheduler = new UploadScheduler(measurementService2);
                uploadScheduler.initialize();
                measurementService2.uploadScheduler = uploadScheduler;
                EventQueue eventQueue = new EventQueue(measurementService2);
                eventQueue.initialize();
                measurementService2.eventQueue = eventQueue;
                SessionTracker sessionTracker = new SessionTracker(measurementService2);
                sessionTracker.initialize();
                measurementService2.sessionTracker = sessionTracker;
                TriggerRegistry triggerRegistry = new TriggerRegistry(measurementService2);
                triggerRegistry.initialize();
                measurementService2.triggerRegistry = triggerRegistry;
                measurementService2.loadedFlag = new LoadedFlag(measurementService2);
                // A mismatch between initialized and expected components is only logged;
                // initialized is still set to true below.
                if (measurementService2.initializedCount != measurementService2.componentCount) {
                    measurementService2.getCompletionSignal().error.logArgs(Integer.valueOf(measurementService2.initializedCount), Integer.valueOf(measurementService2.componentCount), "Not all upload components initialized");
                }
                measurementService2.initialized = true;
                measurementService2.getScheduler().ensureBackgroundThread();
                LocalStore localStore2 = measurementService2.store;
                MeasurementService.checkStore(localStore2);
                localStore2.onStartup();
                // firstRunTime is written only while it is still 0, so later start-ups keep the
                // first recorded time.
                if (measurementService2.uploadScheduler.firstRunTime.get() == 0L) {
                    UploadTimestamp uploadTimestamp2 = measurementService2.uploadScheduler.firstRunTime;
                    measurementService2.getMemoryCache().getClass();
                    uploadTimestamp2.set(System.currentTimeMillis());
                }
                measurementService2.onInitialized();
                return;
            }
            case 7: {
                // A canceled source cancels the chained result without calling the continuation.
                if (((SettableResult) this.target).canceled) {
                    ((ChainedCompletion) this.payload).result.markCanceled();
                    return;
                }
                Object value;
                try {
                    value = ((ChainedCompletion) this.payload).continuation.then((PendingResult) this.target);
                } catch (ResultExecutionException e3) {
                    // A ResultExecutionException is unwrapped to its cause when that cause is an
                    // Exception; otherwise the wrapper itself becomes the failure. Errors are not
                    // caught here and propagate.
                    if (e3.getCause() instanceof Exception) {
                        ((ChainedCompletion) this.payload).result.setFailure((Exception) e3.getCause());
                        return;
                    } else {
                        ((ChainedCompletion) this.payload).result.setFailure(e3);
                        return;
                    }
                } catch (Exception e4) {
                    ((ChainedCompletion) this.payload).result.setFailure(e4);
                    return;
                }
                ((ChainedCompletion) this.payload).result.setValue(value);
                return;
            }
            case 8: {
                PendingResult nextResult;
                try {
                    // Unlike case 7, this path does not check for cancellation before calling the
                    // continuation, which must return a PendingResult here.
                    nextResult = (PendingResult) ((ChainedCompletion) this.payload).continuation.then((PendingResult) this.target);
                } catch (ResultExecutionException e5) {
                    if (e5.getCause() instanceof Exception) {
                        ((ChainedCompletion) this.payload).result.setFailure((Exception) e5.getCause());
                        return;
                    } else {
                        ((ChainedCompletion) this.payload).result.setFailure(e5);
                        return;
                    }
                } catch (Exception e6) {
                    ((ChainedCompletion) this.payload).result.setFailure(e6);
                    return;
                }
                ChainedCompletion chainedCompletion = (ChainedCompletion) this.payload;
                // Registering the ChainedCompletion as success, failure and cancel listener on the
                // immediate executor lets the outer result follow whichever way the returned
                // result settles. A null return becomes a NullPointerException failure.
                if (nextResult != null) {
                    DirectExecutor directExecutor = ResultExecutors.immediate;
                    nextResult.addSuccessListener(directExecutor, chainedCompletion);
                    nextResult.addFailureListener(directExecutor, chainedCompletion);
                    nextResult.addCanceledListener(directExecutor, chainedCompletion);
                    return;
                }
                chainedCompletion.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 9:
                // The null check runs under the handle's lock, so a callback set to null on that
                // lock is never invoked after the check.
                synchronized (((CallbackEntry) this.payload).handle) {
                    if (((CallbackEntry) this.payload).callback != null) {
                        ((CompleteListener) ((CallbackEntry) this.payload).callback).onComplete((PendingResult) this.target);
                    }
                }
                return;
            case 10:
                synchronized (((CallbackEntry) this.payload).handle) {
                    if (((CallbackEntry) this.payload).callback != null) {
                        Exception failure = ((PendingResult) this.target).getFailure();
                        // A failure callback requires a non-null failure from the result, and this
                        // is checked before onFailure is called.
                        CloseUtils.checkNotNull(failure);
                        ((FailureListener) ((CallbackEntry) this.payload).callback).onFailure(failure);
                    }
                }
                return;
            case 11:
                synchronized (((CallbackEntry) this.payload).handle) {
                    if (((CallbackEntry) this.payload).callback != null) {
                        ((SuccessListener) ((CallbackEntry) this.payload).callback).onSuccess(((PendingResult) this.target).getValue());
                    }
                }
                return;
            case 12: {
                SettableResult continued;
                try {
                    // The continuation is the entry's handle, cast to ResultContinuation and fed
                    // the source's value; reading that value can itself throw into the catches
                    // below.
                    continued = ((ResultContinuation) ((CallbackEntry) this.payload).handle).continueWith(((PendingResult) this.target).getValue());
                } catch (ResultExecutionException e7) {
                    if (e7.getCause() instanceof Exception) {
                        ((CallbackEntry) this.payload).onFailure((Exception) e7.getCause());
                        return;
                    } else {
                        ((CallbackEntry) this.payload).onFailure(e7);
                        return;
                    }
                } catch (CancellationException e8) {
                    ((CallbackEntry) this.payload).onCanceled();
                    return;
                } catch (Exception e9) {
                    ((CallbackEntry) this.payload).onFailure(e9);
                    return;
                }
                // A null continuation result becomes a NullPointerException failure. A non-null
                // one gets the entry as all three listeners on the immediate executor.
                if (continued == null) {
                    ((CallbackEntry) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor directExecutor2 = ResultExecutors.immediate;
                continued.addSuccessListener(directExecutor2, (CallbackEntry) this.payload);
                continued.addFailureListener(directExecutor2, (CallbackEntry) this.payload);
                continued.addCanceledListener(directExecutor2, (CallbackEntry) this.payload);
                return;
            }
            case 13:
                try {
                    ((SettableResult) this.target).setValue(((Callable) this.payload).call());
                    return;
                } catch (Exception e10) {
                    ((SettableResult) this.target).setFailure(e10);
                    return;
                } catch (Throwable th) {
                    ((SettableResult) this.target).setFailure(new RuntimeException(th));
                    return;
                }
            case 14: {
                try {
                    hy.H((Future) this.target);
                } catch (ExecutionException e11) {
                    ((RegistrationCallback) this.payload).onFailure(e11.getCause());
                    return;
                } catch (RuntimeException e12) {
                    ((RegistrationCallback) this.payload).onFailure(e12);
                    return;
                } catch (Error e13) {
                    ((RegistrationCallback) this.payload).onFailure(e13);
                    return;
                }
                RegistrationCallback callback = (RegistrationCallback) this.payload;
                ((AppMeasurer) callback.measurer).ensureBackgroundThread();
                // Only with the flag on is the URI stored, by reading the sparse array, putting
                // key to value and writing it back, and registrationState set to 1. Both branches
                // clear registrationPending before calling registerPendingTriggers().
                if (((AppMeasurer) callback.measurer).getFlags().isFlagEnabled(null, FeatureFlags.triggerRegistration)) {
                    SparseArray trigger_uris = ((AppMeasurer) callback.measurer).getSettings().getTriggerUris();
                    TriggerRequest triggerRequest = (TriggerRequest) callback.request;
                    trigger_uris.put(triggerRequest.key, triggerRequest.value);
                    ((AppMeasurer) callback.measurer).getSettings().setTriggerUris(trigger_uris);
                    ((AppMeasurer) callback.measurer).registrationPending = false;
                    ((AppMeasurer) callback.measurer).registrationState = 1;
                    ((AppMeasurer) callback.measurer).getCompletionSignal().debug.logArg("Successfully registered trigger URI", ((TriggerRequest) callback.request).uri);
                    ((AppMeasurer) callback.measurer).registerPendingTriggers();
                    return;
                }
                ((AppMeasurer) callback.measurer).registrationPending = false;
                ((AppMeasurer) callback.measurer).registerPendingTriggers();
                ((AppMeasurer) callback.measurer).getCompletionSignal().debug.logArg("registerTriggerAsync ran. uri", ((TriggerRequest) callback.request).uri);
                return;
            }
            case 15:
                AdBinder.bind((AdBinder) this.payload, (We) this.target);
                return;
            case 16:
                ((EventHub) this.payload).deliver((Event) this.target);
                return;
            case 17:
                ((EventHub) this.target).deliver((Signal) this.payload);
                return;
            default: {
                // Runs queued tasks; after 16 of them, hands back to the dispatcher if it wants to dispatch.
                BoundedDispatcher boundedDispatcher;
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th2) {
                        // A throwing task goes to the coroutine exception handler instead of
                        // ending the loop, so the remaining queued tasks still run.
                        CoroutineLauncher.handleException(EmptyCoroutineContext.INSTANCE, th2);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.payload;
                    AtomicIntegerFieldUpdater updater = BoundedDispatcher.runningWorkers;
                    Runnable next = boundedDispatcher.pollTask();
                    // An empty queue ends the worker without re-dispatching.
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++processed < 16 || !boundedDispatcher.dispatcher.needsDispatch());
                boundedDispatcher.dispatcher.dispatch(boundedDispatcher, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only type 14 gets a custom string, built from this class's simple name together with the
        // registration callback. Every other type uses Object's default.
        switch (this.taskType) {
            case 14:
                Nz nz = new Nz(MeasurementTask.class.getSimpleName(), 0);
                RegistrationCallback callback = (RegistrationCallback) this.payload;
                wG valueHolder = new wG((I6_2) null);
                ((wG) nz.O).K = valueHolder;
                nz.O = valueHolder;
                valueHolder.M = callback;
                return nz.toString();
            default:
                return super.toString();
        }
    }
}
