/*
 * Runs one service operation for an AppRequest, chosen by taskId and always after ensureStarted.
 * The operation is one of: apply DMA or storage consent, process the request, register it, update
 * both consents, or reset data for any other id.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.J3_2;

import util.CloseUtils;

public final class ServiceTask implements Runnable {

    public final int taskId;
    public final ServiceHolder service;
    public final AppRequest request;

    public ServiceTask(ServiceHolder holder, AppRequest appRequest, int i) {
        taskId = i;
        service = holder;
        request = appRequest;
    }

    @Override
    public final void run() {
        AppRequest appRequest = request;
        ServiceHolder holder = service;
        switch (taskId) {
            case 0: {
                MeasurementService measurement = holder.measurementService;
                measurement.ensureStarted();
                measurement.applyDmaConsent(appRequest);
                return;
            }
            case 1: {
                MeasurementService measurement = holder.measurementService;
                measurement.ensureStarted();
                measurement.applyStorageConsent(appRequest);
                return;
            }
            case 2: {
                holder.measurementService.ensureStarted();
                MeasurementService apps = holder.measurementService;
                apps.getScheduler().checkThread();
                // The package name must be non-empty, and processRequest runs only after the
                // thread and readiness checks pass.
                apps.verifyReady();
                CloseUtils.checkNotEmpty(appRequest.packageName);
                apps.processRequest(appRequest);
                return;
            }
            case 3:
                holder.measurementService.ensureStarted();
                holder.measurementService.registerRequest(appRequest);
                return;
            case 4: {
                holder.measurementService.ensureStarted();
                MeasurementService apps = holder.measurementService;
                apps.getScheduler().checkThread();
                apps.verifyReady();
                String str = appRequest.packageName;
                CloseUtils.checkNotEmpty(str);
                // When the consentFlow flag is on, the two apply methods do all the work and the
                // older path below is skipped.
                if (apps.getConfig().isEnabled(null, FeatureFlags.consentFlow)) {
                    apps.applyStorageConsent(appRequest);
                    apps.applyDmaConsent(appRequest);
                    return;
                }
                int i = appRequest.consentSource;
                ConsentSettings consentSettings2 = ConsentSettings.fromString(appRequest.storageConsent, i);
                // The previous consent is read before setConsent, so the comparison below sees the
                // old value. If hasChangedFrom reports a difference, data is reset unless the
                // consentReset flag is on.
                ConsentSettings consentSettings2a = apps.getConsent(str);
                apps.getLogger().verbose.logValues(str, consentSettings2, "Setting storage consent, package, consent");
                apps.setConsent(str, consentSettings2);
                J3_2.a();
                if (!apps.getConfig().isEnabled(null, FeatureFlags.consentReset) && consentSettings2.hasChangedFrom(consentSettings2a)) {
                    apps.resetData(appRequest);
                }
                DmaConsent dmaConsent = DmaConsent.parse(appRequest.dmaConsent);
                // A DMA string that parses to DEFAULT is neither logged nor stored.
                if (!DmaConsent.DEFAULT.equals(dmaConsent)) {
                    apps.getLogger().verbose.logValues(str, dmaConsent, "Setting DMA consent. package, consent");
                    apps.setDmaConsent(str, dmaConsent);
                }
                return;
            }
            // Any taskId above 4 or below 0 resets the app's data.
            default:
                holder.measurementService.ensureStarted();
                holder.measurementService.resetData(appRequest);
        }
    }
}
