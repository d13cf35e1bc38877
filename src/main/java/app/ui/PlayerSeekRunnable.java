package app.ui;

import android.os.Handler;
import android.view.View;

import app.checks.Intrinsics;
import app.databinding.FragmentVideoPlayerBinding;
import app.media.BasePlayer;
import app.media.FadeTransition;
import app.player.ExoPlayerImpl;
import app.player.VideoPlayer;

import java.util.Arrays;
import java.util.Objects;

/**
 * Repeating player task: action 0 rewinds while held, action 1 plays fast while held,
 * any other action refreshes the progress views.
 */
public final class PlayerSeekRunnable implements Runnable {

    public final int action;
    public final VideoPlayerFragment fragment;

    /**
     * Actions 0 and 1 repost themselves on mainHandler and the default action on progressHandler,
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
                VideoPlayer videoPlayer = videoPlayerFragment.player;
                videoPlayerFragment.getPlaybackViewModel();
                Objects.toString(videoPlayer);
                if (videoPlayer != null) {
                    // The player must be an ExoPlayerImpl; any other VideoPlayer fails this cast.
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) videoPlayer;
                    exoPlayerImpl.checkThread();
                    // Step back one second from the current position
                    long rewindPosition = exoPlayerImpl.getPositionMs(exoPlayerImpl.playbackInfo) - 1000;
                    // Near the start nothing is sought: at 800 ms the target is -200, so the
                    // position stays. At 3500 ms it moves to 2500.
                    if (rewindPosition >= 0) {
                        // Set before the seek so other gesture handling sees the lock while the
                        // rewind is applied.
                        videoPlayerFragment.gestureLocked = true;
                        ((BasePlayer) videoPlayer).seekTo(5, rewindPosition);
                        // Feedback views are only shown while both conditions hold; the seek above
                        // happens either way.
                        if (videoPlayerFragment.q0 != null && videoPlayerFragment.w()) {
                            FragmentVideoPlayerBinding binding = videoPlayerFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            View rewindAnimation = binding.rewindAnimation;
                            Intrinsics.checkNotNullExpressionValue("rewindAnimation", rewindAnimation);
                            rewindAnimation.setVisibility(0);
                            // Always renders "01 sec: Rewind", matching the fixed one-second step.
                            String format = String.format("%02d sec: Rewind", Arrays.copyOf(new Object[]{1L}, 1));
                            FragmentVideoPlayerBinding binding2 = videoPlayerFragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            binding2.showSpeed.setText(format);
                            FragmentVideoPlayerBinding binding3 = videoPlayerFragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            binding3.showSpeed.setVisibility(0);
                            FragmentVideoPlayerBinding binding4 = videoPlayerFragment.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            // The label fades in over 100 ms, and the end action runs once that
                            // animation finishes.
                            binding4.showSpeed.animate().alpha(1.0f).setDuration(100L).withEndAction(new HideControlsRunnable2(videoPlayerFragment, 1));
                        }
                    }
                }
                // Reposts every 70 ms even when the player is null, as long as mainHandler exists,
                // so a held rewind steps about 14 times per second.
                Handler handler = videoPlayerFragment.mainHandler;
                if (handler != null) {
                    handler.postDelayed(this, 70L);
                    return;
                }
                return;
            }
            case 1: {
                int flag = VideoPlayerFragment.DEFAULT_FLAG;
                videoPlayerFragment.getPlaybackViewModel();
                VideoPlayer videoPlayer = videoPlayerFragment.player;
                if (videoPlayer != null) {
                    ((ExoPlayerImpl) videoPlayer).setTransition(new FadeTransition(5.0f, ((ExoPlayerImpl) videoPlayer).getTransition().speed));
                    if (videoPlayerFragment.q0 != null && videoPlayerFragment.w()) {
                        FragmentVideoPlayerBinding binding = videoPlayerFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        View forwardAnimation = binding.forwardAnimation;
                        Intrinsics.checkNotNullExpressionValue("forwardAnimation", forwardAnimation);
                        forwardAnimation.setVisibility(0);
                        // Shows "Speed: 5x", the same 5.0 passed to the transition above.
                        String format = String.format("Speed: %.0fx", Arrays.copyOf(new Object[]{Float.valueOf(5.0f)}, 1));
                        FragmentVideoPlayerBinding binding2 = videoPlayerFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding2.showSpeed.setText(format);
                        FragmentVideoPlayerBinding binding3 = videoPlayerFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding3.showSpeed.setVisibility(0);
                        FragmentVideoPlayerBinding binding4 = videoPlayerFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding4.showSpeed.animate().alpha(1.0f).setDuration(100L).withEndAction(new HideControlsRunnable2(videoPlayerFragment, 2));
                    }
                }
                Handler handler = videoPlayerFragment.mainHandler;
                if (handler != null) {
                    // Re-applied every 100 ms while the loop runs, so the fast state and label are
                    // refreshed for as long as the hold lasts.
                    handler.postDelayed(this, 100L);
                    return;
                }
                return;
            }
            default: {
                VideoPlayer videoPlayer = videoPlayerFragment.player;
                if (videoPlayer != null) {
                    FragmentVideoPlayerBinding binding = videoPlayerFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) videoPlayer;
                    // Both seek bars and the time label are driven by the same current position,
                    // read once per view.
                    int v = (int) exoPlayerImpl.getCurrentPosition();
                    binding.seekBar.setProgress(v);
                    FragmentVideoPlayerBinding binding2 = videoPlayerFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    binding2.seekBarLandscape.setProgress((int) exoPlayerImpl.getCurrentPosition());
                    FragmentVideoPlayerBinding binding3 = videoPlayerFragment.binding;
                    if (binding3 != null) {
                        binding3.tvCurrentTime.setText(videoPlayerFragment.formatTime(exoPlayerImpl.getCurrentPosition()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                // The progress tick stops rescheduling itself once the player is null; the saved
                // position is updated only on ticks that reschedule.
                if (videoPlayer != null) {
                    videoPlayerFragment.progressHandler.postDelayed(this, 1000L);
                    videoPlayerFragment.getPlaybackViewModel().savedPosition = ((ExoPlayerImpl) videoPlayer).getCurrentPosition();
                    return;
                }
                return;
            }
        }
    }
}
