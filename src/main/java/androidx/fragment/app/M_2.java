package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.browser.cache.InAppActionListener;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;

/**
 * The screens' back-press callbacks, which the shrinker merged under this name; kind selects the
 * screen.
 */
public final class M_2 extends OnBackPressedCallback {

    public final Object target;

    public final int kind;

    public M_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 5:
                // Paywall: back does what its close button does.
                new InAppActionListener((InAppActivity) this.target, 6).onClick(null);
                return;
            default:
                return;
        }
    }
}
