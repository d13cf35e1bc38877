package app.linkutils;

/**
 * The splash screen while it starts up: Remote Config tells it, once fetched, whether it may go on
 * without waiting for an ad.
 */
public interface StartupListener {

    void handleAdState(boolean showAd);
}
