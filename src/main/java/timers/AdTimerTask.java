package timers;

import ads.InterstitialManager;

import app.linkutils.AppState;

/**
 * The timers of a shown full-screen ad. Kind 1 runs when an interstitial has been on screen for
 * AppState.showTimeout and clears the showing flag that would otherwise hold back app-open ads;
 * kind 2 ends the cooldown after an ad, so interstitials may show again.
 */
public final class AdTimerTask implements Runnable {
    public final int kind;

    public AdTimerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            InterstitialManager.isShowing = false;
        } else {
            AppState.canShowInterstitial = true;
        }
    }
}
