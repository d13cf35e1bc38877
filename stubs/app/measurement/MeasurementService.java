/* Stand-in, under the name the code gives it, for a Firebase measurement internal that R8 merged into app.util2.DispatchTask, app/measurement's tasks, app.testsuite.ui.SuiteHelper (prefs, scheduler, clock, config, isBlocked) and app.tasks.ServiceCallTask; only the members those files name. Nothing in the app starts that kind, so it does no work. */
package app.measurement;

import android.os.Bundle;

public class MeasurementService {
    public boolean inBackground;
    public java.util.List<Runnable> pendingTasks;
    public ConnectionMonitor connectionMonitor;
    public LocalStore store;
    public ServiceConfig config;
    public UploadScheduler uploadScheduler;
    public EventQueue eventQueue;
    public TriggerRegistry triggerRegistry;
    public LoadedFlag loadedFlag;
    public boolean initialized;
    public SessionTracker sessionTracker;
    public String currentScreenApp;
    public ScreenRecord currentScreen;
    public Measurement context;
    public EventConverter converter;
    public AppDatabase database;
    public measurement.ClientInterface client;
    public ConfigManager configManager;
    public int componentCount;
    public int initializedCount;
    public static void checkComponent(Object component) {
    }
    public void logEvent(EventRecord event, String origin) {
    }
    public void setConditionalProperty(QueuedEvent property, AppRequest request) {
    }
    public void removeConditionalProperty(QueuedEvent property, AppRequest request) {
    }
    public void setUserProperty(UserProperty property, AppRequest request) {
    }
    public void removeUserProperty(String name, AppRequest request) {
    }
    public MeasurementPrefs prefs;
    public MeasurementScheduler scheduler;
    public Object clock;
    public static void checkPrefs(MeasurementPrefs prefs) {
    }
    public static void checkScheduler(MeasurementScheduler scheduler) {
    }
    public boolean isBlocked() {
        return false;
    }
    public static void checkStore(LocalStore store) {
    }
    public void verifyState() {
    }
    public void drainPending() {
    }
    public ServiceRegistry getRegistry() {
        return null;
    }
    public EventLog getCompletionSignal() {
        return null;
    }
    public com.google.android.gms.common.util.Clock getMemoryCache() {
        return null;
    }
    public void onInitialized() {
    }
    public Scheduler getScheduler() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void ensureStarted() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void verifyReady() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void applyDmaConsent(AppRequest request) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void applyStorageConsent(AppRequest request) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void processRequest(AppRequest request) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void registerRequest(AppRequest request) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void resetData(AppRequest request) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public ConsentSettings getConsent(String packageName) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void setConsent(String packageName, ConsentSettings consent) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void setDmaConsent(String packageName, DmaConsent consent) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void checkOnWorkerThread() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public MeasurementLogger getLogger() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public Prefs getPrefs() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public Config getConfig() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public EventLogger getEventLogger() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public static final class Prefs {
        public final java.util.concurrent.atomic.AtomicBoolean backgroundedFlag = new java.util.concurrent.atomic.AtomicBoolean();
        public final java.util.concurrent.atomic.AtomicReference<String> appInstanceId = new java.util.concurrent.atomic.AtomicReference<>();

        public ConsentSettings getConsentSettings() {
            return null;
        }
    }
    public static final class EventLogger {
        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }
    }
}
