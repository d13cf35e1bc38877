/*
 * Media3 Player listener bound to a BrowseExoPlayerFragment and one ExoPlayer. On a playback error
 * it releases the fragment's player through the playback view model, builds a new one and prepares
 * it. On play and pause changes it shows or hides the pause icon and both swipe layouts together.
 * On state changes it shows or hides the controls, starts progress updates when ready, and
 * restarts from the start when playback ends. onPlayerError replaces fragment.player, while the
 * other two callbacks use the player this listener was created with.
 */
package app.ui;

import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding.BrowseExoPlayerBinding;
import app.linkutils.AppUtils;
import app.util.Checks;

public final class VideoPlayerListener implements Player.Listener {
    public final BrowseExoPlayerFragment fragment;
    /**
     * Fixed at construction; a player installed later by onPlayerError does not change this field.
     */
    public final ExoPlayer player;

    public VideoPlayerListener(BrowseExoPlayerFragment browseExoPlayerFragment, ExoPlayer videoPlayer) {
        this.fragment = browseExoPlayerFragment;
        this.player = videoPlayer;
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        Checks.checkParameter("error", playbackError);
        BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;
        int errorCode = playbackError.errorCode;
        ExoPlayer videoPlayer;
        // Codes 2001, 4003 and all other codes run the same steps: stop if the fragment has no
        // player, release it and the shared resources, fetch a new player, initialise it, then
        // prepare it.
        if (errorCode != 2001) {
            if (errorCode != 4003) {
                playbackError.getMessage();
                if (browseExoPlayerFragment.player == null) {
                    return;
                }
                browseExoPlayerFragment.getPlaybackViewModel().releasePlayer();
                AppUtils.releaseResources();
                // requireContext throws if the fragment is no longer attached when the error
                // arrives.
                browseExoPlayerFragment.player = browseExoPlayerFragment.getPlaybackViewModel().getPlayer(browseExoPlayerFragment.requireContext());
                browseExoPlayerFragment.initializePlayer();
                videoPlayer = browseExoPlayerFragment.player;
                // If getPlayer gives null, prepare is skipped.
                if (videoPlayer == null) {
                    return;
                }
            } else {
                if (browseExoPlayerFragment.player == null) {
                    return;
                }
                browseExoPlayerFragment.getPlaybackViewModel().releasePlayer();
                AppUtils.releaseResources();
                browseExoPlayerFragment.player = browseExoPlayerFragment.getPlaybackViewModel().getPlayer(browseExoPlayerFragment.requireContext());
                browseExoPlayerFragment.initializePlayer();
                videoPlayer = browseExoPlayerFragment.player;
                if (videoPlayer == null) {
                    return;
                }
            }
        } else {
            if (browseExoPlayerFragment.player == null) {
                return;
            }
            browseExoPlayerFragment.getPlaybackViewModel().releasePlayer();
            AppUtils.releaseResources();
            browseExoPlayerFragment.player = browseExoPlayerFragment.getPlaybackViewModel().getPlayer(browseExoPlayerFragment.requireContext());
            browseExoPlayerFragment.initializePlayer();
            videoPlayer = browseExoPlayerFragment.player;
            if (videoPlayer == null) {
                return;
            }
        }
        ((ExoPlayer) videoPlayer).prepare();
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // 4 is Player.STATE_ENDED; at that state the icon and swipe layouts are left as they are.
        if (((ExoPlayer) this.player).getPlaybackState() != 4) {
            BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;
            int visibility;
            BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding;
            // Example: paused with controls shown makes all three views VISIBLE; playing, or
            // controlsHidden true, makes all three GONE.
            if (!isPlaying && !browseExoPlayerFragment.controlsHidden) {
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding1 = browseExoPlayerFragment.binding;
                if (fragmentBrowseExoPlayerBinding1 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ImageView playIcon = fragmentBrowseExoPlayerBinding1.btnPauseVideo;
                visibility = 0;
                playIcon.setVisibility(0);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding2 = browseExoPlayerFragment.binding;
                if (fragmentBrowseExoPlayerBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                fragmentBrowseExoPlayerBinding2.brightnessSwipeLayout.setVisibility(0);
                fragmentBrowseExoPlayerBinding = browseExoPlayerFragment.binding;
                if (fragmentBrowseExoPlayerBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding1 = browseExoPlayerFragment.binding;
                if (fragmentBrowseExoPlayerBinding1 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ImageView playIcon = fragmentBrowseExoPlayerBinding1.btnPauseVideo;
                visibility = 8;
                playIcon.setVisibility(8);
                BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding2 = browseExoPlayerFragment.binding;
                if (fragmentBrowseExoPlayerBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                fragmentBrowseExoPlayerBinding2.brightnessSwipeLayout.setVisibility(8);
                fragmentBrowseExoPlayerBinding = browseExoPlayerFragment.binding;
                if (fragmentBrowseExoPlayerBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
            // The volume layout gets the same visibility as the other two, chosen in whichever
            // branch ran.
            fragmentBrowseExoPlayerBinding.volumeSwipeLayout.setVisibility(visibility);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;
        // No state change is handled once the fragment is stopped.
        if (browseExoPlayerFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // State 2 shows loading. State 3 sets the progress maximum and starts progress
            // updates. State 4 seeks to 0 and resumes. Any other state is ignored, and showControls
            // runs only after 3 or 4.
            if (state != 2) {
                ExoPlayer videoPlayer = this.player;
                if (state != 3) {
                    if (state != 4) {
                        return;
                    }
                    ((ExoPlayer) videoPlayer).seekTo(0L);
                    ((ExoPlayer) videoPlayer).setPlayWhenReady(true);
                } else {
                    BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding = browseExoPlayerFragment.binding;
                    if (fragmentBrowseExoPlayerBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // getDuration returns milliseconds as a long, narrowed to int for the
                    // ProgressBar maximum; values above Integer.MAX_VALUE would wrap.
                    int duration = (int) ((ExoPlayer) videoPlayer).getDuration();
                    fragmentBrowseExoPlayerBinding.progressBar.setMax(duration);
                    // updateTask is posted, not run inline, so it runs on the handler's thread
                    // after this callback returns.
                    browseExoPlayerFragment.handler.post(browseExoPlayerFragment.updateTask);
                }
                browseExoPlayerFragment.showControls();
            } else {
                browseExoPlayerFragment.hideControls();
            }
        }
    }
}
