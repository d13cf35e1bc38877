/*
 * Holds the splash screen's views, found by id once in inflate, so the activity reads them as
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.ixnodex.videoplayer.hd.R;

/**
 * Binds activity_welcome, the splash: the native ad slot (nativeAdContainer), the frame the ad
 * view goes into (adFrame) and the shimmer shown while it loads.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Wraps the view with id shimmerContainerNative through ItemBinding.bind rather than holding
     * the raw view.
     */
    public final ItemBinding shimmerLayout;
    public final MaterialCardView nativeAdContainer;
    public final FrameLayout adFrame;

    public ActivityWelcomeBinding(ConstraintLayout root, ItemBinding shimmerLayout, MaterialCardView nativeAdContainer, FrameLayout adFrame) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.adFrame = adFrame;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
        // The cast requires the layout's top view to be a ConstraintLayout, and the findViewById
        // results are not checked, so a missing id leaves a null field.
        View root = inflater.inflate(R.layout.activity_welcome, null, false);
        return new ActivityWelcomeBinding((ConstraintLayout) root,
                ItemBinding.bind(root.findViewById(R.id.shimmerContainerNative)),
                root.findViewById(R.id.nativeAdContainer), root.findViewById(R.id.adFrame));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
