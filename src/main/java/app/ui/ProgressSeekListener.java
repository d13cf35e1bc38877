/*
 * Connects a player seek bar to one of two fragment types: variant 0 drives a PlayerFragment, and
 * any other value a VideoPlayerFragment. Both use one FragmentStorageExoPlayerBinding, whose
 * tvCurrentTime label follows the bar. Touching the thumb sets a flag on the host and cancels the
 * host's pending runnable on its handler. Each user move seeks the ExoPlayer, and releasing the
 * thumb clears the flag and schedules the runnable again 3000 ms later.
 */
package app.ui;

import android.os.Handler;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import app.binding.FragmentStorageExoPlayerBinding;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int variant;
    public final Fragment host;
    public final FragmentStorageExoPlayerBinding binding;

    /**
     * The argument order is host, binding, then variant. The host must match the variant, or the
     * casts below throw ClassCastException.
     */
    public ProgressSeekListener(Fragment fragment, FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, int i) {
        this.variant = i;
        this.host = fragment;
        this.binding = fragmentStorageExoPlayerBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        switch (this.variant) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.host;
                // Only user drags seek the player. Progress set by code still updates the time
                // label, with no seek.
                if (fromUser) {
                    ExoPlayer player = playerFragment.getPlayer();
                    if (player != null) {
                        // Progress goes straight to ExoPlayer.seekTo, which takes milliseconds, so
                        // the bar's value is read as a position in ms. A null player skips the
                        // seek but not the label update.
                        player.seekTo(i);
                    }
                }
                this.binding.tvCurrentTime.setText(playerFragment.formatDuration(i));
                return;
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.host;
                if (fromUser) {
                    ExoPlayer player2 = videoPlayerFragment.getPlayer();
                    if (player2 != null) {
                        player2.seekTo(i);
                    }
                }
                // Each variant formats the label with its own host's helper: formatDuration in
                // case 0, formatTime here.
                this.binding.tvCurrentTime.setText(videoPlayerFragment.formatTime(i));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.host;
                playerFragment.setSeeking(true);
                // Removing the pending runnable keeps it from running while the thumb is held.
                playerFragment.getSeekHandler().removeCallbacks(playerFragment.getSeekRunnable());
                return;
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.host;
                // This variant sets its start and stop flag with setGestureLocked; case 0 uses
                // setSeeking.
                videoPlayerFragment.setGestureLocked(true);
                videoPlayerFragment.getProgressHandler().removeCallbacks(videoPlayerFragment.getPositionUpdater());
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.host;
                playerFragment.setSeeking(false);
                Handler handler = playerFragment.getSeekHandler();
                // Removing before posting leaves at most one pending copy, so quick repeated
                // releases do not stack runnables. Example: released at time t, the runnable runs
                // once at t + 3000 ms.
                handler.removeCallbacks(playerFragment.getSeekRunnable());
                handler.postDelayed(playerFragment.getSeekRunnable(), 3000L);
                return;
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.host;
                videoPlayerFragment.setGestureLocked(false);
                Handler handler2 = videoPlayerFragment.getProgressHandler();
                // The same remove-then-post order as case 0, using the host's progress handler and
                // position updater.
                handler2.removeCallbacks(videoPlayerFragment.getPositionUpdater());
                handler2.postDelayed(videoPlayerFragment.getPositionUpdater(), 3000L);
                return;
        }
    }
}
