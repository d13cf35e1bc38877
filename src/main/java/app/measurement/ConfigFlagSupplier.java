/*
 * Supplies configuration values and default settings through several callback interfaces, most of
 * whose methods here do nothing or return null. The variant fixed at construction selects which
 * stored flag getFlag reads. Variants 0 to 11 have their own branches, and any other value takes
 * the default branch. initialize starts a remote configuration fetch and registers a main-thread
 * completion listener. If anything throws, it falls back to WelcomeActivity.handleAdState(false).
 * parseBackoff returns buildBackoff's fixed settings whatever JSON it is given.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.R4_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.T4_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.ixnodex.videoplayer.hd.App;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

import app.linkutils.StartupListener;
import app.view.SessionLimits;
import concurrent.MainExecutor;
import core.AppInstance;
import defaults.DefaultValues;
import events.EventSink;
import flags.FeatureFlags;
import lambdas.CallableTask;
import logs.LogStore;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import settings.CachedSettings;
import settings.SettingsTransform;
import startup.FetchCompleteListener;
import tasks.BaseTask;
import tasks.CompletionListenerEntry;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskRunners;

import org.json.JSONObject;

public final class ConfigFlagSupplier implements FlagSupplier, TaskContinuation, EventSink, LogStore, SettingsTransform {
    public static ConfigFlagSupplier instance;
    public int variant;

    /**
     * The default variant 15 matches no numbered case, so getFlag returns the default branch's
     * integer.
     */
    public ConfigFlagSupplier() {
        this(15);
    }

    public ConfigFlagSupplier(int variant) {
        this.variant = variant;
    }

    // Variants 19 to 29 are kept; any other value becomes 18.
    public ConfigFlagSupplier(int variant, int ignored) {
        // Example: 22 stays 22, while 5 or 30 become 18. Every result is above 11, so getFlag
        // takes its default branch unless variant is reassigned later.
        this(variant >= 19 && variant <= 29 ? variant : 18);
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final String getTag() {
        return null;
    }

    @Override
    public final CachedSettings parseBackoff(SettingsLoader settingsLoader, JSONObject json) {
        return buildBackoff(settingsLoader);
    }

    @Override
    public final void onEvent(String message, long timestamp) {
    }

    @Override
    public final void logBundle(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Any exception from the lookup or the task setup is caught. The fallback runs only when
     * App.billingManager is set, and it casts that object to WelcomeActivity.
     */
    public static void initialize(Context context) {
        try {
            RemoteConfig config = ((RemoteConfigComponent) AppInstance.getInstance().get(RemoteConfigComponent.class)).getDefault();
            int[] ids = DefaultValues.ids;
            // The x_2 gets a=60 and b=0 and goes, with the config and code 3, into a CallableTask
            // that is handed to hy.g with the config's executor.
            androidx.emoji2.text.x_2 x_2Var = new androidx.emoji2.text.x_2(0);
            x_2Var.a = 60L;
            x_2Var.b = 0L;
            hy.g(new CallableTask(config, 3, x_2Var), config.executor);
            TaskImpl task = config.startFetch();
            FetchCompleteListener listener = new FetchCompleteListener(config, context);
            MainExecutor executor = TaskRunners.mainThread;
            CompletionListenerEntry entry = new CompletionListenerEntry(executor, listener);
            // The entry is queued before notifyListeners() so that the call can find the new
            // FetchCompleteListener.
            task.listenerQueue.enqueue(entry);
            task.notifyListeners();
        } catch (Exception e) {
            StartupListener startupListener = App.billingManager;
            if (startupListener != null) {
                ((WelcomeActivity) startupListener).handleAdState(false);
            }
        }
    }

    /**
     * settingsLoader is not read; apart from the expiry, every field is a constant, so repeated
     * calls differ only in their expiry time.
     */
    public static CachedSettings buildBackoff(SettingsLoader settingsLoader) {
        // Default settings expire one hour after they are built.
        return new CachedSettings(System.currentTimeMillis() + 3600000, new SessionLimits(8, 4), new FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public final Object onResultReady(BaseTask task) {
        // Null is returned whether or not the task succeeded.
        if (!task.isSuccessful()) {
            task.getException();
        }
        return null;
    }

    @Override
    public final Object getFlag() {
        // Each branch takes a holder's K instance and calls getClass() on it and on any Boolean
        // read, which throws NullPointerException if either is null. The value then comes from a
        // static field's a().
        switch (this.variant) {
            case 0:
                ((E3_2) (B3_2) C3_2.K.get()).getClass();
                // The int cast keeps only the low 32 bits, so 4294967297L would return 1. Variants
                // 0, 6 and the default branch return Integer, and all other branches return
                // Boolean.
                return (int) ((Long) E3_2.K.a()).longValue();
            case 1:
                ((H4_2) (I4_2) F4_2.K.get()).getClass();
                Boolean bool = (Boolean) H4_2.b.a();
                bool.getClass();
                return bool;
            case 2:
                ((L3_2) (M3_2) J3_2.K.get()).getClass();
                Boolean bool2 = (Boolean) L3_2.a.a();
                bool2.getClass();
                return bool2;
            case 3:
                ((i4_2) (f4_2) g4_2.K.get()).getClass();
                Boolean bool3 = (Boolean) i4_2.a.a();
                bool3.getClass();
                return bool3;
            case 4:
                ((u4_2) (r4_2) s4_2.K.get()).getClass();
                Boolean bool4 = (Boolean) u4_2.b.a();
                bool4.getClass();
                return bool4;
            case 5:
                ((G4_2) (D4_2) E4_2.K.get()).getClass();
                Boolean bool5 = (Boolean) G4_2.e.a();
                bool5.getClass();
                return bool5;
            case 6:
                ((E3_2) (B3_2) C3_2.K.get()).getClass();
                return (int) ((Long) E3_2.S.a()).longValue();
            case 7:
                ((G4_2) (D4_2) E4_2.K.get()).getClass();
                Boolean bool6 = (Boolean) G4_2.f.a();
                bool6.getClass();
                return bool6;
            case 8:
                ((G4_2) (D4_2) E4_2.K.get()).getClass();
                Boolean bool7 = (Boolean) G4_2.c.a();
                bool7.getClass();
                return bool7;
            case 9:
                ((G4_2) (D4_2) E4_2.K.get()).getClass();
                Boolean bool8 = (Boolean) G4_2.h.a();
                bool8.getClass();
                return bool8;
            case 10:
                ((T4_2) (U4_2) R4_2.K.get()).getClass();
                Boolean bool9 = (Boolean) T4_2.a.a();
                bool9.getClass();
                return bool9;
            case 11:
                ((W3_2) (T3_2) U3_2.K.get()).getClass();
                Boolean bool10 = (Boolean) W3_2.c.a();
                bool10.getClass();
                return bool10;
            // Reached for 15 from the no-argument constructor and for 18 to 29 from the
            // two-argument one. It reads E3_2.J, where variant 0 reads E3_2.K and variant 6 reads
            // E3_2.S.
            default:
                ((E3_2) (B3_2) C3_2.K.get()).getClass();
                return (int) ((Long) E3_2.J.a()).longValue();
        }
    }
}
