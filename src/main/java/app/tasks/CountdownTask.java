package app.tasks;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.callback.AdCallback;
import app.ui.NativeAdFragment;

/**
 * The countdown of a native-ad page inside a pager nested in another: shows the seconds left each
 * second, then hides the counter and unlocks both pagers (the outer one when there is one).
 */
public class CountdownTask implements Runnable {
    public final NativeAdFragment fragment;
    public final TextView countdownText;
    public final MaterialCardView countdownTextParent;
    public final AdCallback parentCallback;
    public final AdCallback grandParentCallback;
    public int secondsLeft;

    public CountdownTask(NativeAdFragment fragment, TextView countdownText, MaterialCardView countdownTextParent,
            AdCallback parentCallback, AdCallback grandParentCallback, int seconds) {
        this.fragment = fragment;
        this.countdownText = countdownText;
        this.countdownTextParent = countdownTextParent;
        this.parentCallback = parentCallback;
        this.grandParentCallback = grandParentCallback;
        this.secondsLeft = seconds;
    }

    @Override
    public void run() {
        if (secondsLeft > 0) {
            countdownText.setText(String.valueOf(secondsLeft));
            secondsLeft--;
            fragment.getHandler().postDelayed(this, 1000L);
        } else {
            countdownTextParent.setVisibility(View.GONE);
            parentCallback.enableUserInput();
            if (grandParentCallback != null) {
                grandParentCallback.enableUserInput();
            }
        }
    }
}
