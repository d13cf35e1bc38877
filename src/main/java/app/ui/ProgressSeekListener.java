package app.ui;

import android.os.Handler;
import android.widget.SeekBar;
import androidx.fragment.app.E_2;
import app.binding.FragmentStorageExoPlayerBinding;
import app.player.PlayerControl;
import t0.t_2;

/**
 * Shared seek bar listener for two player screens. Variant 0 expects a PlayerFragment host and any
 * other value a VideoPlayerFragment; a host that does not match its variant makes the casts below
 * throw ClassCastException.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int variant;
    public final E_2 host;
    public final FragmentStorageExoPlayerBinding binding;

    public ProgressSeekListener(E_2 fragment, FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, int i) {
        this.variant = i;
        this.host = fragment;
        this.binding = fragmentStorageExoPlayerBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        switch (this.variant) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.host;
                // Only drags by the user are sent to the player. Progress set from code just
                // refreshes the time label.
                if (fromUser) {
                    t_2 player = playerFragment.player;
                    // With no player attached, the seek is dropped but the label below still
                    // updates.
                    if (player != null) {
                        PlayerControl control = (PlayerControl) player;
                        control.sendCommand(5, i);
                        control.commit();
                    }
                }
                // The label follows every progress change, whether it came from the user or not.
                this.binding.tvCurrentTime.setText(playerFragment.formatDuration(i));
                return;
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.host;
                if (fromUser) {
                    t_2 player2 = videoPlayerFragment.player;
                    if (player2 != null) {
                        PlayerControl control2 = (PlayerControl) player2;
                        control2.sendCommand(5, i);
                        control2.commit();
                    }
                }
                this.binding.tvCurrentTime.setText(videoPlayerFragment.formatTime(i));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.host;
                // The flag stays set while the thumb is held. The pending runnable is cancelled so
                // it cannot fire mid-drag.
                playerFragment.isSeeking = true;
                playerFragment.seekHandler.removeCallbacks(playerFragment.layoutRunnable);
                return;
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.host;
                videoPlayerFragment.gestureLocked = true;
                videoPlayerFragment.progressHandler.removeCallbacks(videoPlayerFragment.positionUpdater);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.host;
                playerFragment.isSeeking = false;
                Handler handler = playerFragment.seekHandler;
                // Removing before posting keeps a single pending run. A second release restarts
                // the 3000 ms (3 s) countdown instead of queuing another run.
                handler.removeCallbacks(playerFragment.layoutRunnable);
                handler.postDelayed(playerFragment.layoutRunnable, 3000L);
                return;
            default:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.host;
                videoPlayerFragment.gestureLocked = false;
                Handler handler2 = videoPlayerFragment.progressHandler;
                handler2.removeCallbacks(videoPlayerFragment.positionUpdater);
                handler2.postDelayed(videoPlayerFragment.positionUpdater, 3000L);
                return;
        }
    }
}
