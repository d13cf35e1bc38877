/*
 * Keeps the play and pause button and the seek bar of two activity screens in step with their
 * ExoPlayer, with kind 0 serving PlayDeviceVideoActivity and any other kind PreviewActivity. Both
 * screens go through identical steps on their own player, binding, handler and progressRunnable.
 * When playback becomes ready, the seek bar range and the duration label are set from the player
 * and progress updates are posted. When playback ends, the player is rewound and played again, so
 * videos loop. The play and pause icon follows isPlaying, but is left alone in the ended state,
 * since the restart that follows makes the player play again.
 */
package app.browser.cache;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import android.widget.ImageView;
import android.widget.SeekBar;

import app.binding.ActivityPlayDeviceVideoBinding;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;
import com.ixnodex.videoplayer.hd.view.activity.PlayDeviceVideoActivity;
import com.ixnodex.videoplayer.hd.view.activity.PreviewActivity;

import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
    /**
     * Cast to the concrete screen by kind in each callback, so a kind paired with the wrong
     * activity fails with ClassCastException.
     */
    public final BaseActivity activity;
    /**
     * 0 selects PlayDeviceVideoActivity, and every other value selects PreviewActivity.
     */
    public final int kind;

    public PlayerStateListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    /**
     * Shows pause while playing and play otherwise, but changes nothing when the state is 4,
     * ended. In that state the ended handler below seeks to 0 and resumes, and the isPlaying
     * change that follows sets the icon.
     */
    @Override
    public final void onIsPlayingChanged(boolean playing) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                PlayDeviceVideoActivity playDeviceVideoActivity = (PlayDeviceVideoActivity) baseActivity;
                ExoPlayer player = playDeviceVideoActivity.player;
                if (player == null) {
                    b5.S_2.x("player");
                    throw null;
                } else if (player.getPlaybackState() != 4) {
                    if (playing) {
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding2 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        ((ImageView) activityPlayDeviceVideoBinding2.btnPlayPause).setImageResource(R.drawable.pause);
                        return;
                    }
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = playDeviceVideoActivity.binding;
                    if (activityPlayDeviceVideoBinding3 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) activityPlayDeviceVideoBinding3.btnPlayPause).setImageResource(R.drawable.play);
                    return;
                } else {
                    return;
                }
            default:
                PreviewActivity previewActivity = (PreviewActivity) baseActivity;
                ExoPlayer player2 = previewActivity.player;
                if (player2 == null) {
                    b5.S_2.x("player");
                    throw null;
                } else if (player2.getPlaybackState() != 4) {
                    if (playing) {
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding5 = previewActivity.binding;
                        if (activityPlayDeviceVideoBinding5 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        ((ImageView) activityPlayDeviceVideoBinding5.btnPlayPause).setImageResource(R.drawable.pause);
                        return;
                    }
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding6 = previewActivity.binding;
                    if (activityPlayDeviceVideoBinding6 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) activityPlayDeviceVideoBinding6.btnPlayPause).setImageResource(R.drawable.play);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Only states 3 and 4 are acted on, and every other playbackState returns without effect.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                PlayDeviceVideoActivity playDeviceVideoActivity = (PlayDeviceVideoActivity) baseActivity;
                if (playbackState == 3) {
                    // Ready: set up the seek bar and duration, start progress updates
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                    if (activityPlayDeviceVideoBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    SeekBar seekBar = (SeekBar) activityPlayDeviceVideoBinding.seekBar;
                    ExoPlayer player = playDeviceVideoActivity.player;
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // The bar's max is the duration in milliseconds cut to int, in the same unit
                    // as the progress that the seek listener passes to seekTo. The cast stays
                    // exact up to Integer.MAX_VALUE ms, about 24.8 days.
                    seekBar.setMax((int) player.getDuration());
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                    if (activityPlayDeviceVideoBinding2 != null) {
                        ExoPlayer player2 = playDeviceVideoActivity.player;
                        if (player2 != null) {
                            activityPlayDeviceVideoBinding2.tvDuration.setText(playDeviceVideoActivity.formatTime(player2.getDuration()));
                            // progressRunnable is posted on the activity's handler each time the
                            // state becomes ready, including when buffering finishes.
                            playDeviceVideoActivity.handler.post(playDeviceVideoActivity.progressRunnable);
                            return;
                        }
                        b5.S_2.x("player");
                        throw null;
                    }
                    b5.S_2.x("binding");
                    throw null;
                } else if (playbackState == 4) {
                    // Ended: rewind and keep playing
                    ExoPlayer player3 = playDeviceVideoActivity.player;
                    if (player3 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // Seeking to 0 and then setting playWhenReady makes each video loop. Because
                    // onIsPlayingChanged skips the ended state, the play icon is not set in
                    // between.
                    player3.seekTo(0L);
                    ExoPlayer player4 = playDeviceVideoActivity.player;
                    if (player4 != null) {
                        player4.setPlayWhenReady(true);
                        return;
                    } else {
                        b5.S_2.x("player");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                PreviewActivity previewActivity = (PreviewActivity) baseActivity;
                // PreviewActivity gets the same ready and ended handling as kind 0, on its own
                // binding, player, handler and progressRunnable.
                if (playbackState == 3) {
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = previewActivity.binding;
                    if (activityPlayDeviceVideoBinding3 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    SeekBar seekBar2 = (SeekBar) activityPlayDeviceVideoBinding3.seekBar;
                    ExoPlayer player5 = previewActivity.player;
                    if (player5 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    seekBar2.setMax((int) player5.getDuration());
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding4 = previewActivity.binding;
                    if (activityPlayDeviceVideoBinding4 != null) {
                        ExoPlayer player6 = previewActivity.player;
                        if (player6 != null) {
                            activityPlayDeviceVideoBinding4.tvDuration.setText(previewActivity.formatTime(player6.getDuration()));
                            previewActivity.handler.post(previewActivity.progressRunnable);
                            return;
                        }
                        b5.S_2.x("player");
                        throw null;
                    }
                    b5.S_2.x("binding");
                    throw null;
                } else if (playbackState == 4) {
                    ExoPlayer player7 = previewActivity.player;
                    if (player7 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    player7.seekTo(0L);
                    ExoPlayer player8 = previewActivity.player;
                    if (player8 != null) {
                        player8.setPlayWhenReady(true);
                        return;
                    } else {
                        b5.S_2.x("player");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
