/*
 * Runs one of two service-side actions for a receiver. Kind 0 schedules a kind 5 EventTask, which
 * fetches the app instance id and answers the receiver. Any other kind answers with the enabled
 * flag.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {

    public final int kind;
    public final W_2 request;
    public final AppMeasurementDynamiteService service;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, W_2 receiver, int i) {
        kind = i;
        this.request = receiver;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        W_2 receiver = this.request;

        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        switch (kind) {
            case 0: {
                Measurement measurement = appMeasurementDynamiteService.J;
                MeasurementHost host = measurement.getHost();
                // Both checks run before the request is built; the remote call itself happens
                // later, when the host runs the task on its service.
                host.checkThread();
                host.checkReady();
                AppRequest request = host.createRequest(false);
                EventTask event = new EventTask(host, request, receiver, 5);
                host.runOnService(event);
                return;
            }

            default: {
                ParamSanitizer sanitizer = appMeasurementDynamiteService.J.sanitizer;
                Measurement.requireComponent(sanitizer);
                Measurement measurement = appMeasurementDynamiteService.J;

                // A flag that was never set counts as false.
                sanitizer.sendBoolean(receiver, measurement.enabledFlag != null && measurement.enabledFlag.booleanValue());
                return;
            }
        }
    }
}
