/*
 * Stores a native-ad page's root and four child views as given. The class neither implements
 * ViewBinding nor has a getRoot, so callers reach the root through rootView.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.utils.AntiTheftAdView;

/** Holds the views of fragment_native_ad, the pagers' full-screen native-ad page. */
public final class NativeAdBinding {
    public final ConstraintLayout rootView;
    public final AntiTheftAdView antiTheftAdLayout;
    public final TextView countdownText;
    public final MaterialCardView countdownTextParent;
    public final FrameLayout nativeAdContainer;

    /**
     * No lookup or null check is done: a null argument stays null in its final field.
     */
    public NativeAdBinding(ConstraintLayout rootView, AntiTheftAdView antiTheftAdLayout, TextView countdownText,
            MaterialCardView countdownTextParent, FrameLayout nativeAdContainer) {
        this.rootView = rootView;
        this.antiTheftAdLayout = antiTheftAdLayout;
        this.countdownText = countdownText;
        this.countdownTextParent = countdownTextParent;
        this.nativeAdContainer = nativeAdContainer;
    }
}
