/*
 * Runs one of many unrelated jobs on a single target object; kind picks the job, and run() casts
 * target to the type that job needs. The jobs include clearing an expired app set ID, failing a
 * pending consent form load on timeout, gathering consent, recording that the app went to the
 * background, registering a trigger, calling a listener, continuing a bottom-sheet settle,
 * clicking a text field's end icon, setting a thread-local flag, fetching realtime config, and
 * cleaning an idle connection pool. Kinds 11 to 13 re-post the same instance every second, so one
 * object keeps a playback-position refresh loop going.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import ads.ConsentCompleteAction;
import ads.ConsentManager;

import app.appset.AppSetIdStore;
import app.async.AsyncResult;
import app.async.ListenerDispatcher;
import app.async.SimpleListener;
import app.binding.ActivityPlayDeviceVideoBinding;
import app.binding.BrowseExoPlayerBinding;
import app.chain.TripleArgContinuation;
import app.connection.PooledConnection;
import app.consent.ConsentComponents;
import app.consent.ConsentError;
import app.consent.ConsentInfo;
import app.consent.FormBuilder;
import app.consent.FormErrorCallback;
import app.consent.FormFailureListener;
import app.consent.FormLoadedCallback;
import app.consent.FormLoader;
import app.consent.FormRequest;
import app.consent.FormWebLoader;
import app.consent.LazyProvider;
import app.consent.MainThreadCheck;
import app.crashlytics.DispatchingCallback;
import app.data.VideoPlayerViewModel;
import app.dispatch.DualArgTask;
import app.drag.DragHelper;
import app.measurement.BackgroundTransition;
import app.measurement.ConfigFlagSupplier;
import app.measurement.ConfigFlags;
import app.measurement.DelayedTask;
import app.measurement.EligibilityChecker;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.TriggerRegistrar;
import app.measurement.TriggerTask;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.netutil.IoUtils;
import app.pool.IdleConnectionPool;
import app.realtime.BackoffMetadata;
import app.realtime.RealtimeConfigClient;
import app.runtime.Intrinsics;
import app.settings.SettingsToggle;
import app.sheet.SettleTracker;
import app.threading.ThreadFlagHolder;
import app.tracking.MeasurementHandler;
import app.ui.BrowseExoPlayerFragment;

import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K4_2;
import app.sheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnodex.videoplayer.hd.view.activity.PlayDeviceVideoActivity;
import com.ixnodex.videoplayer.hd.view.activity.PreviewActivity;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(): values 0 to 13 each have their own case, and any other value
     * runs the idle-connection cleanup loop.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match kind, or the cast in run()
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Delegates straight to zza on the zzb target and does nothing else.
                zzb task = (zzb) this.target;
                Thread.currentThread();
                task.getClass();
                ((zzb) this.target).zza();
                return;
            case 1:
                AppSetIdStore store = (AppSetIdStore) this.target;
                // A missing timestamp reads back as -1, which the code treats as never used, so
                // the ID is kept.
                long lastUsed = AppSetIdStore.getPreferences(store.context).getLong("app_set_id_last_used_time", -1L);
                // the stored id expires 390 days after its last use
                long expiry = 33696000000L + lastUsed;
                // Without this reset, the -1 sentinel would give an expiry of 33695999999 ms after
                // the epoch, which is long past, and the ID would be cleared at once.
                if (lastUsed == -1) {
                    expiry = -1;
                }
                // For example, a last use at T ms gives an expiry of T + 33696000000; a run even 1
                // ms after that removes the ID and then its last-used time.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = store.context;
                    // Both removals use commit(), which writes synchronously and returns whether
                    // the write succeeded; if the first fails, the second removal still runs.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        if (packageName.length() != 0) {
                            "Failed to clear app set ID generated for App ".concat(packageName);
                        }
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        if (packageName.length() != 0) {
                            "Failed to clear app set ID last used time for App ".concat(packageName);
                        }
                    }
                }
                return;
            case 2:
                ConsentError timeoutError = new ConsentError("Web view timed out.", 4);
                // getAndSet(null) takes the pending listener and clears the field in one atomic
                // step, so the timeout is reported at most once through this field; if the field
                // was already empty, nothing is reported.
                FormFailureListener pendingListener = (FormFailureListener) ((FormWebLoader) this.target).pendingCallback.getAndSet(null);
                if (pendingListener != null) {
                    pendingListener.onFailure(timeoutError.toFormError());
                    return;
                }
                return;
            case 3:
                // The target carries the activity in first and the completion callback in second.
                DualArgTask consentTask = (DualArgTask) this.target;
                Activity activity = (Activity) consentTask.first;
                DispatchingCallback dispatchingCallback = (DispatchingCallback) consentTask.second;
                ConfigFlagSupplier configFlagSupplier = ConsentManager.companion;

                Intrinsics.checkParameter("$activity", activity);
                Intrinsics.checkParameter("$onConsentGatheringCompleteListener", dispatchingCallback);
                ConsentCompleteAction consentCompleteAction = new ConsentCompleteAction(dispatchingCallback);

                // If consent info already allows ad requests, completion runs at once and no form
                // is loaded.
                if (((ConsentInfo) ((LazyProvider) ConsentComponents.get(activity).consentInfoProvider).get()).canRequestAds()) {
                    consentCompleteAction.complete();
                    return;
                }
                FormLoader formLoader = (FormLoader) ((LazyProvider) ConsentComponents.get(activity).formLoaderProvider).get();
                MainThreadCheck.verify();
                FormLoadedCallback loadedCallback = new FormLoadedCallback(activity, consentCompleteAction);
                FormErrorCallback errorCallback = new FormErrorCallback(0, consentCompleteAction);
                formLoader.getClass();
                MainThreadCheck.verify();
                // When no form request is available, the failure goes to the error callback and
                // the builder is never fetched.
                FormRequest formRequest = (FormRequest) formLoader.availableForm.get();
                if (formRequest == null) {
                    errorCallback.onFailure(new ConsentError("No available form can be built.", 3).toFormError());
                    return;
                }
                // The request is set on the builder before build(); the built component's web
                // loader then loads the form and reports to either the loaded callback or the
                // error callback.
                FormBuilder formBuilder = (FormBuilder) formLoader.builderProvider.get();
                formBuilder.request = formRequest;
                ((FormWebLoader) ((LazyProvider) formBuilder.build().webLoaderProvider).get()).load(loadedCallback, errorCallback);
                return;
            case 4:
                // The preferences flag and service.inBackground are both set before any session or
                // event step runs.
                BackgroundTransition transition = (BackgroundTransition) this.target;
                MeasurementHandler measurementHandler = transition.handler;
                ((MeasurementService) measurementHandler.service).checkOnWorkerThread();
                ((MeasurementService) measurementHandler.service).getLogger().verboseLog.log("Application going to the background");
                ((MeasurementService) measurementHandler.service).getPrefs().backgroundedFlag.set(true);
                MeasurementService service = (MeasurementService) measurementHandler.service;
                service.checkOnWorkerThread();
                service.inBackground = true;
                // Session handling is skipped in service mode; otherwise the session ends at the
                // transition's elapsedRealtime, and the session timeout task is cancelled.
                if (!((MeasurementService) measurementHandler.service).getConfig().isServiceMode()) {
                    boolean endSessionFirst = ((MeasurementService) measurementHandler.service).getConfig().getBoolean(null, ConfigFlags.SESSION_END_ORDER_FLAG);
                    long elapsed = transition.elapsedRealtime;
                    // The config flag only decides the order of the two steps: true ends the
                    // session before cancelling the timeout, and false cancels the timeout first.
                    if (endSessionFirst) {
                        ((MeasurementService) measurementHandler.service).sessionTracker.endSession(elapsed, false, false);
                        ((DelayedTask) ((MeasurementService) measurementHandler.service).sessionTracker.timeoutTask).cancel();
                    } else {
                        ((DelayedTask) ((MeasurementService) measurementHandler.service).sessionTracker.timeoutTask).cancel();
                        ((MeasurementService) measurementHandler.service).sessionTracker.endSession(elapsed, false, false);
                    }
                }
                ((J4_2) K4_2.K.get()).getClass();
                // The backgrounding time is recorded exactly once, either as a debug log value or
                // as an _ab event with origin auto and an empty bundle, depending on the flag.
                boolean logOnly = ((MeasurementService) measurementHandler.service).getConfig().getBoolean(null, ConfigFlags.BACKGROUND_LOG_FLAG);
                long timestamp = transition.timestampMillis;
                MeasurementService service2 = (MeasurementService) measurementHandler.service;
                if (logOnly) {
                    service2.getLogger().debugLog.logValue("Application backgrounded at: timestamp_millis", Long.valueOf(timestamp));
                } else {
                    service2.getEventLogger().logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
                return;
            case 5:
                MeasurementRuntime runtime = (MeasurementRuntime) this.target;
                EligibilityChecker eligibilityChecker = runtime.eligibilityChecker;
                MeasurementRuntime.checkEligibilityReady(eligibilityChecker);
                eligibilityChecker.checkOnWorkerThread();
                // Only an eligibility result of 1 registers the trigger; any other value logs a
                // warning instead.
                if (eligibilityChecker.getTriggerEligibility() == 1) {
                    TriggerRegistrar triggerRegistrar = runtime.triggerRegistrar;
                    MeasurementRuntime.checkRegistrarReady(triggerRegistrar);
                    // Registration runs on a newly started thread, so run() returns without
                    // waiting for it.
                    new Thread(new TriggerTask(triggerRegistrar, 3)).start();
                    return;
                }
                MeasurementLogger runtimeLogger = runtime.logger;
                MeasurementRuntime.checkLoggerReady(runtimeLogger);
                runtimeLogger.warningLog.log("registerTrigger called but app not eligible");
                return;
            case 6:
                // The listener is read and invoked while the dispatcher's lock is held, so the
                // listener runs entirely inside that lock; a null listener is skipped.
                synchronized (((ListenerDispatcher) this.target).lock) {
                    SimpleListener listener = (SimpleListener) ((ListenerDispatcher) this.target).listener;
                    if (listener != null) {
                        listener.onEvent();
                        return;
                    }
                    return;
                }
            case 7:
                SettleTracker settleTracker = (SettleTracker) this.target;
                // posted is cleared before anything else, so the tracker reads as not scheduled
                // whichever way this run ends.
                settleTracker.posted = false;
                DragHelper dragHelper = ((BottomSheetBehavior) settleTracker.behavior).v0;
                // While the drag helper reports more settling, settling continues toward
                // targetState; once it stops, or if there is no helper, L receives targetState,
                // but only when u0 equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    SettleTracker settleTracker2 = (SettleTracker) this.target;
                    settleTracker2.continueSettlingTo(settleTracker2.targetState);
                    return;
                } else {
                    SettleTracker settleTracker3 = (SettleTracker) this.target;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker3.behavior;
                    if (bottomSheetBehavior.u0 == 2) {
                        bottomSheetBehavior.L(settleTracker3.targetState);
                        return;
                    }
                    return;
                }
            case 8:
                // Clicks the layout's end icon from code, then jumpDrawablesToCurrentState makes
                // its drawables jump to their current state instead of animating there.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                View view = textInputLayout.findViewById(com.ixnodex.videoplayer.hd.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 9:
                ((ThreadLocal) ((ThreadFlagHolder) this.target).flag).set(Boolean.TRUE);
                return;
            case 10:
                RealtimeConfigClient realtimeClient = (RealtimeConfigClient) this.target;
                // Nothing happens unless canMakeHttpRequest returns true.
                if (realtimeClient.canMakeHttpRequest()) {
                    BackoffMetadata backoffMetadata = realtimeClient.metadataStore.getBackoffMetadata();
                    realtimeClient.clock.getClass();
                    // While the current time is still before backoffEndTime, the fetch is deferred
                    // through retryLater and no request is started.
                    if (new Date(System.currentTimeMillis()).before(backoffMetadata.backoffEndTime)) {
                        realtimeClient.retryLater();
                        return;
                    }
                    SettingsToggle settingsToggle = (SettingsToggle) realtimeClient.settingsSource;
                    // Both requests start before they are combined. The continuation, holding the
                    // client and both separate results, is chained on the combined result using
                    // the client's executor. A DualArgTask holding the chained result is then
                    // added as a listener on that same executor.
                    AsyncResult primaryResult = settingsToggle.requestPrimary();
                    AsyncResult secondaryResult = settingsToggle.requestSecondary();
                    AsyncResult combinedResult = hy.o0(primaryResult, secondaryResult);
                    TripleArgContinuation continuation = new TripleArgContinuation(realtimeClient, primaryResult, secondaryResult, 7);
                    ScheduledExecutorService scheduledExecutorService = realtimeClient.executor;
                    AsyncResult chainedResult = combinedResult.chain(scheduledExecutorService, continuation);
                    hy.o0(chainedResult).addListener(scheduledExecutorService, new DualArgTask(realtimeClient, 20, chainedResult));
                    return;
                }
                return;
            case 11:
                PlayDeviceVideoActivity playDeviceVideoActivity = (PlayDeviceVideoActivity) this.target;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                // A binding or player that is not yet set makes this branch throw, so the loop
                // must only be posted once both exist.
                if (activityPlayDeviceVideoBinding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                SeekBar seekBar = (SeekBar) activityPlayDeviceVideoBinding.seekBar;
                Player player = playDeviceVideoActivity.player;
                if (player == null) {
                    Intrinsics.throwUninitialized("player");
                    throw null;
                }
                // getCurrentPosition is in milliseconds, narrowed to int for the seek bar.
                seekBar.setProgress((int) ((ExoPlayer) player).getCurrentPosition());
                PlayDeviceVideoActivity playDeviceVideoActivity2 = (PlayDeviceVideoActivity) this.target;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity2.binding;
                if (activityPlayDeviceVideoBinding2 == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                Player player2 = playDeviceVideoActivity2.player;
                if (player2 == null) {
                    Intrinsics.throwUninitialized("player");
                    throw null;
                }
                activityPlayDeviceVideoBinding2.tvCurrentTime.setText(playDeviceVideoActivity2.formatTime(((ExoPlayer) player2).getCurrentPosition()));
                ((PlayDeviceVideoActivity) this.target).handler.postDelayed(this, 1000L);
                // By this point the task has already re-posted itself for one second later, so
                // saving the position to positionMs repeats each tick until the handler's
                // callbacks are removed.
                VideoPlayerViewModel videoPlayerViewModel = ((PlayDeviceVideoActivity) this.target).getViewModel();
                Player player3 = ((PlayDeviceVideoActivity) this.target).player;
                if (player3 == null) {
                    Intrinsics.throwUninitialized("player");
                    throw null;
                }
                videoPlayerViewModel.positionMs = ((ExoPlayer) player3).getCurrentPosition();
                return;
            case 12:
                // Same one-second loop as kind 11, but for PreviewActivity; the position is saved
                // to previewPlaybackPosition.
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = previewActivity.binding;
                if (activityPlayDeviceVideoBinding3 == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                SeekBar seekBar2 = (SeekBar) activityPlayDeviceVideoBinding3.seekBar;
                Player player4 = previewActivity.player;
                if (player4 == null) {
                    Intrinsics.throwUninitialized("player");
                    throw null;
                }
                // Same millisecond position narrowed to int, as in kind 11.
                seekBar2.setProgress((int) ((ExoPlayer) player4).getCurrentPosition());
                PreviewActivity previewActivity2 = (PreviewActivity) this.target;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding4 = previewActivity2.binding;
                if (activityPlayDeviceVideoBinding4 == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                Player player5 = previewActivity2.player;
                if (player5 == null) {
                    Intrinsics.throwUninitialized("player");
                    throw null;
                }
                activityPlayDeviceVideoBinding4.tvCurrentTime.setText(previewActivity2.formatTime(((ExoPlayer) player5).getCurrentPosition()));
                ((PreviewActivity) this.target).handler.postDelayed(this, 1000L);
                VideoPlayerViewModel videoPlayerViewModel2 = ((PreviewActivity) this.target).getViewModel();
                Player player6 = ((PreviewActivity) this.target).player;
                if (player6 == null) {
                    Intrinsics.throwUninitialized("player");
                    throw null;
                }
                videoPlayerViewModel2.previewPlaybackPosition = ((ExoPlayer) player6).getCurrentPosition();
                return;
            case 13:
                BrowseExoPlayerFragment browseExoPlayerFragment = (BrowseExoPlayerFragment) this.target;
                Player player7 = browseExoPlayerFragment.player;
                // A null player ends the loop: nothing is updated, and the task is not re-posted.
                if (player7 != null) {
                    BrowseExoPlayerBinding fragmentBinding = browseExoPlayerFragment.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    fragmentBinding.seekBar.setProgress((int) ((ExoPlayer) player7).getCurrentPosition());
                    // The re-post comes before the view-model update, so the next tick is already
                    // scheduled one second ahead.
                    browseExoPlayerFragment.handler.postDelayed(this, 1000L);
                    browseExoPlayerFragment.getPlaybackViewModel().playbackPosition = ((ExoPlayer) player7).getCurrentPosition();
                    return;
                }
                return;
            default:
                // Each pass scans the pool under its monitor. It then either evicts one connection
                // and rescans at once, waits for the next expiry, or returns when the pool is
                // empty.
                while (true) {
                    IdleConnectionPool connectionPool = (IdleConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    cleanup: {
                        PooledConnection longestIdleConnection;
                        synchronized (connectionPool) {
                            // Starting at Long.MIN_VALUE makes the first idle connection the
                            // longest so far; with no idle connections the value stays at
                            // MIN_VALUE, and the eviction test below is not met.
                            long longestIdleNanos = Long.MIN_VALUE;
                            int idleCount = 0;
                            int inUseCount = 0;
                            longestIdleConnection = null;
                            for (PooledConnection connection : (ArrayDeque<PooledConnection>) connectionPool.connections) {
                                // A connection with allocations counts as in use and is skipped;
                                // every connection in a pass is pruned against the same nanoTime.
                                if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                    inUseCount++;
                                    continue;
                                }
                                idleCount++;
                                long idleNanos = nanoTime - connection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdleNanos = idleNanos;
                                    longestIdleConnection = connection;
                                }
                            }
                            waitNanos = connectionPool.keepAliveNanos;
                            // Eviction happens when the longest idle time has reached
                            // keepAliveNanos or there are more idle connections than
                            // maxIdleConnections. Example: with a 300 s keep-alive, the longest
                            // idle at 120 s and 2 idle connections out of a maximum of 5,
                            // everything is kept and the wait is 180 s.
                            if (longestIdleNanos < waitNanos && idleCount <= connectionPool.maxIdleConnections) {
                                if (idleCount > 0) {
                                    // sleep until the longest idle connection expires
                                    waitNanos -= longestIdleNanos;
                                    break cleanup;
                                }
                                // With only in-use connections, the loop waits a full
                                // keepAliveNanos before rescanning.
                                if (inUseCount > 0) {
                                    break cleanup;
                                }
                                // With an empty pool, cleanupRunning is cleared and -1 makes the
                                // loop return.
                                connectionPool.cleanupRunning = false;
                                waitNanos = -1L;
                                break cleanup;
                            }
                            // The connection is removed under the lock, but its socket is closed
                            // only after the lock is released; a waitNanos of 0 then makes the
                            // loop rescan immediately.
                            connectionPool.connections.remove(longestIdleConnection);
                        }
                        IoUtils.closeQuietly(longestIdleConnection.socket);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // wait takes milliseconds plus a nanosecond remainder: 1500000500 ns
                        // becomes 1500 ms and 500 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long extraNanos = waitNanos - (1000000L * waitMillis);
                        IdleConnectionPool lockPool = (IdleConnectionPool) this.target;
                        // Waiting on the pool's monitor releases it, so a notify on the pool can
                        // wake the loop early; an interrupt is swallowed, and the loop simply
                        // rescans.
                        synchronized (lockPool) {
                            try {
                                ((IdleConnectionPool) this.target).wait(waitMillis, (int) extraNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
    }

    /**
     * Builds the kind 1 task directly, with the store as its target.
     */
    public DispatchTask(AppSetIdStore store) {
        this.kind = 1;
        this.target = store;
    }
}
