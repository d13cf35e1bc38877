/*
 * Runs one deferred job. The constructor used fixes taskType, and taskType decides what run()
 * does: type 0 applies a consent change on an AppMeasurer, and type 1 forwards two event parameter
 * sets to an EventDispatcher. The untyped fields are cast back to concrete types in run(), so the
 * branch taken must match the constructor that filled them.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Q4_2;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final long timestampMillis;
    public final boolean forced;
    /**
     * Cast to AppMeasurer or EventDispatcher in run() by taskType; a mismatched owner would throw
     * ClassCastException there.
     */
    public final BaseComponent owner;

    @Override // java.lang.Runnable
    public final void run() {
        // Any type other than 0 takes the dispatch branch; only the two constructors set taskType,
        // so only 0 and 1 occur.
        switch (this.taskType) {
            case 0:
                AppMeasurer appMeasurer = (AppMeasurer) this.owner;
                ConsentRecord consentRecord = (ConsentRecord) this.firstArg;
                appMeasurer.setConsent(consentRecord);
                // The consent is stored first and then passed on with the timestamp and forced
                // flag; the fourth argument is fixed at false on this path.
                AppMeasurer.updateConsent(appMeasurer, consentRecord, this.timestampMillis, false, this.forced);
                Q4_2.a();
                // The change notification compares firstArg with the second record, and it is sent
                // only while the consentGate flag is on.
                if (appMeasurer.getFlags().isFlagEnabled(null, FeatureFlags.consentGate)) {
                    AppMeasurer.notifyConsentChanged(appMeasurer, consentRecord, (ConsentRecord) this.secondArg);
                    return;
                }
                return;
            default:
                EventDispatcher eventDispatcher = (EventDispatcher) this.owner;
                EventParams eventParams = (EventParams) this.firstArg;
                EventParams eventParams2 = (EventParams) this.secondArg;
                long timestamp = this.timestampMillis;
                eventDispatcher.dispatch(eventParams, eventParams2, timestamp, this.forced, null);
                return;
        }
    }

    public DeferredTask(EventDispatcher eventDispatcher, EventParams eventParams, EventParams eventParams2, long timestampMillis, boolean forced) {
        this.taskType = 1;
        this.firstArg = eventParams;
        this.secondArg = eventParams2;
        this.timestampMillis = timestampMillis;
        this.forced = forced;
        this.owner = eventDispatcher;
    }

    /**
     * The second ConsentRecord comes last in the parameter list but is stored in secondArg.
     */
    public DeferredTask(AppMeasurer appMeasurer, ConsentRecord consentRecord, long timestampMillis, boolean forced, ConsentRecord consentRecord2) {
        this.taskType = 0;
        this.firstArg = consentRecord;
        this.timestampMillis = timestampMillis;
        this.forced = forced;
        this.secondArg = consentRecord2;
        this.owner = appMeasurer;
    }
}
