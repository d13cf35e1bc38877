/*
 * Turns double taps, long presses and single taps from a GestureDetector into player actions on
 * one of three fragment types, chosen by variant. A double tap marks a favourite and logs an
 * analytics event unless the screen-unlock button is showing; the Browse host only plays a heart
 * animation. A long press in portrait toggles the two control bars between visible and invisible.
 * Along with the bars, it pauses or plays and mutes or unmutes the host's VideoToggleViewModel,
 * and moves the extra layout's bottom margin. The static AppConstants.isGestureLocked flag records
 * whether a long press last hid the bars, and other code can see it. A single tap is passed
 * straight to the host.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.BrowseExoPlayerBinding;
import app.binding.FragmentStorageExoPlayerBinding;
import app.data.VideoToggleViewModel;
import app.linkutils.AppConstants;
import app.linkutils.AppState;
import app.linkutils.VideoLinkHelper;
import app.util.BundleUtils;
import b5.S_2;
import com.bumptech.glide.c_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.intuit.sdp.R;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Fixed at construction: 0 means host is a PlayerFragment, 1 a BrowseExoPlayerFragment, and
     * any other value a VideoPlayerFragment. Every handler casts host to match, so a mismatched
     * pair throws ClassCastException on the first gesture.
     */
    public final int variant;
    public final Fragment host;

    /**
     * Variant comes first and host second; the host's class must match the variant code.
     */
    public GestureListener(int i, Fragment fragment) {
        this.variant = i;
        this.host = fragment;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        // Every branch returns true, so the detector treats each double tap as handled, even when
        // nothing else happens.
        switch (this.variant) {
            case 0:
                S_2.e("e", e);
                boolean locked = AppConstants.isLocked;
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = ((PlayerFragment) this.host).getViewBinding();
                if (fragmentStorageExoPlayerBinding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }
                // The unlock button's visibility decides whether the screen is treated as locked
                // for this gesture.
                View btnScreenUnLock = fragmentStorageExoPlayerBinding.btnScreenUnLock;
                S_2.d("btnScreenUnLock", btnScreenUnLock);
                // The favourite branch runs only when the unlock button is not VISIBLE (0).
                // Example: with the button shown, a double tap logs nothing, toggles nothing and
                // still returns true.
                if (btnScreenUnLock.getVisibility() != 0) {
                    Bundle bundle = BundleUtils.INSTANCE.bundle("favourite_ad", "Double_tapped_on_the_screen");
                    // The static analytics field read here may be null. Then the event is skipped,
                    // but the favourite is still toggled below.
                    FirebaseAnalytics analytics = c_2.b;
                    if (analytics != null) {
                        analytics.logEvent("add_favourite", bundle);
                    }
                    ((PlayerFragment) this.host).toggleFavorite();
                }
                return true;
            // Browse host: a double tap only starts the heart animation, with no lock check and no
            // analytics event.
            case 1:
                S_2.e("e", e);
                ((BrowseExoPlayerFragment) this.host).showHeartAnimation();
                return true;
            // Any other variant keeps case 0's lock check and analytics event. Instead of
            // toggleFavorite, it calls the static attachHeartAnimation with the host as its
            // argument.
            default:
                S_2.e("e", e);
                boolean locked2 = AppConstants.isLocked;
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = ((VideoPlayerFragment) this.host).getViewBinding();
                if (fragmentStorageExoPlayerBinding2 == null) {
                    S_2.x("viewBinding");
                    throw null;
                }
                View btnScreenUnLock2 = fragmentStorageExoPlayerBinding2.btnScreenUnLock;
                S_2.d("btnScreenUnLock", btnScreenUnLock2);
                if (btnScreenUnLock2.getVisibility() != 0) {
                    Bundle bundle2 = BundleUtils.INSTANCE.bundle("favourite_ad", "Double_tapped_on_the_screen");
                    FirebaseAnalytics analytics2 = c_2.b;
                    if (analytics2 != null) {
                        analytics2.logEvent("add_favourite", bundle2);
                    }
                    VideoPlayerFragment.attachHeartAnimation((VideoPlayerFragment) this.host);
                }
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        // All three branches apply the same two-state logic to linearLayout and linearLayout2.
        // They differ only in the binding getter, the root view's name and the margin helper.
        switch (this.variant) {
            case 0: {
                S_2.e("e", e);
                // SimpleOnGestureListener's own onLongPress does nothing, so this call adds no
                // behaviour before the view work.
                super.onLongPress(e);
                PlayerFragment fragment = (PlayerFragment) this.host;
                // orientation 1 is Configuration.ORIENTATION_PORTRAIT. In landscape every path
                // below returns without changing views, the flag or playback.
                boolean isPortrait = fragment.getResources().getConfiguration().orientation == 1;
                FragmentStorageExoPlayerBinding binding = fragment.getViewBinding();
                if (binding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }
                View linearLayout = binding.linearLayout;
                S_2.d("linearLayout", linearLayout);
                // The hide path needs both bars to be VISIBLE (0). Example: linearLayout visible
                // with linearLayout2 INVISIBLE falls through to the show path, which makes both
                // visible again.
                if (linearLayout.getVisibility() == 0) {
                    FragmentStorageExoPlayerBinding binding2 = fragment.getViewBinding();
                    if (binding2 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    View linearLayout2 = binding2.linearLayout2;
                    S_2.d("linearLayout2", linearLayout2);
                    // Both control bars shown: hide them in portrait
                    if (linearLayout2.getVisibility() == 0) {
                        // Both bars visible in portrait: hide them and quiet playback.
                        if (isPortrait) {
                            // Set before the views change; the show path clears it. After a long
                            // press in portrait, the flag therefore tells other readers whether
                            // the bars are hidden.
                            AppConstants.isGestureLocked = true;
                            FragmentStorageExoPlayerBinding binding3 = fragment.getViewBinding();
                            if (binding3 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            // 4 is View.INVISIBLE, so the bars keep their layout space instead of
                            // collapsing the way GONE would.
                            binding3.linearLayout.setVisibility(4);
                            FragmentStorageExoPlayerBinding binding4 = fragment.getViewBinding();
                            if (binding4 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            binding4.linearLayout2.setVisibility(4);
                            // A null view model ends the gesture with an exception after the bars
                            // are already hidden, so the flag and the views can get out of step
                            // with playback.
                            VideoToggleViewModel viewModel = fragment.getViewModel();
                            if (viewModel == null) {
                                S_2.x("viewModel");
                                throw null;
                            }
                            // Pausing here pairs with play() on the show path, and setMuted(true)
                            // further down pairs with setMuted(false).
                            viewModel.pause();
                            VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                            FragmentStorageExoPlayerBinding binding5 = fragment.getViewBinding();
                            if (binding5 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            // The context used to look up the dimension comes from the binding's
                            // root view, not from the fragment.
                            Context context = binding5.rootView.getContext();
                            S_2.d("getContext(...)", context);
                            FragmentStorageExoPlayerBinding binding6 = fragment.getViewBinding();
                            if (binding6 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout = binding6.extraLayout;
                            S_2.d("extraLayout", constraintLayout);
                            // Drops the extra layout's bottom margin to the _8sdp dimension while
                            // the bars are hidden; the show path puts back _53sdp.
                            VideoLinkHelper.setBottomMargin(context, constraintLayout, R.dimen._8sdp);
                            VideoToggleViewModel viewModel2 = fragment.getViewModel();
                            if (viewModel2 == null) {
                                S_2.x("viewModel");
                                throw null;
                            }
                            viewModel2.setMuted(true);
                            return;
                        }
                        // Both bars visible but not in portrait: nothing changes and
                        // isGestureLocked keeps its last value.
                        return;
                    }
                }
                // Reached whenever at least one bar is not VISIBLE. In portrait this reverses the
                // hide path step for step; in landscape it does nothing.
                if (isPortrait) {
                    // Cleared first, so the flag reads false even if a later null check throws.
                    AppConstants.isGestureLocked = false;
                    FragmentStorageExoPlayerBinding binding2 = fragment.getViewBinding();
                    if (binding2 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    // Both bars go back to VISIBLE (0), even if only one of them was hidden
                    // before.
                    binding2.linearLayout.setVisibility(0);
                    FragmentStorageExoPlayerBinding binding3 = fragment.getViewBinding();
                    if (binding3 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    binding3.linearLayout2.setVisibility(0);
                    VideoToggleViewModel viewModel = fragment.getViewModel();
                    if (viewModel == null) {
                        S_2.x("viewModel");
                        throw null;
                    }
                    // Playback resumes whenever the bars are shown, even if it was paused by some
                    // other means than this gesture.
                    viewModel.play();
                    VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                    FragmentStorageExoPlayerBinding binding4 = fragment.getViewBinding();
                    if (binding4 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    Context context = binding4.rootView.getContext();
                    S_2.d("getContext(...)", context);
                    FragmentStorageExoPlayerBinding binding5 = fragment.getViewBinding();
                    if (binding5 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding5.extraLayout;
                    S_2.d("extraLayout", constraintLayout);
                    // Restores the larger _53sdp bottom margin that matches the visible bars.
                    VideoLinkHelper.setBottomMargin(context, constraintLayout, R.dimen._53sdp);
                    VideoToggleViewModel viewModel2 = fragment.getViewModel();
                    if (viewModel2 == null) {
                        S_2.x("viewModel");
                        throw null;
                    }
                    viewModel2.setMuted(false);
                }
                return;
            }
            // Browse host: same flow as case 0, but the binding comes from getBinding(), the root
            // view is named root, and the margin is set through applyBottomMargin rather than
            // setBottomMargin.
            case 1: {
                S_2.e("e", e);
                super.onLongPress(e);
                BrowseExoPlayerFragment fragment = (BrowseExoPlayerFragment) this.host;
                // The same portrait test as case 0; in landscape this branch also leaves
                // everything unchanged.
                boolean isPortrait = fragment.getResources().getConfiguration().orientation == 1;
                BrowseExoPlayerBinding binding = fragment.getBinding();
                if (binding == null) {
                    S_2.x("binding");
                    throw null;
                }
                View linearLayout = binding.linearLayout;
                S_2.d("linearLayout", linearLayout);
                if (linearLayout.getVisibility() == 0) {
                    BrowseExoPlayerBinding binding2 = fragment.getBinding();
                    if (binding2 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    View linearLayout2 = binding2.linearLayout2;
                    S_2.d("linearLayout2", linearLayout2);
                    if (linearLayout2.getVisibility() == 0) {
                        if (isPortrait) {
                            // Writes the same static flag as the other variants, so a long press
                            // on any host changes the value that all readers see.
                            AppConstants.isGestureLocked = true;
                            BrowseExoPlayerBinding binding3 = fragment.getBinding();
                            if (binding3 == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            binding3.linearLayout.setVisibility(4);
                            BrowseExoPlayerBinding binding4 = fragment.getBinding();
                            if (binding4 == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            binding4.linearLayout2.setVisibility(4);
                            VideoToggleViewModel viewModel = fragment.getViewModel();
                            if (viewModel == null) {
                                S_2.x("viewModel");
                                throw null;
                            }
                            viewModel.pause();
                            VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                            BrowseExoPlayerBinding binding5 = fragment.getBinding();
                            if (binding5 == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            Context context = binding5.root.getContext();
                            S_2.d("getContext(...)", context);
                            BrowseExoPlayerBinding binding6 = fragment.getBinding();
                            if (binding6 == null) {
                                S_2.x("binding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout = binding6.extraLayout;
                            S_2.d("extraLayout", constraintLayout);
                            // The margin helper differs from cases 0 and default; the _8sdp and
                            // _53sdp dimensions are the same.
                            VideoLinkHelper.applyBottomMargin(context, constraintLayout, R.dimen._8sdp);
                            VideoToggleViewModel viewModel2 = fragment.getViewModel();
                            if (viewModel2 == null) {
                                S_2.x("viewModel");
                                throw null;
                            }
                            viewModel2.setMuted(true);
                            return;
                        }
                        return;
                    }
                }
                // Show path for the Browse host, reached when either bar is not VISIBLE.
                if (isPortrait) {
                    AppConstants.isGestureLocked = false;
                    BrowseExoPlayerBinding binding2 = fragment.getBinding();
                    if (binding2 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    binding2.linearLayout.setVisibility(0);
                    BrowseExoPlayerBinding binding3 = fragment.getBinding();
                    if (binding3 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    binding3.linearLayout2.setVisibility(0);
                    VideoToggleViewModel viewModel = fragment.getViewModel();
                    if (viewModel == null) {
                        S_2.x("viewModel");
                        throw null;
                    }
                    viewModel.play();
                    VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                    BrowseExoPlayerBinding binding4 = fragment.getBinding();
                    if (binding4 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    Context context = binding4.root.getContext();
                    S_2.d("getContext(...)", context);
                    BrowseExoPlayerBinding binding5 = fragment.getBinding();
                    if (binding5 == null) {
                        S_2.x("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding5.extraLayout;
                    S_2.d("extraLayout", constraintLayout);
                    VideoLinkHelper.applyBottomMargin(context, constraintLayout, R.dimen._53sdp);
                    VideoToggleViewModel viewModel2 = fragment.getViewModel();
                    if (viewModel2 == null) {
                        S_2.x("viewModel");
                        throw null;
                    }
                    viewModel2.setMuted(false);
                }
                return;
            }
            // VideoPlayerFragment host, and any variant other than 0 or 1: the same as case 0,
            // including rootView and setBottomMargin, apart from the cast.
            default: {
                S_2.e("e", e);
                super.onLongPress(e);
                VideoPlayerFragment fragment = (VideoPlayerFragment) this.host;
                boolean isPortrait = fragment.getResources().getConfiguration().orientation == 1;
                FragmentStorageExoPlayerBinding binding = fragment.getViewBinding();
                if (binding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }
                View linearLayout = binding.linearLayout;
                S_2.d("linearLayout", linearLayout);
                // The same two-bar test decides between hiding and showing here.
                if (linearLayout.getVisibility() == 0) {
                    FragmentStorageExoPlayerBinding binding2 = fragment.getViewBinding();
                    if (binding2 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    View linearLayout2 = binding2.linearLayout2;
                    S_2.d("linearLayout2", linearLayout2);
                    if (linearLayout2.getVisibility() == 0) {
                        if (isPortrait) {
                            AppConstants.isGestureLocked = true;
                            FragmentStorageExoPlayerBinding binding3 = fragment.getViewBinding();
                            if (binding3 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            binding3.linearLayout.setVisibility(4);
                            FragmentStorageExoPlayerBinding binding4 = fragment.getViewBinding();
                            if (binding4 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            binding4.linearLayout2.setVisibility(4);
                            VideoToggleViewModel viewModel = fragment.getViewModel();
                            if (viewModel == null) {
                                S_2.x("viewModel");
                                throw null;
                            }
                            viewModel.pause();
                            VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                            FragmentStorageExoPlayerBinding binding5 = fragment.getViewBinding();
                            if (binding5 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            Context context = binding5.rootView.getContext();
                            S_2.d("getContext(...)", context);
                            FragmentStorageExoPlayerBinding binding6 = fragment.getViewBinding();
                            if (binding6 == null) {
                                S_2.x("viewBinding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout = binding6.extraLayout;
                            S_2.d("extraLayout", constraintLayout);
                            // Shrinks the margin to _8sdp while the bars are hidden, as in case 0.
                            VideoLinkHelper.setBottomMargin(context, constraintLayout, R.dimen._8sdp);
                            VideoToggleViewModel viewModel2 = fragment.getViewModel();
                            if (viewModel2 == null) {
                                S_2.x("viewModel");
                                throw null;
                            }
                            viewModel2.setMuted(true);
                            return;
                        }
                        return;
                    }
                }
                // Reached when either bar is hidden; portrait only, as in the other branches.
                if (isPortrait) {
                    AppConstants.isGestureLocked = false;
                    FragmentStorageExoPlayerBinding binding2 = fragment.getViewBinding();
                    if (binding2 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    binding2.linearLayout.setVisibility(0);
                    FragmentStorageExoPlayerBinding binding3 = fragment.getViewBinding();
                    if (binding3 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    binding3.linearLayout2.setVisibility(0);
                    VideoToggleViewModel viewModel = fragment.getViewModel();
                    if (viewModel == null) {
                        S_2.x("viewModel");
                        throw null;
                    }
                    viewModel.play();
                    VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
                    FragmentStorageExoPlayerBinding binding4 = fragment.getViewBinding();
                    if (binding4 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    Context context = binding4.rootView.getContext();
                    S_2.d("getContext(...)", context);
                    FragmentStorageExoPlayerBinding binding5 = fragment.getViewBinding();
                    if (binding5 == null) {
                        S_2.x("viewBinding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding5.extraLayout;
                    S_2.d("extraLayout", constraintLayout);
                    // Puts back the _53sdp margin together with the visible bars.
                    VideoLinkHelper.setBottomMargin(context, constraintLayout, R.dimen._53sdp);
                    VideoToggleViewModel viewModel2 = fragment.getViewModel();
                    if (viewModel2 == null) {
                        S_2.x("viewModel");
                        throw null;
                    }
                    viewModel2.setMuted(false);
                }
                return;
            }
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        // Each variant hands the tap to its host and returns true to consume it. No lock,
        // visibility or orientation check happens here, unlike onDoubleTap.
        switch (this.variant) {
            case 0:
                S_2.e("e", e);
                ((PlayerFragment) this.host).handleSingleTap();
                return true;
            case 1:
                S_2.e("e", e);
                ((BrowseExoPlayerFragment) this.host).togglePlayPause();
                return true;
            default:
                S_2.e("e", e);
                // A static helper that takes the host as its argument rather than an instance
                // call.
                VideoPlayerFragment.handleSingleTap2((VideoPlayerFragment) this.host);
                return true;
        }
    }
}
