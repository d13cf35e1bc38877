package app.callback;

/**
 * A pager host that a full-screen ad page locks while its countdown runs: the countdown starts
 * with {@link #onAdCountdownStarted()} and gives swiping back with {@link #enableSwipe()}.
 */
public interface AdCallback {
    void enableSwipe();

    void disableSwipe();

    default void onAdCountdownStarted() {
        disableSwipe();
    }
}
