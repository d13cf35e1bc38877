/*
 * Wraps a DispatchingCallback so that calling complete() passes the listener to S_2.e and then
 * invokes its onStartupCompleted(). The listener is fixed at construction and reused on every
 * call.
 */
package ads;

import b5.S_2;

import app.crashlytics.DispatchingCallback;

public final class ConsentCompleteAction {
    public final DispatchingCallback consentListener;

    public ConsentCompleteAction(DispatchingCallback consentListener) {
        this.consentListener = consentListener;
    }

    public final void complete() {
        DispatchingCallback $onConsentGatheringCompleteListener = consentListener;
        S_2.e("$onConsentGatheringCompleteListener", $onConsentGatheringCompleteListener);
        $onConsentGatheringCompleteListener.onStartupCompleted();
    }
}
