/*
 * Reacts to ExoPlayer events for one of two player screens by resizing views, enabling or hiding
 * controls, looping ended playback and rebuilding the player after errors. PlaybackStateListener
 * holds exactly one typed fragment reference, picked by playerFragmentNumber, and each callback
 * branches on that number so that only the matching fragment is touched. Both branches mirror each
 * other but call different fragment members, so a change to one screen's behaviour usually needs
 * the same change in the other branch. The listener only reads and writes fragment state through
 * the fragment's binding and public members, and it keeps no state of its own beyond the
 * constructor arguments.
 */
package app.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import app.util.CoroutineLauncher
import com.ixnodex.videoplayer.hd.R

/**
 * playerFragmentNumber 0 means the fragment must be a PlayerFragment and any other value means it
 * must be a VideoPlayerFragment; a mismatch throws ClassCastException while the listener is being
 * constructed.
 */
class PlaybackStateListener(
    fragment: Fragment,
    val exoPlayer: ExoPlayer,
    private val activity: Activity?,
    val playerFragmentNumber: Int
) : Player.Listener {

    /**
     * Non-null only when playerFragmentNumber is 0, so every callback's 0 branch can rely on it
     * through let.
     */
    private val fragment1: PlayerFragment? = when(playerFragmentNumber) {
        0 -> fragment as PlayerFragment
        else -> null
    }
    /**
     * Non-null for every number other than 0; it is exactly null when fragment1 is set, so at most
     * one reference is ever live.
     */
    private val fragment2: VideoPlayerFragment? = when(playerFragmentNumber){
        0 -> null else -> fragment as VideoPlayerFragment
    }

     /**
      * Stores the new size on the fragment, shows the rotate button only for landscape-shaped
      * video, resizes the thumbnail and then hands the size on to the fragment's own handler as
      * the last step.
      */
     override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Get actual video dimensions from ExoPlayer
        when(playerFragmentNumber) {
            0 -> {
                fragment1?.let {
                    it.videoSize = videoSize
                    val videoWstr = videoSize.width
                    val videoHstr = videoSize.height
                    // A square video (width equal to height) counts as not landscape, so the
                    // rotate button is hidden for it as well as for portrait video.
                    val isVisible = videoWstr > videoHstr
                    it.viewBinding.rotateButton.visibility = if(isVisible) View.VISIBLE else View.GONE
                    // A height of zero makes this ratio infinite or NaN, which is why the
                    // thumbnail resize below checks both sides first.
                    val videoRatio = videoWstr.toFloat() / videoHstr.toFloat()
                    val params = it.viewBinding.thumbnail.layoutParams
                    // The thumbnail keeps its width and takes the video's aspect ratio. A
                    // 1920x1080 video gives a ratio of about 1.778, so a 1080 px wide thumbnail
                    // gets a height of 607. An unknown size of zero leaves the thumbnail as it is.
                    if (videoWstr > 0 && videoHstr > 0) {
                        params.height = (params.width / videoRatio).toInt()
                        it.viewBinding.thumbnail.layoutParams = params
                    }
                    // Place the rotate button relative to the top of the letterboxed video
                    if (isVisible) {
                        val playerWidth = it.viewBinding.playerView.width.toFloat()
                        val playerHeight = it.viewBinding.playerView.height.toFloat()
                        // The video is assumed to fill the player's width, so its drawn height is
                        // the width divided by the ratio; the rest of the height is split equally
                        // above and below.
                        val actualVideoHeight = playerWidth / videoRatio
                        val topPadding = ((playerHeight - actualVideoHeight) / 2)
                        val layoutParams =
                            it.viewBinding.rotateButton.layoutParams as ViewGroup.MarginLayoutParams
                        // Example: a 1080x2000 player with a 1920x1080 video gives a drawn height
                        // of about 607, a top padding of about 696 and a top margin of 496; a
                        // video taller than the player gives a negative padding and a smaller
                        // margin.
                        layoutParams.topMargin = (topPadding - 200).toInt()
                        it.viewBinding.rotateButton.layoutParams =
                            layoutParams
                        it.viewBinding.rotateButton.requestLayout()
                    }
                    // Called after the layout changes, so the fragment sees the updated thumbnail
                    // and button positions when it reacts.
                    it.onVideoSizeChanged(videoSize)
                }
            }
            else -> {
                // Same steps as the 0 branch, with the final hand-off going to applyVideoSize
                // instead.
                fragment2?.let {
                    it.videoSize = videoSize
                    val videoWstr = videoSize.width
                    val videoHstr = videoSize.height
                    val isVisible = videoWstr > videoHstr
                    it.viewBinding.rotateButton.visibility = if(isVisible) View.VISIBLE else View.GONE
                    val videoRatio = videoWstr.toFloat() / videoHstr.toFloat()
                    val params = it.viewBinding.thumbnail.layoutParams
                    // Skips the thumbnail change for an unknown size of zero, as in the other
                    // branch.
                    if (videoWstr > 0 && videoHstr > 0) {
                        params.height = (params.width / videoRatio).toInt()
                        it.viewBinding.thumbnail.layoutParams = params
                    }
                    // Place the rotate button relative to the top of the letterboxed video
                    if (isVisible) {
                        val playerWidth = it.viewBinding.playerView.width.toFloat()
                        val playerHeight = it.viewBinding.playerView.height.toFloat()
                        val actualVideoHeight = playerWidth / videoRatio
                        val topPadding = ((playerHeight - actualVideoHeight) / 2)
                        val layoutParams =
                            it.viewBinding.rotateButton.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = (topPadding - 200).toInt()
                        it.viewBinding.rotateButton.layoutParams =
                            layoutParams
                        it.viewBinding.rotateButton.requestLayout()
                    }
                    // Runs only after this listener has finished its own layout changes.
                    it.applyVideoSize(videoSize)
                }
            }
        }
    }

    /**
     * All state handling is skipped while the first screen is seeking or the second screen's
     * gestures are locked; STATE_IDLE and any other state have no branch, so they change nothing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when(playerFragmentNumber) {
            0 -> {
                fragment1?.let {
                    if (it.isSeeking.not()) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                it.viewBinding.apply {
                                    // ExoPlayer reports duration in milliseconds as a Long, so
                                    // both seek bars use millisecond units; the toInt cast caps
                                    // them at the Int range.
                                    seekBar.max = exoPlayer.duration.toInt()
                                    seekBarLandscape.max = exoPlayer.duration.toInt()
                                    tvDuration.text = it.formatDuration(exoPlayer.duration)
                                }
                                // Posting the hide runnable only once playback is ready keeps the
                                // controls from starting to hide while the media is still loading.
                                it.handler.post(it.controlsHideRunnable)
                                it.enableControls("STATE_READY")
                            }
                            // Whether buffering disables or enables the controls depends on
                            // isPlayerReady, which the ended branch resets to false.
                            Player.STATE_BUFFERING -> {
                                if (it.isPlayerReady) {
                                    it.disableControls("STATE_BUFFERING")
                                } else {
                                    it.enableControls("STATE_BUFFERING")
                                }
                            }
                            // Playback loops: the position returns to the start and playWhenReady
                            // is set again, so the player goes back through buffering and ready on
                            // its own.
                            Player.STATE_ENDED -> {
                                it.isPlayerReady = false
                                exoPlayer.seekTo(0)
                                exoPlayer.setPlayWhenReady(true)
                                it.enableControls("STATE_ENDED")
                            }
                        }
                    }
                }
            }
            else -> {
                fragment2?.let {
                    // For the second screen the gate is gestureLocked rather than isSeeking.
                    if (it.gestureLocked.not()) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                it.viewBinding.apply {
                                    seekBar.max = exoPlayer.duration.toInt()
                                    seekBarLandscape.max = exoPlayer.duration.toInt()
                                    tvDuration.text = it.formatTime(exoPlayer.duration)
                                }
                                // Starts the second screen's updateTask on its UI handler once the
                                // duration is known.
                                it.uiHandler.post(it.updateTask)
                                it.showGestureOverlays("STATE_READY")
                            }
                            // With autoPlay on, buffering shows the player view; otherwise the
                            // gesture overlays are shown.
                            Player.STATE_BUFFERING -> {
                                if (it.autoPlay) {
                                    it.showPlayerView("STATE_BUFFERING")
                                } else {
                                    it.showGestureOverlays("STATE_BUFFERING")
                                }
                            }
                            // autoPlay is cleared before looping, so the next buffering state
                            // shows the gesture overlays rather than the player view.
                            Player.STATE_ENDED -> {
                                it.autoPlay = false
                                exoPlayer.seekTo(0)
                                exoPlayer.setPlayWhenReady(true)
                                it.showGestureOverlays("STATE_ENDED")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every error code is handled the same way, by replacing the fragment's player with a fresh
     * one and preparing it again; the separate 2001 and 4003 branches currently behave exactly
     * like the fallback.
     */
    override fun onPlayerError(error: PlaybackException) {
        when(playerFragmentNumber) {
            0 -> {
                fragment1?.let {
                    when (error.errorCode) {
                        2001 -> {
                            // Because let is inline, this return leaves onPlayerError entirely, so
                            // nothing is rebuilt when the fragment has no player.
                            if (it.player == null) {
                                return
                            }
                            // The old player is released through the view model before the
                            // fragment reference is cleared, so the view model hands out a new
                            // instance on the next getPlayer call.
                            it.settingsViewModel.releasePlayer()
                            it.player = null

                            it.player =
                                it.settingsViewModel.getPlayer(it.requireContext())
                            // preparePlayer runs only after the new player is stored on the
                            // fragment.
                            it.preparePlayer()
                        }

                        4003 -> {
                            if (it.player == null) {
                                return
                            }
                            it.settingsViewModel.releasePlayer()
                            it.player = null

                            it.player =
                                it.settingsViewModel.getPlayer(it.requireContext())
                            it.preparePlayer()
                        }

                        else -> {
                            error.message
                            if (it.player == null) {
                                return
                            }
                            it.settingsViewModel.releasePlayer()
                            it.player = null

                            it.player =
                                it.settingsViewModel.getPlayer(it.requireContext())
                            it.preparePlayer()
                        }
                    }
                }
            }
            else -> {
                // The second screen follows the same release, clear, recreate and prepare order,
                // going through getPlaybackViewModel instead of settingsViewModel.
                fragment2?.let {
                    when (error.errorCode) {
                        2001 -> {
                            if (it.player == null) {
                                return
                            }
                            it.getPlaybackViewModel().releasePlayer()
                            it.player = null

                            it.player =
                                it.getPlaybackViewModel().getPlayer(it.requireContext())
                            it.preparePlayer()
                        }

                        4003 -> {
                            if (it.player == null) {
                                return
                            }
                            it.getPlaybackViewModel().releasePlayer()
                            it.player = null

                            it.player =
                                it.getPlaybackViewModel().getPlayer(it.requireContext())
                            it.preparePlayer()
                        }

                        else -> {
                            error.message
                            if (it.player == null) {
                                return
                            }
                            it.getPlaybackViewModel().releasePlayer()
                            it.player = null

                            it.player =
                                it.getPlaybackViewModel().getPlayer(it.requireContext())
                            it.preparePlayer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the play/pause button, the pause overlay and the status or gesture overlays whenever
     * playback starts or stops.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when(playerFragmentNumber) {
            0 -> {
                fragment1?.let {
                    // Ignored once playback has ended, so the looping in onPlaybackStateChanged
                    // drives the controls at that point instead of this callback.
                    if (exoPlayer.playbackState != Player.STATE_ENDED) {
                        // False when there is no activity or no network, and in that case neither
                        // branch below changes any view.
                        val isNetworkActive = activity != null && CoroutineLauncher.isNetworkAvailable(activity)
                        if (isPlaying) {
                            if (isNetworkActive) {
                                if (activity != null) {
                                    // Only an exact request for portrait counts as portrait; any
                                    // other requested orientation, including unspecified, takes
                                    // the landscape path.
                                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.pause)
                                        it.viewBinding.btnPauseVideo.visibility = View.GONE
                                        it.hideStatusOverlay("onIsPlayingChanged && isPlaying && SCREEN_ORIENTATION_PORTRAIT")
                                    } else {
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.pause)
                                        it.viewBinding.btnPauseVideo.visibility = View.GONE
                                        it.hideStatusOverlay("onIsPlayingChanged && isPlaying && SCREEN_ORIENTATION_LANDSCAPE")
                                    }
                                }
                            }
                        } else {
                            // On pause the play icon is shown; only portrait also shows the large
                            // pause button.
                            if (isNetworkActive) {
                                if (activity != null) {
                                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                        it.viewBinding.btnPauseVideo.visibility = View.VISIBLE
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.play)
                                        // While paused in portrait, the status overlay appears
                                        // only if the player was ready; before that it stays
                                        // hidden.
                                        if(it.isPlayerReady) {
                                            it.showStatusOverlay("onIsPlayingChanged && isPlaying = false && SCREEN_ORIENTATION_PORTRAIT")
                                        } else {
                                            it.hideStatusOverlay("onIsPlayingChanged && isBufferingForFirstTime == false && isPlaying = false && SCREEN_ORIENTATION_PORTRAIT")
                                        }
                                    } else {
                                        // In landscape the large pause button stays hidden even
                                        // when paused.
                                        it.viewBinding.btnPauseVideo.visibility = View.GONE
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.play)
                                        it.hideStatusOverlay("onIsPlayingChanged && isPlaying = false && SCREEN_ORIENTATION_LANDSCAPE")
                                    }
                                }
                            }
                        }
                    }
                }
            } 
            else -> {
                // Same structure as the first screen, but it shows gesture or progress overlays
                // instead of hiding or showing a status overlay.
                fragment2?.let {
                    if (exoPlayer.playbackState != Player.STATE_ENDED) {
                        val isNetworkActive = activity != null && CoroutineLauncher.isNetworkAvailable(activity)
                        if (isPlaying) {
                            if (isNetworkActive) {
                                if (activity != null) {
                                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.pause)
                                        it.viewBinding.btnPauseVideo.visibility = View.GONE
                                        it.showGestureOverlays("onIsPlayingChanged && isPlaying && SCREEN_ORIENTATION_PORTRAIT")
                                    } else {
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.pause)
                                        it.viewBinding.btnPauseVideo.visibility = View.GONE
                                        it.showGestureOverlays("onIsPlayingChanged && isPlaying && SCREEN_ORIENTATION_LANDSCAPE")
                                    }
                                }
                            }
                        } else {
                            if (isNetworkActive) {
                                if (activity != null) {
                                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                        it.viewBinding.btnPauseVideo.visibility = View.VISIBLE
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.play)
                                        // While paused in portrait with autoPlay on, the progress
                                        // views are shown; otherwise the gesture overlays are
                                        // shown.
                                        if(it.autoPlay) {
                                            it.showProgressViews("onIsPlayingChanged && isPlaying = false && SCREEN_ORIENTATION_PORTRAIT")
                                        } else {
                                            it.showGestureOverlays("onIsPlayingChanged && isBufferingForFirstTime == false && isPlaying = false && SCREEN_ORIENTATION_PORTRAIT")
                                        }
                                    } else {
                                        // A landscape pause hides the large pause button and shows
                                        // the gesture overlays.
                                        it.viewBinding.btnPauseVideo.visibility = View.GONE
                                        it.viewBinding.btnPlayPause.setImageResource(R.drawable.play)
                                        it.showGestureOverlays("onIsPlayingChanged && isPlaying = false && SCREEN_ORIENTATION_LANDSCAPE")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
