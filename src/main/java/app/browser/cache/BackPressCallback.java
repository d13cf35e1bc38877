/*
 * The handler is empty, so the enabled flag passed to the constructor alone decides whether back
 * presses are consumed.
 */
package app.browser.cache;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    // Swallows back presses while enabled.
    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
