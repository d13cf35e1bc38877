/*
 * Handles clicks on the video player's controls by sending each one to one of seven static
 * handlers, chosen by the type code given at construction. Each handler works on the fragment's
 * player and on the view binding passed in. The handlers toggle mute, play or pause (restarting
 * once playback has ended), cycle the resize mode, expand or collapse the title and path text, and
 * reload the parent favourites list shuffled or in order. Two more lock and unlock the screen.
 * Several handlers read and write state kept on VideoPlayerFragment, such as resizeMode,
 * fullscreen and the progress handler, so each click depends on what the previous one left there.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding.FragmentStorageExoPlayerBinding;
import app.linkutils.AppState;

import com.ixnodex.videoplayer.hd.R;

public final class ControlsClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentStorageExoPlayerBinding binding;
    public final VideoPlayerFragment fragment;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so the
     * listener behaves the same whichever one is used.
     */
    public ControlsClickListener(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, int i) {
        this.type = i;
        this.binding = fragmentStorageExoPlayerBinding;
        this.fragment = videoPlayerFragment;
    }

    public ControlsClickListener(VideoPlayerFragment videoPlayerFragment, FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, int i) {
        this.type = i;
        this.fragment = videoPlayerFragment;
        this.binding = fragmentStorageExoPlayerBinding;
    }

    @Override
    public final void onClick(View view) {
        // Type codes are 0 resize mode, 1 play or pause, 2 shuffle, 3 text expand, 4 unlock and 5
        // lock; any other value, negatives included, runs the volume toggle.
        switch (this.type) {
            case 0:
                ControlsClickListener.onResizeModeClick(this.fragment, this.binding, view);
                return;
            case 1:
                ControlsClickListener.onPlayPauseClick(this.binding, this.fragment, view);
                return;
            case 2:
                ControlsClickListener.onShuffleClick(this.binding, this.fragment, view);
                return;
            case 3:
                ControlsClickListener.onTextExpandClick(this.binding, this.fragment, view);
                return;
            case 4:
                ControlsClickListener.onUnlockClick(this.binding, this.fragment, view);
                return;
            case 5:
                ControlsClickListener.onLockClick(this.binding, this.fragment, view);
                return;
            default:
                ControlsClickListener.onVolumeClick(this.binding, this.fragment, view);
                return;
        }
    }

    /**
     * Does nothing when the fragment has no player. A volume of 0.5 counts as not muted, so a
     * click sets 0.0; a muted player then goes straight to 1.0, not back to 0.5.
     */
    public static final void onVolumeClick(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, View view) {
        b5.S_2.e("this$0", videoPlayerFragment);
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        ExoPlayer player = videoPlayerFragment.getPlayer();
        if (player != null) {
            ExoPlayer exoPlayer = player;
            // toggle between silent and full volume
            exoPlayer.setVolume(exoPlayer.getVolume() == 0.0F ? 1.0F : 0.0F);
            // The icon is chosen from the volume read back after setVolume, so it shows ic_mute
            // exactly when the player is now silent.
            fragmentStorageExoPlayerBinding.btnVolume.setImageResource(exoPlayer.getVolume() == 0.0F ? R.drawable.ic_mute : R.drawable.ic_unmute);
        }
    }

    /**
     * Does nothing when getPlayer returns null; otherwise it flips the requested play state and
     * sets the button icon to match the new state.
     */
    public static final void onPlayPauseClick(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, View view) {
        b5.S_2.e("this$0", videoPlayerFragment);
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        ExoPlayer player = videoPlayerFragment.getPlayer();
        ImageView imageView = fragmentStorageExoPlayerBinding.btnPlayPause;
        if (player != null) {
            ExoPlayer player2 = player;
            int state = player2.getPlaybackState();
            int i;
            // playback ended: restart and play
            if (state == Player.STATE_ENDED) {
                // Seeking to 0 first takes the player out of the ended state; requesting play
                // alone would leave it sitting at the end of the media.
                player.seekTo(0L);
                player2.setPlayWhenReady(true);
                i = R.drawable.pause;
            } else {
                // The toggle reads and writes the player attached to playerView rather than the
                // one from getPlayer, so it acts on whatever player the view currently holds.
                FragmentStorageExoPlayerBinding viewBinding = videoPlayerFragment.getViewBinding();
                if (viewBinding == null) {
                    b5.S_2.x("viewBinding");
                    viewBinding = null;
                }
                Player player3 = viewBinding.playerView.getPlayer();
                b5.S_2.b(player3);
                FragmentStorageExoPlayerBinding viewBinding2 = videoPlayerFragment.getViewBinding();
                if (viewBinding2 == null) {
                    b5.S_2.x("viewBinding");
                    viewBinding2 = null;
                }
                Player player5 = viewBinding2.playerView.getPlayer();
                b5.S_2.b(player5);
                // playWhenReady is the requested state, not whether frames are moving, so a player
                // that is buffering with play requested is paused by this click.
                boolean playWhenReady = !player5.getPlayWhenReady();
                player3.setPlayWhenReady(playWhenReady);
                FragmentStorageExoPlayerBinding viewBinding3 = videoPlayerFragment.getViewBinding();
                if (viewBinding3 == null) {
                    b5.S_2.x("viewBinding");
                    viewBinding3 = null;
                }
                Player player7 = viewBinding3.playerView.getPlayer();
                b5.S_2.b(player7);
                // The icon follows the state after the toggle: pause while play is requested, play
                // otherwise.
                i = player7.getPlayWhenReady() ? R.drawable.pause : R.drawable.play;
            }
            imageView.setImageResource(i);
        }
    }

    /**
     * For example, with resizeMode 3 the next mode is 1; it is stored, applied to playerView, and
     * the button shows ic_width. Any value other than 0, 3 and 4, including 1, falls back to the
     * initial 0.
     */
    public static final void onResizeModeClick(VideoPlayerFragment videoPlayerFragment, FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, View view) {
        int i;
        b5.S_2.e("this$0", videoPlayerFragment);
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        int nextResizeMode = 0;

        // cycle the resize mode: 0 -> 4 -> 3 -> 1 -> 0
        int current = videoPlayerFragment.getResizeMode();
        if (current == 0) {
            nextResizeMode = 4;
        } else if (current == 3) {
            nextResizeMode = 1;
        } else if (current == 4) {
            nextResizeMode = 3;
        }

        videoPlayerFragment.setResizeMode(nextResizeMode);
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = videoPlayerFragment.getViewBinding();
        if (fragmentStorageExoPlayerBinding2 == null) {
            b5.S_2.x("viewBinding");
            fragmentStorageExoPlayerBinding2 = null;
        }
        // The new mode is stored in resizeMode before it is applied, so the next click
        // cycles from it.
        fragmentStorageExoPlayerBinding2.playerView.setResizeMode(nextResizeMode);
        ImageView imageView = fragmentStorageExoPlayerBinding.btnChangeAspectRatio;
        switch (videoPlayerFragment.getResizeMode()) {
            case 0:
                i = R.drawable.ic_fit;
                break;
            case 1:
                i = R.drawable.ic_width;
                break;
            case 3:
                i = R.drawable.ic_fill;
                break;
            case 4:
                i = R.drawable.ic_crop;
                break;
            // A stored mode with no icon case, such as 2, returns here and leaves the previous
            // icon on the button.
            default:
                return;
        }
        imageView.setImageResource(i);
    }

    /**
     * The fullscreen flag here tracks whether title and path are expanded. When it is true, both
     * collapse to one line ending in an ellipsis; when it is false, the line limit and ellipsis
     * are lifted. The flag is flipped last, so the next click takes the other branch.
     */
    public static final void onTextExpandClick(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, View view) {
        b5.S_2.e("this$0", videoPlayerFragment);
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        if (videoPlayerFragment.getFullscreen()) {
            fragmentStorageExoPlayerBinding.txtPath.setMaxLines(1);
            fragmentStorageExoPlayerBinding.txtTitle.setMaxLines(1);
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            fragmentStorageExoPlayerBinding.txtTitle.setEllipsize(truncateAt);
            fragmentStorageExoPlayerBinding.txtPath.setEllipsize(truncateAt);
        } else {
            fragmentStorageExoPlayerBinding.txtPath.setMaxLines(Integer.MAX_VALUE);
            fragmentStorageExoPlayerBinding.txtTitle.setMaxLines(Integer.MAX_VALUE);
            // Clearing the ellipsis together with the Integer.MAX_VALUE line limit lets the full
            // text show instead of being cut off.
            fragmentStorageExoPlayerBinding.txtPath.setEllipsize((android.text.TextUtils.TruncateAt) null);
            fragmentStorageExoPlayerBinding.txtTitle.setEllipsize((android.text.TextUtils.TruncateAt) null);
        }
        videoPlayerFragment.setFullscreen(!videoPlayerFragment.getFullscreen());
    }

    /**
     * Runs only when isReady returns true. The shuffle button is disabled before either branch,
     * and EnableButtonRunnable is posted 2000 ms later on the UI handler, whether or not a
     * favourites parent was found.
     */
    public static final void onShuffleClick(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, View view) {
        FavouriteVideosFragment saneFavFrag;
        b5.S_2.e("this$0", videoPlayerFragment);
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        if (videoPlayerFragment.isReady()) {
            if (videoPlayerFragment.getViewBinding() == null) {
                b5.S_2.x("viewBinding");
                throw null;
            }
            fragmentStorageExoPlayerBinding.btnVideoShuffle.setEnabled(false);
            // reload the parent favourites list, shuffled or in its default order
            if (AppState.isShuffleOn) {
                Fragment parentFragment = videoPlayerFragment.getParentFragment();
                if (parentFragment instanceof FavouriteVideosFragment) {
                    saneFavFrag = (FavouriteVideosFragment) parentFragment;
                } else {
                    saneFavFrag = null;
                }
                if (saneFavFrag != null) {
                    Context requireContext = saneFavFrag.requireContext();
                    // checkSecondUser is written as false in the private appPreference file before
                    // the job starts; apply updates the in-memory value at once and writes to disk
                    // in the background.
                    SharedPreferences.Editor edit = requireContext.getSharedPreferences("appPreference", 0).edit();
                    edit.putBoolean("checkSecondUser", false);
                    edit.apply();
                    J3.a_2.E(q6.C_2.f(saneFavFrag.getViewLifecycleOwner()), q6.K_2.b, new FavouritesReloadJob(saneFavFrag, null), 2);
                }
                Context context = videoPlayerFragment.getContext();
                if (context != null) {
                    // The toast is shown even when the parent is not a FavouriteVideosFragment and
                    // no job was started.
                    Toast.makeText(context, videoPlayerFragment.getString(R.string.videos_shuffled), Toast.LENGTH_SHORT).show();
                }
            } else {
                Fragment parentFragment2 = videoPlayerFragment.getParentFragment();
                if (parentFragment2 instanceof FavouriteVideosFragment) {
                    saneFavFrag = (FavouriteVideosFragment) parentFragment2;
                } else {
                    saneFavFrag = null;
                }
                if (saneFavFrag != null) {
                    Context requireContext2 = saneFavFrag.requireContext();
                    SharedPreferences.Editor edit2 = requireContext2.getSharedPreferences("appPreference", 0).edit();
                    edit2.putBoolean("checkSecondUser", false);
                    edit2.apply();
                    J3.a_2.E(q6.C_2.f(saneFavFrag.getViewLifecycleOwner()), q6.K_2.b, new FavouritesLoadJob(saneFavFrag, null), 2);
                }
                Context context2 = videoPlayerFragment.getContext();
                if (context2 != null) {
                    Toast.makeText(context2, videoPlayerFragment.getString(R.string.videos_reset), Toast.LENGTH_SHORT).show();
                }
            }
            videoPlayerFragment.getUiHandler().postDelayed(new EnableButtonRunnable(fragmentStorageExoPlayerBinding, 1), 2000L);
        }
    }

    /**
     * Reverses onLockClick. It hides the unlock button, shows the control layout, toolbar and the
     * brightness and volume overlays again, and makes rootLayout clickable.
     */
    public static final void onUnlockClick(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, View view) {
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        b5.S_2.e("this$0", videoPlayerFragment);
        fragmentStorageExoPlayerBinding.btnScreenUnLock.setVisibility(View.GONE);
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = videoPlayerFragment.getViewBinding();
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = null;
        if (fragmentStorageExoPlayerBinding2 == null) {
            b5.S_2.x("viewBinding");
            fragmentStorageExoPlayerBinding2 = null;
        }
        fragmentStorageExoPlayerBinding2.controlLayout.setVisibility(View.VISIBLE);
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = videoPlayerFragment.getViewBinding();
        if (fragmentStorageExoPlayerBinding4 == null) {
            b5.S_2.x("viewBinding");
        } else {
            fragmentStorageExoPlayerBinding3 = fragmentStorageExoPlayerBinding4;
        }
        fragmentStorageExoPlayerBinding3.toolbar.setVisibility(View.VISIBLE);
        Handler handler = videoPlayerFragment.getProgressHandler();
        DelayedViewRunnable delayedViewRunnable = videoPlayerFragment.getPositionUpdater();
        // Removing pending runs of the position updater before posting keeps a single scheduled
        // run, even after repeated unlock clicks; that run then fires 3000 ms later.
        handler.removeCallbacks(delayedViewRunnable);
        handler.postDelayed(delayedViewRunnable, 3000L);
        fragmentStorageExoPlayerBinding.brightnessOverlay.setVisibility(View.VISIBLE);
        fragmentStorageExoPlayerBinding.volumeOverlay.setVisibility(View.VISIBLE);
        fragmentStorageExoPlayerBinding.rootLayout.setClickable(true);
    }

    /**
     * Hides the controls, toolbar and the brightness and volume overlays, leaving only the unlock
     * button visible; rootLayout stops taking clicks until onUnlockClick restores it.
     */
    public static final void onLockClick(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, VideoPlayerFragment videoPlayerFragment, View view) {
        b5.S_2.e("$this_apply", fragmentStorageExoPlayerBinding);
        b5.S_2.e("this$0", videoPlayerFragment);
        fragmentStorageExoPlayerBinding.btnScreenUnLock.setVisibility(View.VISIBLE);
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = videoPlayerFragment.getViewBinding();
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = null;
        if (fragmentStorageExoPlayerBinding2 == null) {
            b5.S_2.x("viewBinding");
            fragmentStorageExoPlayerBinding2 = null;
        }
        fragmentStorageExoPlayerBinding2.controlLayout.setVisibility(View.GONE);
        FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = videoPlayerFragment.getViewBinding();
        if (fragmentStorageExoPlayerBinding4 == null) {
            b5.S_2.x("viewBinding");
        } else {
            fragmentStorageExoPlayerBinding3 = fragmentStorageExoPlayerBinding4;
        }
        fragmentStorageExoPlayerBinding3.toolbar.setVisibility(View.GONE);
        // The position updater is cancelled here and not rescheduled; only onUnlockClick posts it
        // again.
        videoPlayerFragment.getProgressHandler().removeCallbacks(videoPlayerFragment.getPositionUpdater());
        fragmentStorageExoPlayerBinding.brightnessOverlay.setVisibility(View.GONE);
        fragmentStorageExoPlayerBinding.volumeOverlay.setVisibility(View.GONE);
        fragmentStorageExoPlayerBinding.rootLayout.setClickable(false);
    }
}
