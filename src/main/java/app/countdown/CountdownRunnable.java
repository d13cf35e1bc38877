package app.countdown;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.callback.AdCallback;
import app.ui.NativeAdFragment;

/**
 * The 5-second countdown of a native-ad page whose pager is the parent fragment's: shows the
 * seconds left each second, then hides the counter and unlocks the pager.
 */
public final class CountdownRunnable implements Runnable {
    public final NativeAdFragment fragment;
    public final TextView countdownText;
    public final MaterialCardView countdownTextParent;
    public final AdCallback callback;
    public int secondsLeft = 5;

    public CountdownRunnable(NativeAdFragment fragment, TextView countdownText, MaterialCardView countdownTextParent, AdCallback callback) {
        this.fragment = fragment;
        this.countdownText = countdownText;
        this.countdownTextParent = countdownTextParent;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (secondsLeft > 0) {
            countdownText.setText(String.valueOf(secondsLeft));
            secondsLeft--;
            fragment.getHandler().postDelayed(this, 1000L);
        } else {
            countdownTextParent.setVisibility(View.GONE);
            callback.enableUserInput();
        }
    }
}
