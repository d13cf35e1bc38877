/*
 * Holds the status tab's views as final fields, together with an int kind, all set once by the
 * constructor from views the fragment looks up.
 */
package app.binding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the WhatsApp (Business) status tab (layout fragment_whats_app_business), built by the
 * fragment from the views it looks up.
 */
public final class FragmentWhatsAppBusinessBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Despite its name, this field holds a SwipeRefreshLayout, not a button.
     */
    public final SwipeRefreshLayout btnRefreshVideos;
    public final Button btnReqPermission;
    public final MaterialCardView btnSelectFolder;
    public final ProgressBar loadingProgress;
    public final LottieAnimationView lottieAnimationView;
    /**
     * Typed here as a MaterialCardView. noWhatsAppVideosFound is a separate ConstraintLayout, so
     * the two are different views.
     */
    public final MaterialCardView noVideoFound;
    public final ConstraintLayout noWhatsAppVideosFound;
    public final ConstraintLayout permissionNotGranted;
    public final ViewPager2 viewPager;
    /**
     * Stored as given and never read in this class.
     */
    public final int kind;

    /**
     * Stores its eleven arguments without lookup or null checks; because the fields are final, a
     * null argument leaves that field null for the life of the binding.
     */
    public FragmentWhatsAppBusinessBinding(ConstraintLayout root, SwipeRefreshLayout btnRefreshVideos, Button btnReqPermission,
            MaterialCardView btnSelectFolder, ProgressBar loadingProgress, LottieAnimationView lottieAnimationView,
            MaterialCardView noVideoFound, ConstraintLayout noWhatsAppVideosFound, ConstraintLayout permissionNotGranted,
            ViewPager2 viewPager, int kind) {
        this.root = root;
        this.btnRefreshVideos = btnRefreshVideos;
        this.btnReqPermission = btnReqPermission;
        this.btnSelectFolder = btnSelectFolder;
        this.loadingProgress = loadingProgress;
        this.lottieAnimationView = lottieAnimationView;
        this.noVideoFound = noVideoFound;
        this.noWhatsAppVideosFound = noWhatsAppVideosFound;
        this.permissionNotGranted = permissionNotGranted;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
