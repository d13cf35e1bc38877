/*
 * One click listener for PreviewActivity's video screen, with actionId picking one of eleven
 * actions. They are play/pause, control toggle, mute, back, seek back, seek forward, portrait,
 * landscape, unlock, lock and resize-mode cycling. Branches that use the player or binding read
 * them from the activity each time and end in b5.S_2.x and throw null when the field is null, so
 * both must be set before a click arrives. Shared state is controlsHidden, resizeMode, the
 * player's volume, and the visibility of toolbar, controlLayout and btnScrenUnLock, which links
 * the lock, unlock and toggle branches.
 */
package app.browser.cache;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import app.binding.ActivityPlayDeviceVideoBinding;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {

    /**
     * Fixed per listener; ids 0 to 9 select the named actions, and any other value runs the
     * resize-mode cycle.
     */
    public final int actionId;

    /**
     * The activity whose player, binding, controlsHidden and resizeMode fields the branches read
     * and write; each branch passes it to b5.S_2.e before use.
     */
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, int actionId) {
        this.actionId = actionId;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the default branch assigns this; starting at 0 means mode 1, or any value other
        // than 0, 3 or 4, cycles to 0.
        int nextResizeMode = 0;
        PreviewActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    // Play/pause; restarts from the beginning once playback has ended.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ExoPlayer player = activity.player;
                    // Each null check on player or binding calls b5.S_2.x with the field name and
                    // then throw null, which raises NullPointerException if x returns; the pattern
                    // repeats throughout.
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ActivityPlayDeviceVideoBinding binding;
                    ImageView playPauseButton;
                    int iconRes;
                    // State 4 is Player.STATE_ENDED: playback restarts from position 0 with
                    // playWhenReady true, and the button shows the pause icon.
                    if (player.getPlaybackState() == 4) {
                        ExoPlayer currentPlayer = activity.player;
                        if (currentPlayer == null) {
                            b5.S_2.x("player");
                            throw null;
                        }
                        currentPlayer.seekTo(0L);
                        ExoPlayer targetPlayer = activity.player;
                        if (targetPlayer == null) {
                            b5.S_2.x("player");
                            throw null;
                        }
                        targetPlayer.setPlayWhenReady(true);
                        binding = activity.binding;
                        if (binding == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        playPauseButton = (ImageView) binding.btnPlayPause;
                        iconRes = R.drawable.pause;
                    } else {
                        ExoPlayer currentPlayer = activity.player;
                        if (currentPlayer == null) {
                            b5.S_2.x("player");
                            throw null;
                        }
                        // isPlaying is false while buffering as well as while paused, so a tap
                        // during buffering takes the else path and sets playWhenReady true again.
                        if (currentPlayer.isPlaying()) {
                            ExoPlayer targetPlayer = activity.player;
                            if (targetPlayer == null) {
                                b5.S_2.x("player");
                                throw null;
                            }
                            // Pausing only clears playWhenReady; the player keeps its position,
                            // and the icon turns to play.
                            targetPlayer.setPlayWhenReady(false);
                            ActivityPlayDeviceVideoBinding currentBinding = activity.binding;
                            if (currentBinding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            playPauseButton = (ImageView) currentBinding.btnPlayPause;
                            iconRes = R.drawable.play;
                        } else {
                            ExoPlayer targetPlayer = activity.player;
                            if (targetPlayer == null) {
                                b5.S_2.x("player");
                                throw null;
                            }
                            // Reached when the player is neither ended nor playing; in STATE_IDLE
                            // nothing plays until the player is prepared, but the icon still
                            // switches to pause.
                            targetPlayer.setPlayWhenReady(true);
                            binding = activity.binding;
                            if (binding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            playPauseButton = (ImageView) binding.btnPlayPause;
                            iconRes = R.drawable.pause;
                        }
                    }
                    // The icon follows the requested state set just above, not a confirmed playing
                    // state.
                    playPauseButton.setImageResource(iconRes);
                    return;
                }
            case 1:
                {
                    // Shows or hides the controls unless the screen is locked.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    // A visible btnScrenUnLock marks the locked state (case 9 shows it, case 8
                    // hides it), so taps here do nothing while locked.
                    View unlockButton = (ImageView) binding.btnScrenUnLock;
                    b5.S_2.d("btnScrenUnLock", unlockButton);
                    if (unlockButton.getVisibility() != 0) {
                        // controlsHidden is changed only in this branch; cases 8 and 9 change the
                        // same views without touching it.
                        if (activity.controlsHidden) {
                            ActivityPlayDeviceVideoBinding firstBinding = activity.binding;
                            if (firstBinding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            // Visibility 0 is View.VISIBLE and 8 is View.GONE; the toolbar is
                            // shown before the controls.
                            firstBinding.toolbar.setVisibility(0);
                            ActivityPlayDeviceVideoBinding secondBinding = activity.binding;
                            if (secondBinding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            ((LinearLayout) secondBinding.controlLayout).setVisibility(0);
                            // The flag is cleared only after both views are shown, so the next tap
                            // takes the hide branch.
                            activity.controlsHidden = false;
                        } else {
                            ActivityPlayDeviceVideoBinding firstBinding = activity.binding;
                            if (firstBinding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            ((LinearLayout) firstBinding.controlLayout).setVisibility(8);
                            ActivityPlayDeviceVideoBinding secondBinding = activity.binding;
                            if (secondBinding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            secondBinding.toolbar.setVisibility(8);
                            activity.controlsHidden = true;
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Toggles mute.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ExoPlayer player = activity.player;
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ExoPlayer exoPlayer = player;
                    // e0() is called before every read of Y in this branch. Keep it ahead of any
                    // new read.
                    // Only an exact 0.0F becomes 1.0F. Any other value, for example 0.4F, becomes
                    // 0.0F, so a partial level is not restored on the next tap.
                    exoPlayer.setVolume(exoPlayer.getVolume() == 0.0F ? 1.0F : 0.0F);
                    // The volume is read again after setVolume, so the icon follows the new level:
                    // 0.0F gives ic_mute, and anything else gives ic_unmute.
                    ExoPlayer currentPlayer = activity.player;
                    if (currentPlayer == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    ExoPlayer currentExoPlayer = currentPlayer;
                    int muteIcon = currentExoPlayer.getVolume() == 0.0F ? R.drawable.ic_mute : R.drawable.ic_unmute;
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) binding.btnVolume).setImageResource(muteIcon);
                    return;
                }
            case 3:
                {
                    // Back.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    // Going through the OnBackPressedDispatcher lets enabled callbacks registered
                    // on the activity handle the press before default back handling.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 4:
                {
                    // Seeks back 10 seconds.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ExoPlayer player = activity.player;
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // The target is the current position minus 10000 ms passed through J3.a_2.q:
                    // from 25000 ms the input is 15000, and from 4000 ms it is -6000.
                    long seekPosition = J3.a_2.q(player.getCurrentPosition() - 10000);
                    ExoPlayer currentPlayer = activity.player;
                    if (currentPlayer == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // seekTo takes milliseconds within the current media item.
                    currentPlayer.seekTo(seekPosition);
                    // PlaybackParameters.DEFAULT is speed 1.0 and pitch 1.0, so any changed speed
                    // is undone after the seek.
                    PlaybackParameters parameters = PlaybackParameters.DEFAULT;
                    ExoPlayer targetPlayer = activity.player;
                    if (targetPlayer == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    targetPlayer.setPlaybackParameters(parameters);
                    return;
                }
            case 5:
                {
                    // Seeks forward 10 seconds, not past the duration.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ExoPlayer player = activity.player;
                    if (player == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // This adds 10000 ms; at 50000 ms into a 55000 ms video, J3.a_2.r gets 60000
                    // and 55000. getDuration returns C.TIME_UNSET while the duration is not known.
                    long forwardPosition = player.getCurrentPosition() + 10000;
                    ExoPlayer currentPlayer = activity.player;
                    if (currentPlayer == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    long seekPosition = J3.a_2.r(forwardPosition, currentPlayer.getDuration());
                    ExoPlayer targetPlayer = activity.player;
                    if (targetPlayer == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    targetPlayer.seekTo(seekPosition);
                    PlaybackParameters parameters = PlaybackParameters.DEFAULT;
                    ExoPlayer lastPlayer = activity.player;
                    if (lastPlayer == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // Same reset as case 4, so both seek directions leave normal speed.
                    lastPlayer.setPlaybackParameters(parameters);
                    return;
                }
            case 6:
                {
                    // Switches to portrait.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. the landscape button is hidden because
                    // the screen is already portrait.
                    activity.setRequestedOrientation(1);
                    // Only the landscape button's visibility changes here; case 7 makes it visible
                    // again.
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) binding.btnScreenLandscapeOrientation).setVisibility(8);
                    return;
                }
            case 7:
                {
                    // Switches to landscape.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    // 0 is SCREEN_ORIENTATION_LANDSCAPE. the landscape button is shown so the user can
                    // switch back.
                    activity.setRequestedOrientation(0);
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) binding.btnScreenLandscapeOrientation).setVisibility(0);
                    return;
                }
            case 8:
                {
                    // Unlocks the screen.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    // Unlock reverses case 9 step by step: toolbar and controls are shown, the
                    // unlock button is gone, and the player view becomes clickable again.
                    // controlsHidden is not reset, so the next case 1 tap uses its old value.
                    binding.toolbar.setVisibility(0);
                    ActivityPlayDeviceVideoBinding firstBinding = activity.binding;
                    if (firstBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((LinearLayout) firstBinding.controlLayout).setVisibility(0);
                    ActivityPlayDeviceVideoBinding secondBinding = activity.binding;
                    if (secondBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) secondBinding.btnScrenUnLock).setVisibility(8);
                    ActivityPlayDeviceVideoBinding thirdBinding = activity.binding;
                    if (thirdBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((PlayerView) thirdBinding.playerView).setClickable(true);
                    return;
                }
            case 9:
                {
                    // Locks the screen.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    // Lock hides the toolbar and controls, shows btnScrenUnLock (which case 1
                    // checks before acting) and makes the player view unclickable.
                    binding.toolbar.setVisibility(8);
                    ActivityPlayDeviceVideoBinding firstBinding = activity.binding;
                    if (firstBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((LinearLayout) firstBinding.controlLayout).setVisibility(8);
                    ActivityPlayDeviceVideoBinding secondBinding = activity.binding;
                    if (secondBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) secondBinding.btnScrenUnLock).setVisibility(0);
                    ActivityPlayDeviceVideoBinding thirdBinding = activity.binding;
                    if (thirdBinding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((PlayerView) thirdBinding.playerView).setClickable(false);
                    return;
                }
            default:
                {
                    // Cycles the resize mode and updates its icon.
                    int defaultIndex = PreviewActivity.defaultIndex;
                    b5.S_2.e("this$0", activity);
                    // The cycle runs 0 (fit) to 4 (zoom), 4 to 3 (fill), 3 to 1 (fixed width), and
                    // 1 or any other value to 0.
                    int resizeMode = activity.resizeMode;
                    if (resizeMode != 0) {
                        if (resizeMode != 1) {
                            if (resizeMode != 3) {
                                if (resizeMode == 4) {
                                    nextResizeMode = 3;
                                }
                            } else {
                                nextResizeMode = 1;
                            }
                        }
                    } else {
                        nextResizeMode = 4;
                    }
                    // The new mode is stored on the activity before it is applied, and the icon
                    // switch below reads it back from there.
                    activity.resizeMode = nextResizeMode;
                    ActivityPlayDeviceVideoBinding binding = activity.binding;
                    if (binding == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((PlayerView) binding.playerView).setResizeMode(nextResizeMode);
                    // The icon shows the mode now in force: 0 gives ic_fit, 1 gives ic_width, 3
                    // gives ic_fill and 4 gives ic_crop. The early return covers other values,
                    // which this cycle does not produce.
                    int currentMode = activity.resizeMode;
                    ImageView aspectRatioButton;
                    int aspectRatioIcon;
                    if (currentMode != 0) {
                        if (currentMode != 1) {
                            if (currentMode != 3) {
                                if (currentMode != 4) {
                                    return;
                                }
                                ActivityPlayDeviceVideoBinding currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    b5.S_2.x("binding");
                                    throw null;
                                }
                                aspectRatioButton = currentBinding.btnChangeAspectRatio;
                                aspectRatioIcon = R.drawable.ic_crop;
                            } else {
                                ActivityPlayDeviceVideoBinding currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    b5.S_2.x("binding");
                                    throw null;
                                }
                                aspectRatioButton = currentBinding.btnChangeAspectRatio;
                                aspectRatioIcon = R.drawable.ic_fill;
                            }
                        } else {
                            ActivityPlayDeviceVideoBinding currentBinding = activity.binding;
                            if (currentBinding == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            aspectRatioButton = currentBinding.btnChangeAspectRatio;
                            aspectRatioIcon = R.drawable.ic_width;
                        }
                    } else {
                        ActivityPlayDeviceVideoBinding currentBinding = activity.binding;
                        if (currentBinding == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        aspectRatioButton = currentBinding.btnChangeAspectRatio;
                        aspectRatioIcon = R.drawable.ic_fit;
                    }
                    // Reached only for modes 0, 1, 3 and 4, and each of those paths sets both the
                    // button and the icon from a fresh binding read.
                    aspectRatioButton.setImageResource(aspectRatioIcon);
                    return;
                }
        }
    }
}
