/*
 * Shows one video in a page of a player screen: it reads a video entity and position from its
 * arguments, fills in the title, date, size, resolution and thumbnails, and binds the ExoPlayer
 * returned by an activity-scoped view model. preparePlayer loads the video as a progressive media
 * source, seeks to the stored position when the saved URI matches, and replaces this page's
 * playback listener. The pause paths (onPause, onStop and hiding the page) set playWhenReady to
 * false and write the current position to that view model, and preparePlayer reads it back.
 * onResume posts the progress task on mainHandler and collects the view model's UI state while
 * started; onPause, onStop and onDestroyView remove that task again. The gesture lock flag in
 * AppConstants is applied to the control bars and the toggle view model at view creation, pause
 * and resume.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.binding.FragmentStorageExoPlayerBinding
import app.data.VideoPlayerViewModel
import app.data.VideoToggleViewModel
import app.gesture.TapTouchListener
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.linkutils.GestureDetectorFactory
import app.linkutils.VideoLinkHelper
import app.model.VideoEntity
import app.browser.cache.PlayerSeekListener
import app.linkutils.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.intuit.sdp.R.dimen
import com.ixnodex.videoplayer.hd.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Touch listeners are set on views here, which is what this lint check reports.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoPlayerFragment : Fragment() {
    /**
     * Set in onCreateView and read by every later callback and by the listeners that receive this
     * fragment, so none of them may run before onCreateView.
     */
    lateinit var viewBinding: FragmentStorageExoPlayerBinding
    /**
     * Runs updateTask; onResume posts it and onPause, onStop and onDestroyView remove it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Obtained from the playback view model in onViewCreated and set to null in onDestroyView
     * after this page's listener is removed; the companion tap handler returns early when it is
     * null.
     */
    var player: ExoPlayer? = null
    private val playerViewModel: VideoPlayerViewModel by activityViewModel()
    var videoSize: VideoSize? = null
    var position = 0
    var videoEntity: VideoEntity? = null

    var fullscreen = false
    var resizeMode: Int = 0
    var gestureDetector: GestureDetector? = null
    var audioManager: AudioManager? = null
    /**
     * Nothing in this class assigns gestureHandler or hideTask; onDestroyView removes hideTask
     * from gestureHandler when both are set.
     */
    var gestureHandler: Handler? = null
    var hideTask: PlayerSeekRunnable? = null
    var window: Window? = null
    var gestureLocked: Boolean = false
    lateinit var viewModel: VideoToggleViewModel
    var autoPlay = true
    var sharedPreferences: SharedPreferences? = null
    var cachedFraction: Float = 0f
    /**
     * The listener this page added to the player, kept so it can be removed before a new one is
     * added and again in onDestroyView.
     */
    var playbackListener: PlaybackStateListener? = null
    /**
     * Job collecting the view model's UI state; onResume cancels the previous one before
     * launching, so repeated resumes don't stack collectors.
     */
    private var uiStateJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity's ViewModelProvider, so fragments of the same activity share one
        // VideoToggleViewModel.
        viewModel = ViewModelProvider(requireActivity())[VideoToggleViewModel::class.java]
        // Arguments are optional; when they are missing videoEntity stays null and position stays
        // 0.
        arguments?.let {
            videoEntity = it.getParcelable("video_entity")
            position = it.getInt("position")
            it.getString("fragment_name")
        }
    }

    /**
     * Declared with the same delegate and type as playerViewModel; here it is used only for the
     * favouritePosition observers.
     */
    private val dataViewModel: VideoPlayerViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        viewBinding = FragmentStorageExoPlayerBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VideoLinkHelper.applyGradientBackground(viewBinding.root.context, viewBinding.btnShareVideo)

        // Everything below needs the activity, so it runs only while the fragment is attached.
        if (isAdded) {
            sharedPreferences =
                requireActivity().getSharedPreferences("checkbox_state", Context.MODE_PRIVATE)
            // When gestures are locked, both control bars are hidden but keep their space, the
            // bottom margin shrinks to 8sdp and the toggle view model is paused and muted;
            // otherwise the bars show, the margin is 53sdp and it plays unmuted. onPause and
            // onResume repeat this block.
            if (AppConstants.isGestureLocked) {
                viewBinding.linearLayout.visibility = View.INVISIBLE
                viewBinding.linearLayout2.visibility = View.INVISIBLE
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, dimen._8sdp)
                viewModel.pause()
                viewModel.setMuted(true)
            } else {
                viewBinding.linearLayout.visibility = View.VISIBLE
                viewBinding.linearLayout2.visibility = View.VISIBLE
                viewModel.play()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, dimen._53sdp)
                viewModel.setMuted(false)
            }

            // The player must be set before preparePlayer below binds it to the PlayerView.
            player = getPlaybackViewModel().getPlayer(requireContext())
            audioManager =
                requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            window = requireActivity().window
            // Detector built on GestureListener; the local gestureDetector declared further down
            // shadows this name and feeds the brightness overlay instead.
            gestureDetector =
                GestureDetector(requireContext(), GestureListener(2, this))
            videoEntity?.apply {
                val txtTitle = videoTitle
                viewBinding.tvVideoName.text = txtTitle
                viewBinding.txtTitle.text = txtTitle

                val txtDate = videoDate
                viewBinding.tvVideoDate.text = txtDate
                viewBinding.txtPath.text = videoUri

                // The entity's size string is parsed as a byte count; a blank value hides the
                // whole size row, and a value that is not a number makes toLong throw
                // NumberFormatException.
                if (!videoSize.isBlank()) {
                    val bytes = videoSize.toLong()
                    // Human-readable size in 1024-based units
                    val readableSize = if (bytes <= 0L) {
                        "0 B"
                    } else {
                        val units = arrayOf("B", "KB", "MB", "GB", "TB")
                        val value = bytes.toDouble()
                        // The unit index is the floor of the log base 1024 of the byte count: 1536
                        // bytes gives 1.06, so index 1, and 1536/1024 prints as 1.5 KB; 500 bytes
                        // stays at index 0 and prints as 500.0 B.
                        val unitIndex = (Math.log10(value) / Math.log10(1024.0)).toInt()
                        // String.format uses the default locale, so the decimal separator may be a
                        // comma.
                        String.format(
                            "%.1f %s",
                            value / Math.pow(1024.0, unitIndex.toDouble()),
                            units[unitIndex]
                        )
                    }
                    viewBinding.txtSize.text = readableSize
                } else {
                    viewBinding.videoSize.visibility = View.GONE
                }

                // A blank resolution or date hides its row rather than showing an empty value.
                if (!videoResolution.isBlank()) {
                    viewBinding.txtResolution.text = videoResolution
                } else {
                    viewBinding.videoResolution.visibility = View.GONE
                }

                if (!txtDate.isBlank()) {
                    viewBinding.txtDate.text = txtDate
                } else {
                    viewBinding.videoDate.visibility = View.GONE
                }

                // Thumbnails load only when the context is a live activity, since Glide refuses to
                // start a load for a destroyed activity.
                val activity = context as? Activity
                if (AppUtils.isActivityAlive(activity) && activity != null) {
                    // Glide takes a frame from the video URI; the two loads differ only in target
                    // view and requested size.
                    Glide.with(activity)
                        .load(videoEntity?.videoUri.toString())
                        .placeholder(R.drawable.icon)
                        .override(100, 100) // Set desired dimensions
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewBinding.thumbnailIcon)

                    Glide.with(activity)
                        .load(videoEntity?.videoUri.toString())
                        .placeholder(R.drawable.icon)
                        .override(150, 150) // Set desired dimensions
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewBinding.thumbnail)
                }
            }

            // Preferences in appPreference can make the brightness and volume swipe backgrounds
            // transparent; missing keys default to false and keep the layout's background.
            if (requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
                    .getBoolean("removeBrightNessGestureBg", false)
            ) {
                viewBinding.brightnessSwipeLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }
            if (requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
                    .getBoolean("removeVolumeGestureBg", false)
            ) {
                viewBinding.volumeSwipeLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }

            // The icon follows AppState.isShuffleOn as it is when the view is created.
            viewBinding.btnVideoShuffle.setImageResource(if (AppState.isShuffleOn) R.drawable.un_shuffle else R.drawable.shuffle)

            // Runs after player, videoEntity and the detail views are set and before the control
            // listeners are attached.
            preparePlayer()
            val activity = context as? Activity
            // Each listener gets this fragment or its binding plus an integer, and one class is
            // reused for different controls with different integers; btnShare and btnOptions both
            // get ActionClickListener2 with 2.
            viewBinding.rotateButton.setOnClickListener(ActionClickListener2(this, 0))
            viewBinding.rootView.setOnTouchListener(TapTouchListener(3, this))

            viewBinding.btnScreenLock.setOnClickListener(ControlsClickListener(viewBinding, this, 5))
            viewBinding.btnSelectFolder.setOnClickListener(ActionClickListener2(this, 5))
            viewBinding.linearLayout2.setOnClickListener(
                ControlsClickListener(
                    this,
                    viewBinding,
                    3
                )
            )
            viewBinding.seekBar.setOnSeekBarChangeListener(
                ProgressSeekListener(
                    this,
                    viewBinding,
                    1
                )
            )

            viewBinding.btnVideoRewind.setOnClickListener(ActionClickListener2(this, 6))
            viewBinding.btnVideoForward.setOnClickListener(ActionClickListener2(this, 7))
            viewBinding.btnScreenUnLock.setOnClickListener(
                ControlsClickListener(
                    viewBinding,
                    this,
                    4
                )
            )
            viewBinding.btnVolume.setOnClickListener(ControlsClickListener(this, viewBinding, 6))
            viewBinding.btnPlayPause.setOnClickListener(
                ControlsClickListener(
                    this,
                    viewBinding,
                    1
                )
            )

            viewBinding.btnPremiumUser.setOnClickListener(ActionClickListener2(this, 4))
            viewBinding.btnFavorite.setOnClickListener(ActionClickListener2(this, 1))
            viewBinding.btnChangeAspectRatio.setOnClickListener(ControlsClickListener(this, viewBinding, 0))

            // The orientation listeners receive the activity, which is null when the context is
            // not an Activity.
            viewBinding.btnScreenOrientation.setOnClickListener(
                OrientationClickListener(activity, viewBinding, 2)
            )
            viewBinding.btnFullScreen.setOnClickListener(OrientationClickListener(activity, viewBinding, 3))

            viewBinding.seekBarLandscape.setOnSeekBarChangeListener(PlayerSeekListener(4, this))
            viewBinding.btnVideoShuffle.setOnClickListener(ControlsClickListener(this, viewBinding, 2))

            viewBinding.btnShare.setOnClickListener(ActionClickListener2(this, 2))
            viewBinding.btnOptions.setOnClickListener(ActionClickListener2(this, 2))

            viewBinding.btnShareVideo.setOnClickListener(ActionClickListener2(this, 3))

            // Brightness overlay detector: scroll handler 0 and tap handlers 0 to 2; the volume
            // detector below uses scroll handler 1 and tap handlers 3 to 5.
            val gestureDetector = GestureDetectorFactory.createDetector(
                requireContext(),
                GestureScrollHandler(this, 0),
                GestureTapHandler(this, 0),
                GestureTapHandler(this, 1),
                GestureTapHandler(this, 2)
            )

            val volumeGestureDetector = GestureDetectorFactory.createDetector(
                requireContext(),
                GestureScrollHandler(this, 1),
                GestureTapHandler(this, 3),
                GestureTapHandler(this, 4),
                GestureTapHandler(this, 5)
            )

            // Each overlay forwards its touches to its own detector, so brightness and volume
            // gestures are told apart by where the finger lands.
            viewBinding.brightnessOverlay.setOnTouchListener(GestureTouchListener(this, gestureDetector, 0))

            viewBinding.volumeOverlay.setOnTouchListener(GestureTouchListener(this, volumeGestureDetector, 1))

        }
    }

    /**
     * Runs after onDestroyView has already cleared player, so this pause goes through the view
     * model only.
     */
    override fun onDestroy() {
        super.onDestroy()
        getPlaybackViewModel().pausePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPlaybackViewModel().pausePlayer()
        // The listener is removed before player is cleared, since afterwards this page has no
        // reference to remove it from.
        playbackListener?.let { player?.removeListener(it) }
        player = null
        mainHandler.removeCallbacks(updateTask)
        hideTask?.let { task ->
            gestureHandler?.removeCallbacks(task)
        }
        // Clears every callback and message on uiHandler, not just one runnable.
        uiHandler.removeCallbacksAndMessages(null)
        // The shared heart view is dropped together with the context it was created for.
        if (e_2.J?.context === context) e_2.J = null
    }

    override fun onPause() {
        super.onPause()
        // onResume observes the favourite position again, so the observer added there goes here.
        dataViewModel.favouritePosition.removeObservers(viewLifecycleOwner)
        // If either swipe indicator is showing, both are hidden, and a FavouriteVideosFragment
        // parent is asked to enable swiping if in portrait; any other parent is skipped.
        val needsHide = (viewBinding.brightnessSwipe.visibility == View.VISIBLE ||
                viewBinding.volumeSwipe.visibility == View.VISIBLE)

        if (needsHide) {
            viewBinding.brightnessSwipe.visibility = View.GONE
            viewBinding.volumeSwipe.visibility = View.GONE
            (parentFragment as? FavouriteVideosFragment)?.enableSwipeIfPortrait()
        }
        // Pauses the player and stores its position, so the next view or fragment using the shared
        // player for this video continues from there.
        player?.let { p ->
            p.playWhenReady = false
            getPlaybackViewModel().savedPosition = p.currentPosition
        }
        // Stops position updates while paused; onResume posts updateTask again.
        mainHandler.removeCallbacks(updateTask)

        // The same lock-state block as in onViewCreated, after stopping the lock-button animation
        // that onResume starts.
        if (isAdded) {
            viewBinding.btnScreenLock.clearAnimation()

            if (AppConstants.isGestureLocked) {
                viewBinding.linearLayout.visibility = View.INVISIBLE
                viewBinding.linearLayout2.visibility = View.INVISIBLE
                viewModel.pause()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, dimen._8sdp)
                viewModel.setMuted(true)
            } else {
                viewBinding.linearLayout.visibility = View.VISIBLE
                viewBinding.linearLayout2.visibility = View.VISIBLE
                viewModel.play()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, dimen._53sdp)
                viewModel.setMuted(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {

            // The lock button animates while the page is resumed; onPause clears the animation.
            val zoomAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim)
            viewBinding.btnScreenLock.startAnimation(zoomAnim)

            if (AppConstants.isGestureLocked) {
                viewBinding.linearLayout.visibility = View.INVISIBLE

                viewBinding.linearLayout2.visibility = View.INVISIBLE
                viewModel.pause()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, dimen._8sdp)
                viewModel.setMuted(true)
            } else {
                viewBinding.linearLayout.visibility = View.VISIBLE
                viewBinding.linearLayout2.visibility = View.VISIBLE
                viewModel.play()
                VideoLinkHelper.setBottomMargin(viewBinding.root.context, viewBinding.extraLayout, dimen._53sdp)
                viewModel.setMuted(false)
            }
        }

        // Copied to a local so the null check holds for the call below. The favourite-position
        // observer is added only when a player exists and is not playing; onPause removes it.
        val currentPlayer = player
        if (currentPlayer != null && !currentPlayer.isPlaying) {
            dataViewModel.favouritePosition.observe(
                viewLifecycleOwner,
                SelectedIndexObserver(currentPlayer, this, 4)
            )
        }

        // Starts the periodic task; each resume posts it again after onPause removed it.
        mainHandler.post(updateTask)

        uiStateJob?.cancel()
        // Launched in the view lifecycle scope; repeatOnLifecycle collects while the view is at
        // least STARTED and cancels collection below that, so views are not updated while stopped.
        uiStateJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getPlaybackViewModel().uiState.collect { state ->
                    when (state) {
                        is VideoPlayerViewModel.UiState.Playing -> {
                            viewBinding.progressBar.visibility = View.GONE
                            viewBinding.btnPauseVideo.visibility = View.GONE

                            val current = state.position
                            val total = state.duration

                            viewBinding.tvCurrentTime.text = formatTime(current)

                            if (total > 0) {

                                viewBinding.tvDuration.text = formatTime(total)
                            } else {

                                viewBinding.tvDuration.text = getString(R.string.default_total_time)
                            }
                        }

                        is VideoPlayerViewModel.UiState.Paused -> {
                            // Paused only shows the pause icon, Loading only shows the spinner,
                            // and Error changes nothing.
                            viewBinding.btnPauseVideo.visibility = View.VISIBLE
                        }

                        is VideoPlayerViewModel.UiState.Loading -> {
                            viewBinding.progressBar.visibility = View.VISIBLE
                        }

                        is VideoPlayerViewModel.UiState.Error -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * After stopping the progress task it does what pausePlayerAndSave does, so the stored
     * position is the one at the moment the page stopped.
     */
    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(updateTask)
        player?.let { p ->
            p.playWhenReady = false
            getPlaybackViewModel().savedPosition = p.currentPosition
        }
    }

    /**
     * Created with the fragment, so mainHandler posts and removes this same instance across
     * resumes.
     */
    val updateTask = PlayerSeekRunnable(
        this,
        2,
    )

    /**
     * Splits milliseconds into hours and the minute and second remainders: 3,725,000 ms gives
     * 1:02:05, 65,000 ms gives 01:05, and 0 or less gives 00:00. Hours are neither padded nor
     * capped.
     */
    fun formatTime(ms: Long): String {
        if (ms <= 0) return "00:00"
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val minutesPart = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val secondsPart = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutesPart, secondsPart)
        } else {
            String.format("%02d:%02d", minutesPart, secondsPart)
        }
    }

    /**
     * Counterpart of showProgressViews: hides the spinner and the rewind animation.
     */
    fun hideProgressViews(reason: String) {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.rewindAnimation.visibility = View.GONE
    }

    /**
     * Reverses showPlayerView: hides the thumbnail and forward animation, shows both swipe layouts
     * and makes the root clickable.
     */
    fun showGestureOverlays(reason: String) {
        viewBinding.thumbnail.visibility = View.GONE
        viewBinding.forwardAnimation.visibility = View.GONE
        viewBinding.brightnessSwipeLayout.visibility = View.VISIBLE
        viewBinding.volumeSwipeLayout.visibility = View.VISIBLE
        viewBinding.rootView.isClickable = true
    }

    // set up the player for video playback.
    @OptIn(UnstableApi::class)
    fun preparePlayer() {
        // The built-in controller and buffering spinner are off; the layout's own buttons and seek
        // bars drive the player, and the Loading UI state shows progressBar.
        viewBinding.playerView.useController = false
        viewBinding.playerView.player = player
        // Keep the content on the player reset.
        viewBinding.playerView.setKeepContentOnPlayerReset(true)
        viewBinding.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)

        // DefaultDataSourceFactory reads the URI through the standard data sources, so file and
        // content URIs both open; the progressive source plays a single media file rather than a
        // streaming manifest.
        val factory: DataSource.Factory = DefaultDataSourceFactory(requireContext())
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoEntity?.videoUri)))
        // prepare runs only when a player exists, and showPlayerView puts up the thumbnail before
        // loading starts.
        player?.let {
            it.setMediaSource(mediaSource)
            showPlayerView("mPlayer.prepare()")
            it.prepare()
        }
        player?.apply {
            // Resumes from the position that the pause paths stored in the activity-scoped view
            // model when it was kept for this video; another video starts at its beginning.
            seekTo(if (getPlaybackViewModel().savedPositionUri == videoEntity?.videoUri) getPlaybackViewModel().savedPosition else 0)
            // Stored after the seek, so a later preparePlayer for the same URI resumes and one for
            // another URI starts at 0; pausing video A at 42,000 ms and opening A again seeks to
            // 42,000.
            getPlaybackViewModel().savedPositionUri = videoEntity?.videoUri
            // The player is shared by every page: this page's earlier listener goes before its new
            // one is added, and onDestroyView removes it.
            playbackListener?.let { removeListener(it) }
            // The listener gets this fragment, the player and the activity, which is null if the
            // context is not an Activity.
            playbackListener = PlaybackStateListener(this@VideoPlayerFragment, this, context as? Activity, 1)
            addListener(playbackListener!!)
        }
    }

    /**
     * Used while the player is being prepared: the thumbnail and forward animation cover the
     * video, the swipe layouts are hidden and the root takes no clicks until showGestureOverlays
     * reverses it.
     */
    fun showPlayerView(reason: String) {
        viewBinding.btnPauseVideo.visibility = View.GONE
        viewBinding.thumbnail.visibility = View.VISIBLE
        viewBinding.forwardAnimation.visibility = View.VISIBLE
        viewBinding.brightnessSwipeLayout.visibility = View.GONE
        viewBinding.volumeSwipeLayout.visibility = View.GONE
        viewBinding.rootView.isClickable = false
    }


    /**
     * Both visibility hooks pause and save when the page becomes hidden; becoming visible does not
     * start playback here.
     */
    override fun setMenuVisibility(v: Boolean) {
        super.setMenuVisibility(v)
        if (!v) pausePlayerAndSave()
    }

    override fun setUserVisibleHint(v: Boolean) {
        super.setUserVisibleHint(v)
        if (!v) pausePlayerAndSave()
    }

    /**
     * Accessor the listeners and the companion use to reach the activity-scoped playback view
     * model.
     */
    fun getPlaybackViewModel(): VideoPlayerViewModel = playerViewModel

    /** True while the page is attached and has its view, so its controls may act. */
    fun isReady(): Boolean = isAdded && view != null

    /** A fast-play hold ended: whatever the hold left on gestureHandler is dropped (mainHandler, which starts the progress updates, is left alone). */
    fun onGestureReleased() {
        gestureHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The same save as in onPause and onStop: clears playWhenReady and records currentPosition in
     * the view model; without a player it does nothing.
     */
    fun pausePlayerAndSave() {
        player?.let { p ->
            p.playWhenReady = false
            getPlaybackViewModel().savedPosition = p.currentPosition
        }
    }

    fun applyVideoSize(size: VideoSize) {
        val rawWidth = size.width
        val rawHeight = size.height
        val isVideoLandscape = rawWidth > rawHeight
        // The rotate button shows only for a landscape video while rotation is unlocked; a square
        // video counts as portrait.
        val shouldShowLandscape = isVideoLandscape && AppConstants.rotationUnlocked

        viewBinding.rotateButton.visibility = if (shouldShowLandscape) View.VISIBLE else View.GONE

        // The thumbnail height follows from its width so it keeps the video's proportions. For
        // example, 1920×1080 gives a ratio of about 1.78, so a 300 px wide thumbnail gets 168 px.
        // An unknown size of zero leaves the thumbnail as it is.
        val aspectRatio = rawWidth.toFloat() / rawHeight
        val layoutParams = viewBinding.thumbnail.layoutParams
        if (rawWidth > 0 && rawHeight > 0) {
            layoutParams.height = (layoutParams.width / aspectRatio).toInt()
            viewBinding.thumbnail.layoutParams = layoutParams
        }
        // Without a parent view the method ends here; otherwise the layout change is posted to the
        // parent's queue, so it runs after the current layout pass.
        val parentView = viewBinding.playerView.parent as? View ?: return
        parentView.post(LayoutRunnable(parentView, isVideoLandscape, this, 1))
    }

    val positionUpdater = DelayedViewRunnable(this, 0)

    /**
     * Main-thread handler whose callbacks and messages onDestroyView clears all at once.
     */
    val uiHandler = Handler(Looper.getMainLooper())
    val progressHandler = Handler(Looper.getMainLooper())

    fun showProgressViews(reason: String) {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.rewindAnimation.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun attachHeartAnimation(that: VideoPlayerFragment) {
            // Needs an attached fragment whose view exists, since it reads the binding and calls
            // requireContext.
            val binding = that.viewBinding
            val context = that.requireContext()
            // Reuses the animation view held in e_2.J, or creates one with heart.json and stores
            // it there, so the animation is loaded once until onDestroyView drops it for this
            // context.
            val heartAnimation = e_2.J ?: LottieAnimationView(context).apply {
                setAnimation("heart.json")
            }.also { e_2.J = it }

            // Reattach to current container
            (heartAnimation.parent as? ViewGroup)?.removeView(heartAnimation)
            // A view can have only one parent, so without the removal above addView would throw
            // IllegalStateException.
            val container = binding.rootView
            container.addView(heartAnimation)

            // A new global-layout listener is added on each call, given the container and the
            // animation view.
            heartAnimation.viewTreeObserver.addOnGlobalLayoutListener(
                LottieLayoutListener(2, container, heartAnimation)
            )
        }

        @JvmStatic
        fun handleSingleTap2(that: VideoPlayerFragment) {
            // Without a player the tap does nothing.
            val player = that.player ?: return
            // At the end of the video a tap restarts from 0 and plays; otherwise it flips
            // playWhenReady on the player bound to playerView and shows or hides the pause icon
            // and progress views to match.
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
                player.playWhenReady = true
                that.viewBinding.btnPauseVideo.visibility = View.GONE
            } else {
                val playRequested = that.viewBinding.playerView.player!!.playWhenReady
                that.viewBinding.playerView.player!!.playWhenReady = !playRequested

                // The flag is read back after setting it, so the icons follow the requested state,
                // not whether playback has actually started.
                if (that.viewBinding.playerView.player!!.playWhenReady) {
                    that.viewBinding.btnPauseVideo.visibility = View.GONE
                    that.hideProgressViews("handleSingleTap() && viewBinding.playerView.player!!.isPlaying")
                } else {
                    that.viewBinding.btnPauseVideo.visibility = View.VISIBLE
                    that.showProgressViews("handleSingleTap() && viewBinding.playerView.player!!.isPlaying = false")
                }
            }
        }
    }
}
