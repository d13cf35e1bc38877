package app.countdown;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.callback.AdCallback;
import app.tasks.CountdownTask;
import app.ui.NativeAdFragment;

/**
 * The 5-second countdown of a native-ad page whose pager is the parent fragment's: CountdownTask's
 * countdown with no outer pager to unlock.
 */
public final class CountdownRunnable extends CountdownTask {

    public CountdownRunnable(NativeAdFragment fragment, TextView countdownText, MaterialCardView countdownTextParent, AdCallback callback) {
        super(fragment, countdownText, countdownTextParent, callback, null, 5);
    }
}
