/*
 * Performs the repeating work behind hold gestures and the playback progress display, choosing a
 * branch from the action given at construction. Action 0 moves the player back one second per run
 * and locks gestures, and action 1 sets 5x playback speed. Both show a speed label that fades in
 * and then hands off to a DelayedViewRunnable, and each reposts itself on the fragment's
 * gestureHandler. Any other action copies the player position into both seek bars and the
 * current-time text once a second through progressHandler, and saves it in the playback view
 * model. Every branch reads the player and view binding from the fragment on each run, so it acts
 * on whatever they hold at that moment.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding.FragmentStorageExoPlayerBinding;
import support.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

/**
 * Repeating player task: action 0 rewinds while held, action 1 plays fast while held,
 * any other action refreshes the progress views.
 */
public final class PlayerSeekRunnable implements Runnable {

    public final int action;
    /**
     * Source of the player, view binding, handlers and playback view model; nothing is cached here
     * between runs.
     */
    public final VideoPlayerFragment fragment;

    /**
     * Actions 0 and 1 repost themselves on gestureHandler and the default action on progressHandler,
     * so each keeps running until its callbacks are removed elsewhere.
     */
    public PlayerSeekRunnable(VideoPlayerFragment videoPlayerFragment, int i) {
        this.action = i;
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        switch (i) {
            case 0: {
                int flag = VideoPlayerFragment.DEFAULT_FLAG;
                videoPlayerFragment.getPlaybackViewModel();
                ExoPlayer videoPlayer = videoPlayerFragment.getPlayer();
                videoPlayerFragment.getPlaybackViewModel();
                Objects.toString(videoPlayer);
                if (videoPlayer != null) {
                    ExoPlayer exoPlayerImpl = videoPlayer;
                    // Step back one second from the current position
                    long rewindPosition = exoPlayerImpl.getCurrentPosition() - 1000;
                    // Near the start no seek happens: at 600 ms the target is -400, so the
                    // position stays put while the task keeps reposting.
                    if (rewindPosition >= 0) {
                        // Set only when a seek actually happens, so a rewind held at position 0
                        // leaves the lock unchanged.
                        videoPlayerFragment.setGestureLocked(true);
                        videoPlayer.seekTo(rewindPosition);
                        // The player is seeked even when the view is gone; only the label and
                        // animation updates need an attached fragment.
                        if (videoPlayerFragment.getView() != null && videoPlayerFragment.isAdded()) {
                            FragmentStorageExoPlayerBinding binding = videoPlayerFragment.getViewBinding();
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            View rewindAnimation = binding.rewindAnimation;
                            Intrinsics.checkNotNullExpressionValue("rewindAnimation", rewindAnimation);
                            // 0 is View.VISIBLE, as in the other setVisibility(0) calls here.
                            rewindAnimation.setVisibility(0);
                            // Formats the fixed one-second step as "01 sec: Rewind".
                            String format = String.format("%02d sec: Rewind", Arrays.copyOf(new Object[]{1L}, 1));
                            FragmentStorageExoPlayerBinding binding2 = videoPlayerFragment.getViewBinding();
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            binding2.showSpeed.setText(format);
                            FragmentStorageExoPlayerBinding binding3 = videoPlayerFragment.getViewBinding();
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            binding3.showSpeed.setVisibility(0);
                            FragmentStorageExoPlayerBinding binding4 = videoPlayerFragment.getViewBinding();
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            // Fades the label in over 100 ms, then hands over to
                            // DelayedViewRunnable with action 1.
                            binding4.showSpeed.animate().alpha(1.0f).setDuration(100L).withEndAction(new DelayedViewRunnable(videoPlayerFragment, 1));
                        }
                    }
                }
                // Reposts every 70 ms even when the player is null, as long as gestureHandler exists,
                // so a held rewind steps about 14 times per second.
                Handler handler = videoPlayerFragment.getGestureHandler();
                if (handler != null) {
                    handler.postDelayed(this, 70L);
                    return;
                }
                return;
            }
            case 1: {
                int flag = VideoPlayerFragment.DEFAULT_FLAG;
                videoPlayerFragment.getPlaybackViewModel();
                ExoPlayer videoPlayer = videoPlayerFragment.getPlayer();
                if (videoPlayer != null) {
                    // Re-applied on every run with the current pitch kept, so the speed is set
                    // back to 5x every 100 ms while the task runs.
                    videoPlayer.setPlaybackParameters(new PlaybackParameters(5.0f, videoPlayer.getPlaybackParameters().pitch));
                    if (videoPlayerFragment.getView() != null && videoPlayerFragment.isAdded()) {
                        FragmentStorageExoPlayerBinding binding = videoPlayerFragment.getViewBinding();
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        View forwardAnimation = binding.forwardAnimation;
                        Intrinsics.checkNotNullExpressionValue("forwardAnimation", forwardAnimation);
                        forwardAnimation.setVisibility(0);
                        // %.0f prints 5.0 as "Speed: 5x".
                        String format = String.format("Speed: %.0fx", Arrays.copyOf(new Object[]{Float.valueOf(5.0f)}, 1));
                        FragmentStorageExoPlayerBinding binding2 = videoPlayerFragment.getViewBinding();
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding2.showSpeed.setText(format);
                        FragmentStorageExoPlayerBinding binding3 = videoPlayerFragment.getViewBinding();
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding3.showSpeed.setVisibility(0);
                        FragmentStorageExoPlayerBinding binding4 = videoPlayerFragment.getViewBinding();
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        // Same fade as the rewind label, but DelayedViewRunnable gets action 2.
                        binding4.showSpeed.animate().alpha(1.0f).setDuration(100L).withEndAction(new DelayedViewRunnable(videoPlayerFragment, 2));
                    }
                }
                // This branch repeats every 100 ms rather than 70; with no gestureHandler the task
                // stops after this run.
                Handler handler = videoPlayerFragment.getGestureHandler();
                if (handler != null) {
                    handler.postDelayed(this, 100L);
                    return;
                }
                return;
            }
            default: {
                ExoPlayer videoPlayer = videoPlayerFragment.getPlayer();
                if (videoPlayer != null) {
                    FragmentStorageExoPlayerBinding binding = videoPlayerFragment.getViewBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ExoPlayer exoPlayerImpl = videoPlayer;
                    // The millisecond position is narrowed to int, which holds positions up to
                    // about 24.8 days; both seek bars get the same value.
                    int v = (int) exoPlayerImpl.getCurrentPosition();
                    binding.seekBar.setProgress(v);
                    FragmentStorageExoPlayerBinding binding2 = videoPlayerFragment.getViewBinding();
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    binding2.seekBarLandscape.setProgress((int) exoPlayerImpl.getCurrentPosition());
                    FragmentStorageExoPlayerBinding binding3 = videoPlayerFragment.getViewBinding();
                    if (binding3 != null) {
                        // formatTime turns the same millisecond position into the current-time
                        // text.
                        binding3.tvCurrentTime.setText(videoPlayerFragment.formatTime(exoPlayerImpl.getCurrentPosition()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                // The loop ends as soon as a run finds no player, and nothing here restarts it.
                if (videoPlayer != null) {
                    videoPlayerFragment.getProgressHandler().postDelayed(this, 1000L);
                    // Keeps savedPosition at most about a second behind the player while the loop
                    // runs; it is written after the next run is queued.
                    videoPlayerFragment.getPlaybackViewModel().savedPosition = videoPlayer.getCurrentPosition();
                    return;
                }
                return;
            }
        }
    }
}
