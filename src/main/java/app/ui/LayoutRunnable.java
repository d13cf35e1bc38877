/*
 * Sizes and turns the player view of a PlayerFragment or a VideoPlayerFragment so that it covers a
 * parent view, either upright or turned a quarter turn. The constructor fixes the parent, the
 * rotate choice, the fragment and the variant. run() then reads the parent's current width and
 * height and applies layout params, pivot, rotation and translation through the fragment's view
 * binding. The two switch cases perform the same steps on different fragment classes. Each case
 * reads the binding again before every single step.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.FragmentStorageExoPlayerBinding;
import app.linkutils.AppConstants;
import b5.Intrinsics;

/**
 * All input is captured at construction and nothing is kept between runs, so running it twice
 * against an unchanged parent size sets the same values again.
 */
public final class LayoutRunnable implements Runnable {
    /** 0 lays out a PlayerFragment, any other value a VideoPlayerFragment. */
    public final int variant;
    /**
     * Cast to PlayerFragment or VideoPlayerFragment according to variant. A fragment of the other
     * class makes run() throw ClassCastException.
     */
    public final Fragment fragment;
    /**
     * True asks for the quarter-turn layout. It only takes effect while
     * AppConstants.isGestureLocked is false.
     */
    public final boolean rotate;
    /**
     * The view whose area the player must cover. Its width and height are read again on every run,
     * not at construction.
     */
    public final View parentView;

    /**
     * The arguments come in a different order from the fields: parent view, rotate flag, fragment,
     * then variant.
     */
    public LayoutRunnable(View view, boolean z, Fragment fragment, int i) {
        this.variant = i;
        this.parentView = view;
        this.rotate = z;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int width;
        int height;
        int i = this.variant;
        Fragment fragment = this.fragment;
        boolean z = this.rotate;
        View view = this.parentView;
        // Case 0 never falls through into default, because each of its paths ends in a return or a
        // throw.
        switch (i) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) fragment;
                int i2 = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$parentView", view);
                Intrinsics.e("this$0", playerFragment);
                // getWidth and getHeight return 0 until parentView has been laid out. In that case
                // the rotated branch below would size the player 0 by 0, so this must run after
                // layout.
                width = view.getWidth();
                height = view.getHeight();
                // Rotate the player by 90 degrees and swap its size to fill the parent sideways
                if (z && !AppConstants.isGestureLocked) {
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = playerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding != null) {
                        ViewGroup.LayoutParams layoutParams = fragmentStorageExoPlayerBinding.playerView.getLayoutParams();
                        // Width and height are swapped because, after a 90 degree turn, the view's
                        // own width runs along the parent's height. For example, a 1080 by 1920
                        // parent gives a player laid out 1920 wide and 1080 tall.
                        layoutParams.width = height;
                        layoutParams.height = width;
                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = playerFragment.getViewBinding();
                        if (fragmentStorageExoPlayerBinding2 != null) {
                            fragmentStorageExoPlayerBinding2.playerView.setLayoutParams(layoutParams);
                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = playerFragment.getViewBinding();
                            if (fragmentStorageExoPlayerBinding3 != null) {
                                // The pivot is the centre of the player's new, swapped size, (960,
                                // 540) in the 1080 by 1920 example, so the turn happens around the
                                // view's own centre.
                                fragmentStorageExoPlayerBinding3.playerView.setPivotX(height / 2.0f);
                                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = playerFragment.getViewBinding();
                                if (fragmentStorageExoPlayerBinding4 != null) {
                                    fragmentStorageExoPlayerBinding4.playerView.setPivotY(width / 2.0f);
                                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding5 = playerFragment.getViewBinding();
                                    if (fragmentStorageExoPlayerBinding5 != null) {
                                        // Applied after size and pivot are set. In the example, a
                                        // view starting at the parent's top-left, once turned,
                                        // covers x from 420 to 1500 and y from -420 to 1500.
                                        fragmentStorageExoPlayerBinding5.playerView.setRotation(90.0f);
                                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding6 = playerFragment.getViewBinding();
                                        if (fragmentStorageExoPlayerBinding6 != null) {
                                            // Moves the turned view's centre from (960, 540) onto
                                            // the parent's centre (540, 960). X shifts by (1080 -
                                            // 1920) / 2 = -420 and, on the next step, Y by (1920 -
                                            // 1080) / 2 = 420, leaving the view exactly over
                                            // 0..1080 by 0..1920.
                                            fragmentStorageExoPlayerBinding6.playerView.setTranslationX((width - height) / 2.0f);
                                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding7 = playerFragment.getViewBinding();
                                            if (fragmentStorageExoPlayerBinding7 != null) {
                                                fragmentStorageExoPlayerBinding7.playerView.setTranslationY((height - width) / 2.0f);
                                                return;
                                            } else {
                                                // Each step reads the binding again. If it is null
                                                // at a later step, the steps already done stay
                                                // applied and the player is left partly transformed
                                                // when this throws.
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    // Reached when rotate is false or AppConstants.isGestureLocked is true. Every
                    // rotation step is undone, so the player fills parentView upright.
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding8 = playerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding8 != null) {
                        // Rotation is reset first. The pivot keeps its last value, which has no
                        // visible effect at rotation 0 unless the view is also scaled.
                        fragmentStorageExoPlayerBinding8.playerView.setRotation(0.0f);
                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding9 = playerFragment.getViewBinding();
                        if (fragmentStorageExoPlayerBinding9 != null) {
                            ViewGroup.LayoutParams layoutParams2 = fragmentStorageExoPlayerBinding9.playerView.getLayoutParams();
                            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the upright size
                            // follows the parent through layout and does not depend on the
                            // measured width and height read above.
                            layoutParams2.width = -1;
                            layoutParams2.height = -1;
                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding10 = playerFragment.getViewBinding();
                            if (fragmentStorageExoPlayerBinding10 != null) {
                                fragmentStorageExoPlayerBinding10.playerView.setLayoutParams(layoutParams2);
                                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding11 = playerFragment.getViewBinding();
                                if (fragmentStorageExoPlayerBinding11 != null) {
                                    // Clears the offsets left by the rotated layout. Without this,
                                    // in the 1080 by 1920 example, the upright player would stay
                                    // shifted by -420 in X and 420 in Y.
                                    fragmentStorageExoPlayerBinding11.playerView.setTranslationX(0.0f);
                                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding12 = playerFragment.getViewBinding();
                                    if (fragmentStorageExoPlayerBinding12 != null) {
                                        fragmentStorageExoPlayerBinding12.playerView.setTranslationY(0.0f);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
            // Reached for any variant other than 0. Performs the same steps as case 0 on a
            // VideoPlayerFragment's binding.
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) fragment;
                int i3 = VideoPlayerFragment.DEFAULT_FLAG;
                Intrinsics.e("$parentView", view);
                Intrinsics.e("this$0", videoPlayerFragment);
                // Same precondition as case 0: a parent that has not been laid out yet gives 0 for
                // both values.
                int width2 = view.getWidth();
                int height2 = view.getHeight();
                // Same rule as case 0: AppConstants.isGestureLocked forces the upright branch even when
                // rotate is true.
                if (z && !AppConstants.isGestureLocked) {
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding13 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding13 != null) {
                        ViewGroup.LayoutParams layoutParams3 = fragmentStorageExoPlayerBinding13.playerView.getLayoutParams();
                        // Swapped as in case 0. For a 1920 by 1080 landscape parent, the player
                        // becomes 1080 wide and 1920 tall.
                        layoutParams3.width = height2;
                        layoutParams3.height = width2;
                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding14 = videoPlayerFragment.getViewBinding();
                        if (fragmentStorageExoPlayerBinding14 != null) {
                            fragmentStorageExoPlayerBinding14.playerView.setLayoutParams(layoutParams3);
                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding15 = videoPlayerFragment.getViewBinding();
                            if (fragmentStorageExoPlayerBinding15 != null) {
                                // The pivot sits at the centre of the swapped size, here (540,
                                // 960) for the landscape example, so the quarter turn keeps that
                                // centre fixed.
                                fragmentStorageExoPlayerBinding15.playerView.setPivotX(height2 / 2.0f);
                                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding16 = videoPlayerFragment.getViewBinding();
                                if (fragmentStorageExoPlayerBinding16 != null) {
                                    fragmentStorageExoPlayerBinding16.playerView.setPivotY(width2 / 2.0f);
                                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding17 = videoPlayerFragment.getViewBinding();
                                    if (fragmentStorageExoPlayerBinding17 != null) {
                                        fragmentStorageExoPlayerBinding17.playerView.setRotation(90.0f);
                                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding18 = videoPlayerFragment.getViewBinding();
                                        if (fragmentStorageExoPlayerBinding18 != null) {
                                            // Same offsets as case 0, with signs that depend on
                                            // which parent side is longer. For the 1920 by 1080
                                            // parent, X moves by (1920 - 1080) / 2 = 420 and Y by
                                            // -420, putting the centre at (960, 540).
                                            fragmentStorageExoPlayerBinding18.playerView.setTranslationX((width2 - height2) / 2.0f);
                                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding19 = videoPlayerFragment.getViewBinding();
                                            if (fragmentStorageExoPlayerBinding19 != null) {
                                                // Last step of the rotated branch. Its return also
                                                // keeps the switch from reaching the upright branch
                                                // below.
                                                fragmentStorageExoPlayerBinding19.playerView.setTranslationY((height2 - width2) / 2.0f);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding20 = videoPlayerFragment.getViewBinding();
                    if (fragmentStorageExoPlayerBinding20 != null) {
                        // The reset order matches case 0: rotation to 0, then MATCH_PARENT size,
                        // then both translations back to 0.
                        fragmentStorageExoPlayerBinding20.playerView.setRotation(0.0f);
                        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding21 = videoPlayerFragment.getViewBinding();
                        if (fragmentStorageExoPlayerBinding21 != null) {
                            ViewGroup.LayoutParams layoutParams4 = fragmentStorageExoPlayerBinding21.playerView.getLayoutParams();
                            // MATCH_PARENT on both axes, as in case 0, replaces the fixed pixel
                            // sizes set by an earlier rotated run.
                            layoutParams4.width = -1;
                            layoutParams4.height = -1;
                            FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding22 = videoPlayerFragment.getViewBinding();
                            if (fragmentStorageExoPlayerBinding22 != null) {
                                fragmentStorageExoPlayerBinding22.playerView.setLayoutParams(layoutParams4);
                                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding23 = videoPlayerFragment.getViewBinding();
                                if (fragmentStorageExoPlayerBinding23 != null) {
                                    // Without these two resets, a player that was turned before
                                    // would keep its old offsets once upright.
                                    fragmentStorageExoPlayerBinding23.playerView.setTranslationX(0.0f);
                                    FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding24 = videoPlayerFragment.getViewBinding();
                                    if (fragmentStorageExoPlayerBinding24 != null) {
                                        fragmentStorageExoPlayerBinding24.playerView.setTranslationY(0.0f);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
        }
    }
}
