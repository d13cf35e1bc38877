/*
 * Plays one video from a list inside a page, driving a player it gets from an activity-scoped view
 * model, and draws its own controls, gestures, info panel and favorite toggle over it. The
 * arguments give the video item, the page's index and the name of the list it came from. That name
 * picks which saved position, shuffle flag and selection stream the page reads and writes.
 * onViewCreated binds the player, and preparePlayer loads the media, seeks to the saved position
 * and registers listeners that switch the loading, preview and screen-on state. onPause, onStop,
 * hiding and losing menu visibility all pause playback and store the position, and onResume starts
 * playback again when the host's selection stream names this page's index. Several main-looper
 * handlers run delayed hide and re-enable tasks, and onDestroyView clears some of them.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.binding.FragmentStorageExoPlayerBinding
import app.callback.AdCallback
import app.common.CoroutineLauncher
import app.data.VideoPlayerViewModel
import app.data.updateFavorite
import app.data.VideoToggleViewModel
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.linkutils.GestureDetectorFactory
import app.linkutils.VideoLinkHelper
import app.model.VideoEntity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import com.intuit.sdp.R as SdpR

/**
 * Each instance is one video page among several; any fragment name outside the four companion
 * constants falls through to defaults: saved position 0, shuffle off, and no selection observer.
 */
class PlayerFragment : Fragment() {

    /**
     * Created in onCreateView; every method and listener here reaches the views through it, so
     * none of them may run before the view exists.
     */
    lateinit var viewBinding: FragmentStorageExoPlayerBinding

    /**
     * Filled in onViewCreated from settingsViewModel.getPlayer and set to null in onDestroyView
     * after this page's listeners are taken off it; most uses go through null-checked calls, but
     * toggleFavorite reads it with !!.
     */
    var player: ExoPlayer? = null
    /**
     * Read from the "video_item" argument; its URI string is the media source, the thumbnail
     * source and the shared stream.
     */
    var videoItem: VideoItem? = null

    /**
     * Compared against the companion constants to pick the per-list position field, shuffle flag
     * and selection stream.
     */
    var fragmentName: String? = null
    /**
     * This page's index; the selection observers added in onResume start playback only when the
     * emitted value equals it.
     */
    var position: Int = 0
    @JvmField var isInitialized = false
    @JvmField var lastAction = 0
    /**
     * True while either seek bar is being dragged; it stops seekRunnable from hiding the top bar,
     * and it makes buffering show the landscape progress bar instead of loadingPanel.
     */
    var isSeeking = false
    /**
     * Taken from the activity in onViewCreated; the volume button and the volume swipe both change
     * STREAM_MUSIC through it.
     */
    private var audioManager: AudioManager? = null
    /**
     * Fed every touch on rootLayout; a confirmed single tap toggles playback and a double tap
     * toggles the favorite.
     */
    private var gestureDetector: GestureDetector? = null
    @JvmField var hideHandler: Handler? = null
    @JvmField var hideRunnable: Runnable? = null
    /**
     * The host activity's window; brightness swipes write screenBrightness into its attributes,
     * which changes only this window and not the system setting.
     */
    private var window: Window? = null
    /**
     * The last size the player reported, stored by playerListener before the layout is adjusted.
     */
    var videoSize: VideoSize? = null
    /**
     * Current brightness on a 0..1 scale; each swipe step starts from this value, not from the
     * window's attributes.
     */
    private var brightness: Float = 0f
    var isPlayerReady: Boolean = true
    /**
     * Runs controlsHideRunnable and the delayed lock re-enable and volume popup tasks; only
     * controlsHideRunnable is removed on pause, stop and view destruction.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * All its pending callbacks and messages are dropped in onDestroyView.
     */
    @JvmField val uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Used only for seekRunnable, which it posts 2 s after a seek drag ends.
     */
    val seekHandler = Handler(Looper.getMainLooper())
    /**
     * Hides only the top bar, and only when no drag is in progress and the player is actually
     * playing; a paused video keeps its bar.
     */
    val seekRunnable = Runnable {
        if (!isSeeking && player?.isPlaying == true) {
            viewBinding.linearLayout.visibility = View.GONE
        }
    }
    /**
     * Hides both bars only while playing, so if playback is paused when it runs nothing changes;
     * onResume posts it at once and a tap on the bottom bar posts it after 3 s.
     */
    val controlsHideRunnable = Runnable {
        if (player?.isPlaying == true) {
            viewBinding.linearLayout.visibility = View.GONE
            viewBinding.linearLayout2.visibility = View.GONE
        }
    }

    /** Hides the control layout and toolbar (DelayedHideRunnable step 0), posted on seekHandler. */
    @JvmField val layoutRunnable = DelayedHideRunnable(this, 0)

    /**
     * Kept so onPause and saveState can remove this exact observer; onResume makes a new one each
     * time.
     */
    private var visibilityObserver: Observer<Boolean>? = null
    /**
     * Both listeners are kept because the player is shared: preparePlayer and onDestroyView take
     * them off by reference.
     */
    private var playerListener: Player.Listener? = null
    private var playbackListener: PlaybackStateListener? = null
    /**
     * Taken from the activity's provider, so every page shares it; the lifecycle methods call play
     * or pause and setMuted on it according to the gesture lock flag.
     */
    lateinit var viewModel: VideoToggleViewModel

    /**
     * Both delegates resolve VideoPlayerViewModel from the activity scope; this one is used for
     * the player and the saved positions, the other for the visibility and selection streams and
     * the favorite update.
     */
    val settingsViewModel: VideoPlayerViewModel by activityViewModel()
    private val playbackViewModel: VideoPlayerViewModel by activityViewModel()

    /**
     * Reads the arguments before any view exists; with no arguments the item and name stay null
     * and the index stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[VideoToggleViewModel::class.java]
        arguments?.let { args ->
            videoItem = args.getParcelable("video_item")
            position = args.getInt("position")
            fragmentName = args.getString("fragment_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated from the fragment's own layoutInflater; a new binding replaces the old one each
        // time the view is created again.
        viewBinding = FragmentStorageExoPlayerBinding.inflate(layoutInflater)
        return viewBinding.root
    }


    /**
     * Pauses the shared player only while this page's menu is visible, so a page being destroyed
     * off screen does not stop the video another page is showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isMenuVisible) settingsViewModel.pausePlayer()
    }


    /**
     * Listeners are removed before player is set to null because removal needs the reference;
     * pending handler tasks are dropped so none of them touches the binding of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isMenuVisible) settingsViewModel.pausePlayer()
        playerListener?.let { player?.removeListener(it) }
        playbackListener?.let { player?.removeListener(it) }
        player = null
        handler.removeCallbacks(controlsHideRunnable)
        hideRunnable?.let { hideHandler?.removeCallbacks(it) }
        uiHandler.removeCallbacksAndMessages(null)
        // Clearing the animation reference that toggleFavorite keeps makes the next view build a
        // new one from its own context instead of reusing one attached to this dead layout.
        com.bumptech.glide.e_2.J = null
    }


    /**
     * Only hiding saves state; showing again does nothing here, and playback then restarts only
     * through the selection or visibility paths.
     */
    public override fun onHiddenChanged(hidden: Boolean) {
        if (hidden)
            saveState()
    }

    /**
     * Pauses and stores the position under this page's list, hides any swipe popup, cancels the
     * pending control hide and reapplies the gesture lock state while the page is visible.
     */
    override fun onPause() {
        super.onPause()
        visibilityObserver?.let { playbackViewModel.visible.removeObserver(it) }
        // onResume observes the selection streams again, so the observers added there go here.
        listOf(playbackViewModel.allVideos, playbackViewModel.audio, playbackViewModel.favorite, playbackViewModel.whatsApp).forEach { it.removeObservers(viewLifecycleOwner) }
        // The popups are visible only in the middle of a swipe, so a pause during a swipe would
        // otherwise leave one showing.
        if (viewBinding.brightnessSwipe.visibility == View.VISIBLE || viewBinding.volumeSwipe.visibility == View.VISIBLE) {
            viewBinding.apply {
                brightnessSwipe.visibility = View.GONE
                volumeSwipe.visibility = View.GONE
                // A swipe cut short by the pause leaves the host list's pager locked: unlock it.
                (parentFragment as? AdCallback)?.enableUserInput()
            }
        }
        // The position is stored under the list's own field so that reopening the same list
        // resumes there; a name that matches no branch stores nothing and leaves the player
        // running.
        if (fragmentName == ALL_VIDEOS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.allVideosPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == DOWNLOADS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.audioPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == DOWNLOADS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.downloadPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == WHATSAPP_BUSINESS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.favoritePosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == WHATSAPP_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.whatsAppPosition = player?.currentPosition ?: 0L
            }
        }
        // Without this the pending hide could fire while the page is in the background and hide
        // the bars it is about to show.
        handler.removeCallbacks(controlsHideRunnable)
        // isVisible is true only when the fragment is added, not hidden and its view is attached
        // and shown, so off-screen pages skip the lock handling.
        if (isVisible) {

            // Stops the rotating animation that onResume starts on this button.
            viewBinding.btnPremiumUser.clearAnimation()

            // A locked state makes both bars INVISIBLE, so they keep their layout space, pauses
            // and mutes the shared toggle model and uses the 8sdp bottom margin; otherwise the
            // bars show, the model plays unmuted and the margin is 53sdp.
            if (AppConstants.isGestureLocked) {
                viewBinding.linearLayout.visibility = View.INVISIBLE
                viewBinding.linearLayout2.visibility = View.INVISIBLE
                viewModel.pause()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, SdpR.dimen._8sdp)
                viewModel.setMuted(true)
            } else {
                viewBinding.linearLayout.visibility = View.VISIBLE
                viewBinding.linearLayout2.visibility = View.VISIBLE
                viewModel.play()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, SdpR.dimen._53sdp)
                viewModel.setMuted(false)
            }

        }
    }


    /**
     * Restarts the button animation, reapplies the lock state, observes visibility and the list's
     * selection stream, and refreshes the favorite icon.
     */
    override fun onResume() {
        super.onResume()


        if (isVisible) {
            val fadeAnimation =
                AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim)
            viewBinding.btnPremiumUser.startAnimation(fadeAnimation)
            if (AppConstants.isGestureLocked) {
                viewBinding.linearLayout.visibility = View.INVISIBLE
                viewBinding.linearLayout2.visibility = View.INVISIBLE
                viewModel.pause()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, SdpR.dimen._8sdp)
                viewModel.setMuted(true)
            } else {
                viewBinding.linearLayout.visibility = View.VISIBLE
                viewBinding.linearLayout2.visibility = View.VISIBLE
                viewModel.play()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, SdpR.dimen._53sdp)
                viewModel.setMuted(false)
            }
        }


        // A false visibility stops playback without storing the position; onPause and saveState
        // remove this observer, so at most one is active at a time.
        visibilityObserver = Observer<Boolean> { visible ->
            if (!visible) player?.playWhenReady = false
        }
        playbackViewModel.visible.observe(viewLifecycleOwner, visibilityObserver!!)

        val currentPlayer = player
        // The selection observer is added only when the player exists and is not playing. LiveData
        // delivers its current value when the owner is active, so if the stream already holds this
        // index, for example 3 on page 3, playback starts at once.
        if (currentPlayer != null && !currentPlayer.isPlaying) {
            if (fragmentName == ALL_VIDEOS_LIST) {
                playbackViewModel.allVideos.observe(viewLifecycleOwner, Observer<Int> { selected ->
                    if (selected == position) currentPlayer.playWhenReady = true
                })

            } else if (fragmentName == DOWNLOADS_LIST) {

                playbackViewModel.audio.observe(viewLifecycleOwner, Observer<Int> { selected ->
                    if (selected == position) currentPlayer.playWhenReady = true
                })

            } else if (fragmentName == WHATSAPP_BUSINESS_LIST) {

                playbackViewModel.favorite.observe(viewLifecycleOwner, Observer<Int> { selected ->
                    if (selected == position) currentPlayer.playWhenReady = true
                })

            } else if (fragmentName == WHATSAPP_LIST) {

                playbackViewModel.whatsApp.observe(viewLifecycleOwner, Observer<Int> { selected ->
                    if (selected == position) currentPlayer.playWhenReady = true
                })

            } else {
                MutableLiveData(-1)
            }
        }
        // Posted rather than run at once, so it hides the bars on the next loop pass if the player
        // is playing by then.
        handler.post(controlsHideRunnable)
        // Sets the heart icon from the item's isFavorite flag; with no item the icon keeps
        // whatever it had.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val current = videoItem ?: return@launch
            if (current.isFavorite) {
                viewBinding.btnFavorite.setImageResource(R.drawable.heart)
            } else {
                viewBinding.btnFavorite.setImageResource(R.drawable.ic_fav)
            }
        }

    }

    /**
     * Repeats onPause's pause-and-store for the same list name, and the position saved here
     * replaces the one stored there.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(controlsHideRunnable)
        if (fragmentName == ALL_VIDEOS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.allVideosPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == DOWNLOADS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.audioPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == DOWNLOADS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.downloadPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == WHATSAPP_BUSINESS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.favoritePosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == WHATSAPP_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.whatsAppPosition = player?.currentPosition ?: 0L
            }
        }
    }

    /**
     * Binds the shared player to this page and wires every control and gesture; it runs while the
     * fragment is added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Styles the share-video button before any state is applied.
        VideoLinkHelper.applyGradientBackground(viewBinding.root.context, viewBinding.btnShareVideo)

        // Nothing below is bound or wired unless the fragment is attached to an activity.
        if (isAdded) {
            if (AppConstants.isGestureLocked) {
                viewBinding.linearLayout.visibility = View.INVISIBLE
                viewBinding.linearLayout2.visibility = View.INVISIBLE
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, SdpR.dimen._8sdp)
                viewModel.pause()
                viewModel.setMuted(true)
            } else {
                viewBinding.linearLayout.visibility = View.VISIBLE
                viewBinding.linearLayout2.visibility = View.VISIBLE
                viewModel.play()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, SdpR.dimen._53sdp)
                viewModel.setMuted(false)
            }
            // The player must be set before preparePlayer, which attaches it to the view and loads
            // the media.
            player = settingsViewModel.getPlayer(requireContext())
            audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            window = requireActivity().window
            // Swipes start from the window's level, or from the system level while it follows that.
            brightness = window!!.attributes.screenBrightness.takeIf { it >= 0f }
                ?: (Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f)
            // onSingleTapConfirmed fires only once the double-tap window has passed, so a double
            // tap toggles the favorite without also toggling playback.
            gestureDetector =
                GestureDetector(
                    requireContext(),
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            handleSingleTap()
                            return true
                        }

                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            toggleFavorite()
                            return true
                        }
                    }
                )

            videoItem?.let {
                viewBinding.txtTitle.text = it.videoTitle
                viewBinding.tvVideoName.text = it.videoTitle
                viewBinding.tvVideoDate.text = it.videoDate
                viewBinding.txtPath.text = it.videoURI
                // Size text is a byte count: the unit index is floor(log base 1024 of size).
                // Example: 1,572,864 gives index 2 and "1.5 MB"; 500 gives index 0 and "500.0 B".
                if (!it.videoSize.isBlank()) {
                    val size = it.videoSize.toLong()
                    val readableSize = if (size <= 0) "0 B" else {
                        val units = arrayOf("B", "KB", "MB", "GB", "TB")
                        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
                        String.format(
                            "%.1f %s",
                            size / 1024.0.pow(digitGroups.toDouble()),
                            units[digitGroups]
                        )
                    }
                    viewBinding.txtSize.text = readableSize
                } else {
                    // A blank value hides the whole row, not just its text; resolution and date
                    // below follow the same rule.
                    viewBinding.videoSize.visibility = View.GONE
                }

                if (!it.videoResolution.isBlank()) {
                    viewBinding.txtResolution.text = it.videoResolution
                } else {
                    viewBinding.videoResolution.visibility = View.GONE
                }
                if (!it.videoDate.isBlank()) {
                    viewBinding.txtDate.text = it.videoDate
                } else {
                    viewBinding.videoDate.visibility = View.GONE
                }
                // Thumbnails load only when the context is an activity that
                // CoroutineLauncher.isActive accepts; both loads cache on disk and differ only in
                // their target size, 100 or 150 px.
                val activity = context as? Activity
                if (CoroutineLauncher.isActive(activity) && activity != null) {
                    Glide.with(activity).load(videoItem?.videoURI.toString()).placeholder(R.drawable.icon)
                        .override(100, 100).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewBinding.thumbnailIcon)

                    Glide.with(activity).load(videoItem?.videoURI.toString()).placeholder(R.drawable.icon)
                        .override(150, 150).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewBinding.thumbnail)

                }

            }

            // Each preference flag, when true, makes its gesture overlay transparent; when false
            // or missing the overlay keeps its layout background.
            if (requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
                    .getBoolean("removeBrightNessGestureBg", false)
            ) {
                viewBinding.brightnessOverlay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            }
            if (requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
                    .getBoolean("removeVolumeGestureBg", false)
            ) {
                viewBinding.volumeOverlay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            }
            // The icon shows the stored flag for this list: un_shuffle while shuffle is on,
            // shuffle while it is off.
            if (isShuffleEnabled()) {

                viewBinding.btnVideoShuffle.setImageResource(R.drawable.un_shuffle)
            } else {
                viewBinding.btnVideoShuffle.setImageResource(R.drawable.shuffle)
            }

            // Runs after the player, window and detectors are set, so the player listeners can
            // already update these views.
            preparePlayer()
            // May be null when the context is not an activity; the orientation and back buttons
            // then do nothing.
            val activity = context as? Activity

            // Setting requestedOrientation fixes the screen to the chosen orientation, so turning
            // the device afterwards does not change it back.
            viewBinding.rotateButton.setOnClickListener {
                val hostActivity = requireActivity()
                hostActivity.requestedOrientation =
                    if (hostActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
            }

            // Always returning true consumes every touch that reaches rootLayout, which also hands
            // the detector the down event it needs to recognise taps.
            viewBinding.rootLayout.setOnTouchListener { _: View?, event: MotionEvent ->
                gestureDetector?.onTouchEvent(event)
                true
            }


            // Acts only while the top bar is visible, and switches the shared toggle model rather
            // than the player directly.
            viewBinding.btnPremiumUser.setOnClickListener {
                if (viewBinding.linearLayout.visibility == View.VISIBLE) {
                    if (player?.isPlaying == true) viewModel.pause()
                    else viewModel.play()
                }
            }

            // Stores the position for this list before popping the parent fragment manager, so the
            // list reopens at that point.
            viewBinding.btnSelectFolder.setOnClickListener {
                if (fragmentName == ALL_VIDEOS_LIST) {
                    settingsViewModel.allVideosPosition = player?.currentPosition ?: 0L
                } else if (fragmentName == DOWNLOADS_LIST) {
                    settingsViewModel.audioPosition = player?.currentPosition ?: 0L
                } else if (fragmentName == DOWNLOADS_LIST) {
                    settingsViewModel.downloadPosition = player?.currentPosition ?: 0L
                } else if (fragmentName == WHATSAPP_BUSINESS_LIST) {
                    settingsViewModel.favoritePosition = player?.currentPosition ?: 0L

                } else if (fragmentName == WHATSAPP_LIST) {
                    settingsViewModel.whatsAppPosition = player?.currentPosition ?: 0L

                }
                parentFragmentManager.popBackStack()
            }

            // Tapping the bottom bar cancels any pending hide; while playing it shows the pause
            // button and both bars with no new hide, and while paused it hides the pause button
            // and schedules a hide in 3 s, which only acts if playback has started by then.
            viewBinding.linearLayout2.setOnClickListener {
                handler.removeCallbacks(controlsHideRunnable)
                player?.let { player ->
                    if (player.isPlaying) {
                        viewBinding.btnPauseVideo.visibility = View.VISIBLE
                        viewBinding.linearLayout.visibility = View.VISIBLE
                        viewBinding.linearLayout2.visibility = View.VISIBLE
                    } else {
                        viewBinding.btnPauseVideo.visibility = View.GONE
                        handler.postDelayed(controlsHideRunnable, 3000)
                        viewBinding.linearLayout.visibility = View.VISIBLE
                        viewBinding.linearLayout2.visibility = View.VISIBLE
                    }
                }
            }


            // Progress is in milliseconds, the unit formatDuration and seekTo use; dragging only
            // updates both time labels and the landscape bar, and the player seeks once, when the
            // drag ends.
            viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    if (fromUser) {
                        viewBinding.txtStartTime.text = formatDuration(progress.toLong())
                        viewBinding.apply {
                            seekBarLandscape.progress = progress.toLong().toInt()
                            txtStartTimeLandscape.text = formatDuration(progress.toLong())
                        }
                    }
                }

                // Cancelling the pending seekRunnable keeps the top bar from hiding under the
                // finger during a drag.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = true
                    seekRunnable.let {
                        seekHandler.removeCallbacks(it)
                    }
                }

                // The seek happens here, then the top bar is allowed to hide 2 s later if playback
                // is running.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = false
                    player?.seekTo(seekBar!!.progress.toLong())
                    seekRunnable.let {
                        seekHandler.postDelayed(it, 2000)
                    }
                }
            })

            // Rewinds 10 s, never below 0: at 4 s it goes to 0, at 25 s to 15 s. The landscape bar
            // then takes currentPosition read right after seekTo.
            viewBinding.btnVideoRewind.setOnClickListener {

                    player?.let { player ->
                        player.seekTo(maxOf(0L, player.currentPosition - 10_000L))
                        viewBinding.apply {
                            seekBarLandscape.progress =
                                player.currentPosition
                                    .toInt()
                        }
                    }


            }


            // Forwards 10 s, capped at the reported duration: at 55 s of a 60 s video it goes to
            // 60 s.
            viewBinding.btnVideoForward.setOnClickListener {
                player?.let { player ->
                    player.seekTo(minOf(player.duration, player.currentPosition + 10_000L))
                    viewBinding.apply {
                        seekBarLandscape.progress = player.currentPosition.toInt()
                    }
                }
            }


            // The unlock button disables itself and the landscape controls, then re-enables them
            // after 5 s along with the lock button; its icon is ic_unlock while disabled and
            // ic_lock afterwards.
            viewBinding.btnScreenUnLock.setOnClickListener {

                viewBinding.btnScreenUnLock.let {
                    it.isEnabled = false
                    it.setImageResource(R.drawable.ic_unlock)
                }
                viewBinding.apply {
                    btnChangeAspectRatio.isEnabled = false
                    btnVolume.isEnabled = false
                    btnVideoRewind.isEnabled = false
                    btnPlayPauseLandscape.isEnabled = false
                    seekBarLandscape.isEnabled = false
                    btnVideoShuffle.isEnabled = false
                    btnFavorite.isEnabled = false
                    btnVideoForward.isEnabled = false
                }

                handler.postDelayed({
                    viewBinding.btnScreenUnLock.let {
                        it.isEnabled = true
                        it.setImageResource(R.drawable.ic_lock)
                    }
                    viewBinding.apply {
                        btnScreenLock.isEnabled = true
                        btnChangeAspectRatio.isEnabled = true
                        btnVolume.isEnabled = true
                        btnVideoRewind.isEnabled = true
                        btnPlayPauseLandscape.isEnabled = true
                        seekBarLandscape.isEnabled = true
                        btnVideoShuffle.isEnabled = true
                        btnFavorite.isEnabled = true
                        btnVideoForward.isEnabled = true
                    }
                }, 5000)

            }

            // The lock button mirrors the unlock button: the clicked view, an ImageButton, and the
            // same controls are disabled for 5 s, with ic_lock while disabled and ic_unlock
            // afterwards.
            viewBinding.btnScreenLock.setOnClickListener {

                it.let { v ->
                    v.isEnabled = false
                    (v as ImageButton).setImageResource(R.drawable.ic_lock)
                }
                viewBinding.apply {
                    btnScreenUnLock.isEnabled = false
                    btnChangeAspectRatio.isEnabled = false
                    btnVolume.isEnabled = false
                    btnVideoRewind.isEnabled = false
                    btnPlayPauseLandscape.isEnabled = false
                    seekBarLandscape.isEnabled = false
                    btnVideoShuffle.isEnabled = false
                    btnFavorite.isEnabled = false
                    btnVideoForward.isEnabled = false
                }


                handler.postDelayed({
                    it.let { v ->
                        v.isEnabled = true
                        (v as ImageButton).setImageResource(R.drawable.ic_unlock)
                    }
                    viewBinding.apply {
                        btnScreenUnLock.isEnabled = true
                        btnChangeAspectRatio.isEnabled = true
                        btnVolume.isEnabled = true
                        btnVideoRewind.isEnabled = true
                        btnPlayPauseLandscape.isEnabled = true
                        seekBarLandscape.isEnabled = true
                        btnVideoShuffle.isEnabled = true
                        btnFavorite.isEnabled = true
                        btnVideoForward.isEnabled = true
                    }
                }, 5000)


            }

            // Raises the music stream one step with the system volume UI, then shows the popup
            // using the stream's own step scale and hides it after 1 s; a missing audio manager
            // leaves the bar at max 0.
            viewBinding.btnVolume.setOnClickListener {
                audioManager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI
                )
                viewBinding.volumeSwipe.visibility = View.VISIBLE
                viewBinding.progressVolume.max =
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
                viewBinding.progressVolume.progress =
                    audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0

                handler.postDelayed({
                    viewBinding.volumeSwipe.visibility = View.GONE
                }, 1000)
            }


            // Cycles the player view's scale 1.0, 1.25, 1.5, 1.75, then back to 1.0, because 1.75
            // + 0.25 reaches 2.0, which resets; scaling the view crops the picture instead of
            // refitting it.
            viewBinding.btnChangeAspectRatio.setOnClickListener {
                val playerView = viewBinding.playerView
                var scaleFactor = playerView.scaleX + 0.25f
                if (scaleFactor >= 2.0f) {
                    scaleFactor = 1.0f
                }
                playerView.scaleX = scaleFactor
                playerView.scaleY = scaleFactor
            }


            // The icon shows what the next tap will do: play after pausing, pause after playing;
            // with no player the icon still switches to pause.
            viewBinding.btnPlayPauseLandscape.setOnClickListener {
                if (player?.isPlaying ?: false) {
                    viewBinding.apply {
                        btnPlayPauseLandscape.setImageResource(R.drawable.play)
                    }
                    player?.pause()
                } else {
                    viewBinding.apply {
                        btnPlayPauseLandscape.setImageResource(R.drawable.icon_pause)
                    }
                    player?.play()
                }
            }

            // Uses the activity captured above; a null activity falls into the else branch, where
            // the null-checked call does nothing.
            viewBinding.btnScreenOrientation.setOnClickListener {
                when (activity?.resources?.configuration?.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        activity.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }

                    else -> {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                    }
                }
            }


            // Pops the activity's own fragment manager, not the parent's as btnSelectFolder does,
            // and forces portrait on the way out.
            viewBinding.btnBack.setOnClickListener {
                activity?.let { activity ->
                    (activity as? FragmentActivity)?.supportFragmentManager?.popBackStack()
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }


            }

            // Mirrors the portrait seek bar: dragging copies progress and labels to the portrait
            // views, and the seek happens on release.
            viewBinding.seekBarLandscape.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        viewBinding.txtStartTimeLandscape.text = formatDuration(progress.toLong())
                        viewBinding.seekBar.progress = progress
                        viewBinding.txtStartTime.text = formatDuration(progress.toLong())

                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = true
                    seekRunnable.let {
                        seekHandler.removeCallbacks(seekRunnable)
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = false
                    player?.seekTo(seekBar!!.progress.toLong())
                    seekRunnable.let {
                        seekHandler.postDelayed(seekRunnable, 2000)
                    }
                }
            })

            viewBinding.btnVideoShuffle.setOnClickListener {
                // The source's flag flips with the player's mode, so the icon and the next tap follow.
                val shuffle = !isShuffleEnabled()
                when (fragmentName) {
                    ALL_VIDEOS_LIST -> AppState.allVideosShuffle = shuffle
                    DOWNLOADS_LIST -> AppState.audioShuffle = shuffle
                    WHATSAPP_BUSINESS_LIST -> AppState.favoriteShuffle = shuffle
                    WHATSAPP_LIST -> AppState.whatsAppShuffle = shuffle
                }
                if (!shuffle) {
                    player?.shuffleModeEnabled = false
                    viewBinding.btnVideoShuffle.setImageResource(R.drawable.shuffle)
                } else {
                    player?.shuffleModeEnabled = true
                    viewBinding.btnVideoShuffle.setImageResource(R.drawable.un_shuffle)
                }
            }

            viewBinding.btnFavorite.setOnClickListener {
                toggleFavorite()
            }

            // Both share buttons build the same ACTION_SEND with the item's URI as the stream and
            // a read grant, and they do nothing when there is no item.
            viewBinding.btnShare.setOnClickListener {
                val videoUri = videoItem?.videoURI ?: return@setOnClickListener
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "video/*"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse(videoUri))
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(send, null))
            }

            viewBinding.btnShareVideo.setOnClickListener {
                val videoUri = videoItem?.videoURI ?: return@setOnClickListener
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, Uri.parse(videoUri))
                    type = "video/*"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, null))

            }
            // The options button opens the video options sheet (share, delete, WhatsApp, rotation lock).
            viewBinding.btnOptions.setOnClickListener(PlayerActionClickListener(this, 3))


            // The detector factory is a shared instance created on first use.
            if (GestureDetectorFactory.instance == null) {
                GestureDetectorFactory.instance = GestureDetectorFactory.INSTANCE
            }
            // The brightness step is 0.05 per scroll callback, clamped to 0..1, from the level read
            // in setup. Only this window's brightness changes.
            val rotationGestureDetector = GestureDetectorFactory.createDetector(
                requireContext(),
                { _: MotionEvent?, _: MotionEvent?, _: Float, distanceY: Float ->
                    val scrolledUp = distanceY > 0
                    viewBinding.brightnessSwipe.visibility = View.VISIBLE
                    // Each scroll callback moves brightness by 0.05: from 0.50, three steps up
                    // give 0.65; from 0.98, one step up gives 1.0 because of the clamp.
                    brightness = (brightness + if (scrolledUp) 0.05f else -0.05f).coerceIn(0f, 1f)
                    window?.let { currentWindow ->
                        val params = currentWindow.attributes
                        params.screenBrightness = brightness
                        currentWindow.attributes = params
                    }
                    true
                },
                { _: MotionEvent? -> },
                { _: MotionEvent? ->
                    handleSingleTap()
                },
                { _: MotionEvent? ->
                    player?.let { player ->
                        player.seekTo(maxOf(0L, player.currentPosition - 10_000L))
                        viewBinding.seekBarLandscape.progress = player.currentPosition.toInt()
                    }
                }
            )

            if (GestureDetectorFactory.instance == null) {
                GestureDetectorFactory.instance = GestureDetectorFactory.INSTANCE
            }
            // Each scroll callback moves the music stream one step up or down with flag 0, so the
            // system volume UI stays hidden and only the popup shows.
            val scrollGestureDetector = GestureDetectorFactory.createDetector(
                requireContext(),
                { _: MotionEvent?, _: MotionEvent?, _: Float, distanceY: Float ->
                    val scrolledUp = distanceY > 0
                    viewBinding.volumeSwipe.visibility = View.VISIBLE
                    audioManager?.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        if (scrolledUp) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
                        0
                    )
                    true
                },
                { _: MotionEvent? -> },
                { _: MotionEvent? ->
                    handleSingleTap()
                },
                { _: MotionEvent? ->
                    player?.let { player ->
                        player.seekTo(maxOf(0L, player.currentPosition - 10_000L))
                        viewBinding.seekBarLandscape.progress = player.currentPosition.toInt()
                    }
                })
            // The popup is hidden on ACTION_UP before the event reaches the detector, whose return
            // value decides whether the overlay consumes the touch.
            viewBinding.brightnessOverlay.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewBinding.brightnessSwipe.visibility = View.GONE
                }
                rotationGestureDetector.onTouchEvent(event)
            }
            viewBinding.volumeOverlay.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewBinding.volumeSwipe.visibility = View.GONE
                }
                scrollGestureDetector.onTouchEvent(event)
            }
        }

    }

    /**
     * Shows the heart animation, makes sure playback is running, flips the item's favorite flag,
     * stores it and then updates the icon.
     */
    fun toggleFavorite() {
        val rootLayout = viewBinding.rootLayout
        val context = requireContext()
        // The heart animation view is created once per view lifetime and reused.
        if (com.bumptech.glide.e_2.J == null) {
            val animationView = LottieAnimationView(context)
            animationView.setAnimation("heart.json")
            com.bumptech.glide.e_2.J = animationView
        }
        val animationView = com.bumptech.glide.e_2.J!!
        (animationView.parent as? ViewGroup)?.removeView(animationView)
        rootLayout.addView(animationView)
        // Played once after the next layout pass; the view is taken out when the animation ends.
        animationView.viewTreeObserver.addOnGlobalLayoutListener(LottieLayoutListener(0, rootLayout, animationView))
        if (!player!!.isPlaying) {
            player?.playWhenReady = true
        }
        val item = videoItem
        if (item != null) {
            // The flag flips on the item in memory first, so the stored entity and the icon both
            // carry the new value.
            item.isFavorite = !item.isFavorite
        }
        // The entity copies the item's fields with 0 as its last value, and updateFavorite
        // receives it inside the view-lifecycle coroutine.
        val entity = VideoEntity(
            item!!.videoTitle.toString(),
            item.videoURI.toString(),
            item.videoDate,
            item.videoResolution,
            item.videoSize,
            item.isFavorite,
            item.duration,
            item.folderName,
            0
        )
        // The icon changes only after updateFavorite returns, and the coroutine is cancelled if
        // the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            playbackViewModel.updateFavorite(entity)
            viewBinding.btnFavorite.setImageResource(if (item.isFavorite) R.drawable.heart else R.drawable.ic_fav)
        }
    }

    /**
     * An ended video restarts from 0; otherwise playWhenReady is flipped on the player the view
     * holds, the player preparePlayer attached, and the pause button and status overlays show only
     * while paused.
     */
    fun handleSingleTap() {
        player?.let { currentPlayer ->
            if (currentPlayer.playbackState == Player.STATE_ENDED) {
                currentPlayer.seekTo(0L)
                currentPlayer.playWhenReady = true
                viewBinding.btnPauseVideo.visibility = View.GONE
            } else {
                viewBinding.playerView.player!!.playWhenReady = !viewBinding.playerView.player!!.playWhenReady
                if (viewBinding.playerView.player!!.playWhenReady) {
                    viewBinding.btnPauseVideo.visibility = View.GONE
                    hideStatusOverlay("handleSingleTap() && viewBinding.playerView.player!!.isPlaying")
                } else {
                    viewBinding.btnPauseVideo.visibility = View.VISIBLE
                    showStatusOverlay("handleSingleTap() && viewBinding.playerView.player!!.isPlaying = false")
                }
            }
        }
    }

    /**
     * Turns milliseconds into "mm:ss", or "h:mm:ss" from one hour up: 65,000 gives "01:05" and
     * 3,725,000 gives "1:02:05"; zero or negative gives "00:00".
     */
    fun formatDuration(duration: Long): String {
        return if (duration <= 0L) {
            "00:00"
        } else {
            val unit = TimeUnit.MILLISECONDS
            val hours = unit.toHours(duration)
            val minutes = unit.toMinutes(duration) % 60
            val seconds = unit.toSeconds(duration) % 60
            if (hours > 0L) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
    }


    /**
     * Puts the page into preview mode: the thumbnail and preview show, and the pause button and
     * both gesture overlays are removed, so swipes do not reach brightness or volume while loading
     * or after the end.
     */
    fun disableControls(from: String) {
        viewBinding.apply {
            btnPauseVideo.visibility = View.GONE
            thumbnail.visibility = View.VISIBLE
            previewLayout.visibility = View.VISIBLE
            brightnessOverlay.visibility = View.GONE
            volumeOverlay.visibility = View.GONE
            rootLayout.isClickable = false
        }

    }

    /**
     * Reverses the preview mode on STATE_READY; it does not touch the pause button, which
     * handleSingleTap and the bar tap control.
     */
    fun enableControls(from: String) {
        viewBinding.apply {
            thumbnail.visibility = View.GONE
            previewLayout.visibility = View.GONE
            brightnessOverlay.visibility = View.VISIBLE
            volumeOverlay.visibility = View.VISIBLE
            rootLayout.isClickable = true
        }

    }

    /**
     * handleSingleTap calls this when playback resumes; together with showStatusOverlay it toggles
     * the same two views.
     */
    fun hideStatusOverlay(from: String) {

        viewBinding.topOverlay.visibility = View.GONE
        viewBinding.bottomOverlay.visibility = View.GONE

    }

    fun showStatusOverlay(from: String) {

        viewBinding.topOverlay.visibility = View.VISIBLE
        viewBinding.bottomOverlay.visibility = View.VISIBLE

    }


    /**
     * Attaches the shared player to this page's view, loads the item's URI and seeks to the saved
     * position for the list before adding this page's listeners.
     */
    fun preparePlayer() {
        viewBinding.playerView.apply {
            // The built-in controller is off because this layout draws its own controls; keeping
            // content on reset leaves the last frame shown while the player is reset.
            useController = false
            setPlayer(this@PlayerFragment.player)
            setKeepContentOnPlayerReset(true)
            setShowBuffering(0)
        }

        // The default data source reads local file and content URIs as well as network ones, and
        // the progressive source treats the URI as a single media file.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(requireContext())
        val videoUri = Uri.parse(videoItem?.videoURI)
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUri))
        // Setting a new source replaces whatever the shared player held for another page;
        // disableControls runs before prepare so the thumbnail shows until STATE_READY calls
        // enableControls.
        player?.apply {
            setMediaSource(videoSource)
            disableControls("mPlayer.prepare()")
            prepare()
        }
        player?.let {
            // The saved value belongs to the list, not to the video, so it is whatever position
            // the last page of the same list stored; any other name starts at 0.
            val currentPosition = when (fragmentName) {
                ALL_VIDEOS_LIST -> settingsViewModel.allVideosPosition
                DOWNLOADS_LIST -> settingsViewModel.audioPosition
                DOWNLOADS_LIST -> settingsViewModel.downloadPosition
                WHATSAPP_BUSINESS_LIST -> settingsViewModel.favoritePosition
                WHATSAPP_LIST -> settingsViewModel.whatsAppPosition
                else -> 0L
            }

            // Playback resumes at the position saved for this source.
            val videoStartPosition = currentPosition

            it.seekTo(videoStartPosition)

            val activity = context as? Activity
            // The player is shared by every page: this page's earlier listeners go before its new
            // ones are added, and onDestroyView removes them.
            playerListener?.let { old -> it.removeListener(old) }
            playbackListener?.let { old -> it.removeListener(old) }
            playerListener =
                object : Player.Listener {
                    // Buffering disables the controls and shows either the landscape progress bar
                    // while seeking or loadingPanel otherwise; READY hides both and enables the
                    // controls.
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                if (isSeeking) {
                                    disableControls("STATE_BUFFERING")
                                    viewBinding.progressBarLandscape.visibility = View.VISIBLE
                                    viewBinding.loadingPanel.visibility = View.GONE
                                } else {
                                    viewBinding.loadingPanel.visibility = View.VISIBLE
                                    disableControls("STATE_BUFFERING")
                                }
                            }

                            Player.STATE_READY -> {
                                viewBinding.loadingPanel.visibility = View.GONE
                                viewBinding.progressBarLandscape.visibility = View.GONE
                                enableControls("STATE_READY")
                            }

                            Player.STATE_ENDED -> {
                                // An ended video shows 00:00 as its duration and goes back to the
                                // thumbnail preview; playbackListener, called after this one, then
                                // plays it again from 0.
                                viewBinding.txtDuration.text = "00:00"
                                viewBinding.loadingPanel.visibility = View.GONE
                                disableControls("Txt Duration")
                            }

                            Player.STATE_IDLE -> {
                            }

                            else -> {
                                disableControls("Else")
                                viewBinding.loadingPanel.visibility = View.GONE
                            }
                        }
                    }

                    // Keeps the screen on only while the video is actually playing, and clears the
                    // flag on any pause, stall or end.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        } else {
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                    }

                    // The qualified this calls the fragment's own onVideoSizeChanged; without it
                    // the call would go back into this listener method.
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        this@PlayerFragment.videoSize = videoSize
                        this@PlayerFragment.onVideoSizeChanged(videoSize)
                    }
                }
            // This listener is added before playbackListener, and both stay registered until the
            // next preparePlayer or onDestroyView.
            it.addListener(playerListener!!)
            playbackListener = PlaybackStateListener(this, it, activity, 0)
            it.addListener(playbackListener!!)
        }

    }


    /**
     * Shows the rotate button only for landscape videos when AppConstants.rotationUnlocked is set,
     * resizes the thumbnail, then sizes the player's parent.
     */
    fun onVideoSizeChanged(videoSize: VideoSize) {
        val isWidthBigger = videoSize.width > videoSize.height
        viewBinding.rotateButton.visibility =
            if (isWidthBigger && AppConstants.rotationUnlocked) View.VISIBLE else View.GONE

        // A zero height makes this ratio infinite or not a number, which is why the resize below
        // checks both sides first.
        val videoProportion = videoSize.width.toFloat() / videoSize.height
        // Thumbnail height follows the video ratio from the declared layout width. Example:
        // 1920x1080 with a width of 720 px gives height 405. An unknown size of zero leaves it.
        if (videoSize.width > 0 && videoSize.height > 0) {
            val videoLayoutParams = viewBinding.thumbnail.layoutParams.apply {
                height = (width / videoProportion).toInt()
            }
            viewBinding.thumbnail.layoutParams = videoLayoutParams
        }

        // Landscape videos get a wrap-content parent and portrait or square ones fill it; the
        // change is posted to run after the current layout pass and is skipped if the fragment has
        // been detached by then.
        val parentView = viewBinding.playerView.parent as? View ?: return
        parentView.post {
            if (!isAdded) return@post
            parentView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = if (isWidthBigger) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Reads this list's flag from the global AppState, so every page of the same list shares it;
     * an unknown name gives false.
     */
    fun isShuffleEnabled(): Boolean {
        if (fragmentName == ALL_VIDEOS_LIST) return AppState.allVideosShuffle
        else if (fragmentName == DOWNLOADS_LIST) return AppState.audioShuffle
        else if (fragmentName == DOWNLOADS_LIST) return AppState.downloadShuffle
        else if (fragmentName == WHATSAPP_BUSINESS_LIST) return AppState.favoriteShuffle
        else if (fragmentName == WHATSAPP_LIST) return AppState.whatsAppShuffle
        return false
    }

    /**
     * Removes the visibility observer, then pauses and stores the position for this list; when
     * called before the view exists, the player and observer are null and it does nothing.
     */
    fun saveState() {
        visibilityObserver?.let { playbackViewModel.visible.removeObserver(it) }
        if (fragmentName == ALL_VIDEOS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.allVideosPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == DOWNLOADS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.audioPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == DOWNLOADS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.downloadPosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == WHATSAPP_BUSINESS_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.favoritePosition = player?.currentPosition ?: 0L
            }

        } else if (fragmentName == WHATSAPP_LIST) {

            if (player != null) {
                player?.playWhenReady = false
                settingsViewModel.whatsAppPosition = player?.currentPosition ?: 0L
            }
        }
    }

    /**
     * Losing menu visibility saves state, so a page that stops being the current one pauses and
     * keeps its position; regaining it does nothing here.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible.not())
            saveState()
    }


    companion object {
        const val DEFAULT_FLAG = 0

        // The fragment_name each list's adapter passes.
        private const val ALL_VIDEOS_LIST = "AllVideosFragment"
        private const val DOWNLOADS_LIST = "DownloadVideosFragment"
        private const val WHATSAPP_BUSINESS_LIST = "WhatsAppBusinessFragment"
        private const val WHATSAPP_LIST = "WhatsAppFragment"
    }
}
