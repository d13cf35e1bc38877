/*
 * Handles taps on the controls of the device video player screen, one listener per control, with
 * the int given at construction choosing the action that onClick runs. Every action reads and
 * writes state kept on PlayDeviceVideoActivity: its ExoPlayer, its view binding, and its
 * resizeMode and controlsHidden fields. The activity must have set player and binding before a
 * click arrives, or the action throws instead of acting. The actions cover play and pause, resize
 * cycling, showing and hiding controls, mute, orientation, ten second seeks, and locking and
 * unlocking. Locking, unlocking and the control toggle cooperate through the visibility of the
 * unlock button.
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
import com.ixnodex.videoplayer.hd.view.activity.PlayDeviceVideoActivity;

import kotlin.ranges.RangesKt;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Action selector fixed at construction. Each value from 0 to 10 picks its own case in
     * onClick, and any other value, negative ones included, falls to the default case, which locks
     * the screen.
     */
    public final int kind;
    /**
     * Screen whose player, binding, resizeMode and controlsHidden every action reads or changes.
     * The reference is final, so one listener always acts on the same activity.
     */
    public final PlayDeviceVideoActivity activity;

    /**
     * Nothing is checked here. A kind outside 0 to 10 is only noticed when a click arrives, and it
     * then acts as the lock action.
     */
    public PlayerControlClickListener(PlayDeviceVideoActivity playDeviceVideoActivity, int kind) {
        this.kind = kind;
        this.activity = playDeviceVideoActivity;
    }

    /**
     * Runs the one action chosen by kind and then returns; no case falls through into the next.
     * Each action fetches activity.player or activity.binding again before every use instead of
     * keeping one local. A null at any of those reads ends the click with an exception, and the
     * steps already done before it stay done.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Volume given back when unmuting, so unmuting always restores full volume. Only cases 3
        // and 4 read it.
        float fullVolume = 1.0F;
        // Default result of the resize cycle in case 1. A current mode of 1, and also 2 or any
        // other value the tests below do not match, maps to 0.
        int nextResizeMode = 0;
        PlayDeviceVideoActivity playDeviceVideoActivity = this.activity;
        // kind selects which control of the player screen was clicked
        switch (kind) {
            // On the restart path the pause icon is always set. The other path pauses a playing
            // video and plays a paused one, and the icon follows.
            case 0: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ExoPlayer player = playDeviceVideoActivity.player;
                if (player == null) {
                    b5.S_2.x("player");
                    throw null;
                } else if (player.getPlaybackState() == 4) {
                    // Playback ended: restart from the beginning
                    ExoPlayer player1 = playDeviceVideoActivity.player;
                    if (player1 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    // Playback state 4 is Player.STATE_ENDED. Seeking to 0 before asking to play
                    // restarts the video, because setting playWhenReady alone would leave an ended
                    // player sitting at its end.
                    player1.seekTo(0L);
                    ExoPlayer player2 = playDeviceVideoActivity.player;
                    if (player2 == null) {
                        b5.S_2.x("player");
                        throw null;
                    }
                    player2.setPlayWhenReady(true);
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                    if (activityPlayDeviceVideoBinding2 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    ((ImageView) activityPlayDeviceVideoBinding2.btnPlayPause).setImageResource(R.drawable.pause);
                } else {
                    ExoPlayer player3 = playDeviceVideoActivity.player;
                    if (player3 == null) {
                        b5.S_2.x("player");
                        throw null;
                    } else if (player3.isPlaying()) {
                        // isPlaying is true only while frames are actually advancing. A player
                        // that is buffering with playWhenReady already set takes the else path, is
                        // asked to play again, and gets the pause icon.
                        player3.setPlayWhenReady(false);
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding3 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        ((ImageView) activityPlayDeviceVideoBinding3.btnPlayPause).setImageResource(R.drawable.play);
                    } else {
                        player3.setPlayWhenReady(true);
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding4 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding4 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        ((ImageView) activityPlayDeviceVideoBinding4.btnPlayPause).setImageResource(R.drawable.pause);
                    }
                }
                return;
            }
            case 1: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                // Cycles the resize mode: 0 -> 4 -> 3 -> 1 -> 0
                int currentResizeMode = playDeviceVideoActivity.resizeMode;
                // Worked through the tests: mode 0 sets 4. Mode 4 passes the first two tests,
                // fails the 3 test and sets 3. Mode 3 sets 1. Mode 1 keeps the default 0.
                if (currentResizeMode != 0) {
                    if (currentResizeMode != 1) {
                        if (currentResizeMode != 3) {
                            if (currentResizeMode == 4) {
                                nextResizeMode = 3;
                            }
                        } else {
                            nextResizeMode = 1;
                        }
                    }
                } else {
                    nextResizeMode = 4;
                }
                // The field is written before the view is touched. A null binding therefore still
                // leaves resizeMode advanced, even though the view and icon are not updated.
                playDeviceVideoActivity.resizeMode = nextResizeMode;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((PlayerView) activityPlayDeviceVideoBinding.playerView).setResizeMode(nextResizeMode);
                // The mode is read back from the field written just above, so the icon picked
                // below matches the mode just given to the view: 0 shows ic_fit, 1 ic_width, 3
                // ic_fill, 4 ic_crop.
                int resizeMode = playDeviceVideoActivity.resizeMode;
                ImageView btnResize;
                int resizeIcon;
                if (resizeMode != 0) {
                    if (resizeMode != 1) {
                        if (resizeMode != 3) {
                            if (resizeMode != 4) {
                                // Reached only for a mode outside 0, 1, 3 and 4, in which case the
                                // button keeps its old icon.
                                return;
                            }
                            ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                            if (activityPlayDeviceVideoBinding2 == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            btnResize = activityPlayDeviceVideoBinding2.btnChangeAspectRatio;
                            resizeIcon = R.drawable.ic_crop;
                        } else {
                            ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                            if (activityPlayDeviceVideoBinding2 == null) {
                                b5.S_2.x("binding");
                                throw null;
                            }
                            btnResize = activityPlayDeviceVideoBinding2.btnChangeAspectRatio;
                            resizeIcon = R.drawable.ic_fill;
                        }
                    } else {
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding2 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        btnResize = activityPlayDeviceVideoBinding2.btnChangeAspectRatio;
                        resizeIcon = R.drawable.ic_width;
                    }
                } else {
                    ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                    if (activityPlayDeviceVideoBinding2 == null) {
                        b5.S_2.x("binding");
                        throw null;
                    }
                    btnResize = activityPlayDeviceVideoBinding2.btnChangeAspectRatio;
                    resizeIcon = R.drawable.ic_fit;
                }
                // Every branch that reaches this line has set both btnResize and resizeIcon, so
                // this one call updates the aspect ratio button for all four modes.
                btnResize.setImageResource(resizeIcon);
                return;
            }
            case 2: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                // The default case shows the unlock button when locking, and case 10 hides it when
                // unlocking. Its visibility therefore serves as the lock flag for this toggle.
                View btnScrenUnLock = (ImageView) activityPlayDeviceVideoBinding.btnScrenUnLock;
                b5.S_2.d("btnScrenUnLock", btnScrenUnLock);
                // Toggle the controls only while the screen is not locked
                if (btnScrenUnLock.getVisibility() != View.VISIBLE) {
                    // The direction of the toggle comes from controlsHidden, not from the views'
                    // own visibility. The flag has to stay in step with toolbar and controlLayout,
                    // or a tap would hide controls that are already hidden.
                    if (playDeviceVideoActivity.controlsHidden) {
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding2 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        activityPlayDeviceVideoBinding2.toolbar.setVisibility(View.VISIBLE);
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding3 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        ((LinearLayout) activityPlayDeviceVideoBinding3.controlLayout).setVisibility(View.VISIBLE);
                        // The flag is cleared only after both views are shown, so a throw on a
                        // null binding leaves it unchanged.
                        playDeviceVideoActivity.controlsHidden = false;
                    } else {
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding2 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        ((LinearLayout) activityPlayDeviceVideoBinding2.controlLayout).setVisibility(View.GONE);
                        ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = playDeviceVideoActivity.binding;
                        if (activityPlayDeviceVideoBinding3 == null) {
                            b5.S_2.x("binding");
                            throw null;
                        }
                        activityPlayDeviceVideoBinding3.toolbar.setVisibility(View.GONE);
                        playDeviceVideoActivity.controlsHidden = true;
                    }
                }
                return;
            }
            case 3: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ExoPlayer player = playDeviceVideoActivity.player;
                if (player == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                ExoPlayer exoPlayer = player;
                // Mute toggle: any nonzero volume becomes 0, and 0 becomes 1.0. For example, a
                // volume of 0.5 is muted to 0, and the next tap restores it to 1.0, not 0.5.
                exoPlayer.setVolume(exoPlayer.getVolume() != 0.0F ? 0.0F : fullVolume);
                ExoPlayer player2 = playDeviceVideoActivity.player;
                if (player2 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                ExoPlayer exoPlayer2 = player2;
                // The icon is chosen from the volume read back after setting it, so it shows
                // ic_mute exactly when the player now reports 0.
                int muteIcon = exoPlayer2.getVolume() == 0.0F ? R.drawable.ic_mute : R.drawable.ic_unmute;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding.btnVolume).setImageResource(muteIcon);
                return;
            }
            // Same steps as case 3, one for one, so kinds 3 and 4 have the same effect on the
            // player and on btnVolume. A change to one of them needs the same change in the other.
            case 4: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ExoPlayer player = playDeviceVideoActivity.player;
                if (player == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                ExoPlayer exoPlayer = player;
                exoPlayer.setVolume(exoPlayer.getVolume() != 0.0F ? 0.0F : fullVolume);
                ExoPlayer player2 = playDeviceVideoActivity.player;
                if (player2 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                ExoPlayer exoPlayer2 = player2;
                int muteIcon = exoPlayer2.getVolume() == 0.0F ? R.drawable.ic_mute : R.drawable.ic_unmute;
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding.btnVolume).setImageResource(muteIcon);
                return;
            }
            case 5: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                // Platform constant 0 is SCREEN_ORIENTATION_LANDSCAPE. Only when landscape is the
                // current request does this branch go on to switch orientation; otherwise it is
                // the screen's back.
                if (playDeviceVideoActivity.getRequestedOrientation() != 0) {
                    playDeviceVideoActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // 4 is ActivityInfo.SCREEN_ORIENTATION_SENSOR, which hands orientation back to the
                // device sensor instead of forcing portrait as case 8 does. The landscape button
                // is then hidden, as in case 8. In this listener only case 9 shows it.
                playDeviceVideoActivity.setRequestedOrientation(4);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding.btnScreenLandscapeOrientation).setVisibility(View.GONE);
                return;
            }
            case 6: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ExoPlayer player = playDeviceVideoActivity.player;
                if (player == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                // Rewind by ten seconds, not before the start
                long rewindPosition = RangesKt.coerceAtLeast(player.getCurrentPosition() - 10000, 0L);
                ExoPlayer player2 = playDeviceVideoActivity.player;
                if (player2 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                // Positions are in milliseconds, the unit getCurrentPosition and seekTo use. At
                // 4000 the target is -6000 and is raised to 0; at 25000 it is 15000.
                player2.seekTo(rewindPosition);
                // After the seek, playback parameters go back to the library default, normal speed
                // and pitch, so any earlier speed change is dropped.
                PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
                ExoPlayer player3 = playDeviceVideoActivity.player;
                if (player3 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                player3.setPlaybackParameters(playbackParameters);
                return;
            }
            case 7: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ExoPlayer player = playDeviceVideoActivity.player;
                if (player == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                // Forward by ten seconds, not past the duration
                long forwardTarget = player.getCurrentPosition() + 10000;
                ExoPlayer player2 = playDeviceVideoActivity.player;
                if (player2 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                // The target is capped by the duration. With a duration of 30000, a target of 35000 becomes 30000.
                long forwardPosition = RangesKt.coerceAtMost(forwardTarget, player2.getDuration());
                ExoPlayer player3 = playDeviceVideoActivity.player;
                if (player3 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                player3.seekTo(forwardPosition);
                // As in the rewind, speed and pitch are reset to the default after the forward
                // seek.
                PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
                ExoPlayer player4 = playDeviceVideoActivity.player;
                if (player4 == null) {
                    b5.S_2.x("player");
                    throw null;
                }
                player4.setPlaybackParameters(playbackParameters);
                return;
            }
            case 8: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks the screen upright
                // whatever the sensor reports. The landscape button is hidden, as in case 5.
                playDeviceVideoActivity.setRequestedOrientation(1);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding.btnScreenLandscapeOrientation).setVisibility(View.GONE);
                return;
            }
            case 9: {
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                // 0 forces landscape, the value case 5 tests for before switching orientation.
                // Showing the button here is what makes it visible after cases 5 and 8 have hidden
                // it.
                playDeviceVideoActivity.setRequestedOrientation(0);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding.btnScreenLandscapeOrientation).setVisibility(View.VISIBLE);
                return;
            }
            case 10: {
                // Unlock the screen
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                // Toolbar and controls are shown directly. controlsHidden is not written here, so
                // the next case 2 tap acts on the value the flag held before locking.
                activityPlayDeviceVideoBinding.toolbar.setVisibility(View.VISIBLE);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding2 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((LinearLayout) activityPlayDeviceVideoBinding2.controlLayout).setVisibility(View.VISIBLE);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding3 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding3.btnScrenUnLock).setVisibility(View.GONE);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding4 = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding4 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((PlayerView) activityPlayDeviceVideoBinding4.playerView).setClickable(true);
                return;
            }
            default: {
                // Lock the screen
                int defaultFlags = PlayDeviceVideoActivity.DEFAULT_FLAGS;
                b5.S_2.e("this$0", playDeviceVideoActivity);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                // Locking hides toolbar and controls without writing controlsHidden. It then shows
                // the unlock button, and while that button is visible, case 2 ignores taps.
                activityPlayDeviceVideoBinding.toolbar.setVisibility(View.GONE);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding2 = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding2 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((LinearLayout) activityPlayDeviceVideoBinding2.controlLayout).setVisibility(View.GONE);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding3 = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding3 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((ImageView) activityPlayDeviceVideoBinding3.btnScrenUnLock).setVisibility(View.VISIBLE);
                ActivityPlayDeviceVideoBinding activityPlayDeviceVideoBinding4 = playDeviceVideoActivity.binding;
                if (activityPlayDeviceVideoBinding4 == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                ((PlayerView) activityPlayDeviceVideoBinding4.playerView).setClickable(false);
                return;
            }
        }
    }
}
