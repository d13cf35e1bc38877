/*
 * Plays one online video inside a feed page and wires its on-screen controls and gestures.
 * onCreate reads the item from the arguments, and onCreateView binds the layout by hand.
 * onViewCreated takes an ExoPlayer from VideoPlayerViewModel, attaches it through initializePlayer
 * and starts a polling thread that drives updateTimeline. onResume restarts playback and replaces
 * the media source when the player's current media id differs from the item's play link. onPause
 * and onStop pause playback and store the position in the view model, and onDestroyView and
 * onDestroy hand the player back. The player field and binding are shared by every callback, so
 * binding must exist before onViewCreated runs.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.gesture.GestureOverlayView
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.intuit.sdp.R as SdpR
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity
import app.binding.BrowseExoPlayerBinding
import app.data.VideoPlayerViewModel
import app.data.VideoToggleViewModel
import app.data.VideoToggleViewModel as BrowseViewModel
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.linkutils.AppUtils
import app.linkutils.GestureDetectorFactory
import app.linkutils.SwipeControl
import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import java.io.File
import java.util.Locale

/**
 * One instance shows one OnlineVideosLinkItem passed in through the "video_item" argument; the
 * parent pager creates one per page.
 */
class BrowseExoPlayerFragment : Fragment() {

    /**
     * Assigned only in onCreateView after every required child view is found; otherwise
     * onCreateView throws, so the later callbacks read it without checks.
     */
    lateinit var binding: BrowseExoPlayerBinding
    /**
     * Set in onViewCreated and cleared in onDestroyView and releasePlayer; onPause and
     * showHeartAnimation dereference it with !!, so they expect it to be set when they run.
     */
    @JvmField
    var player: ExoPlayer? = null
    private var isReady: Boolean = false
    var videoItem: OnlineVideosLinkItem? = null
    private var gestureDetector: GestureDetector? = null
    var isRetained: Boolean = false
    /**
     * Set in onViewCreated; the volume swipe callback reads the STREAM_MUSIC range and writes the
     * stream volume through it.
     */
    lateinit var audioManager: AudioManager
    /**
     * The activity's window; the brightness swipe writes screenBrightness into its attributes.
     */
    lateinit var window: Window
    /** The brightness/volume swipe distance summed until it makes a step (SwipeAdjustHandler). */
    @JvmField var swipeStartValue: Float = 0f
    /**
     * Taken from the activity's ViewModelProvider, so setMuted goes to one instance shared by
     * every fragment of that activity.
     */
    lateinit var viewModel: VideoToggleViewModel
    /**
     * True from the start callback to the end callback of either swipe detector.
     */
    private var isSwiping = false
    /**
     * Last brightness value the brightness swipe applied to the window.
     */
    private var currentBrightness = 0f

    companion object {
        /**
         * Fallback for the "position" argument when the fragment has no arguments bundle.
         */
        const val defaultPosition = 0
    }

    /**
     * True from hideControls, which runs before prepare, until showControls runs when the player
     * reaches STATE_READY.
     */
    @JvmField var controlsHidden = false

    /**
     * Koin's delegate is lazy, so the VideoPlayerViewModel is resolved on the first
     * getPlaybackViewModel call, after the fragment is attached.
     */
    private val playbackViewModelProvider = koinViewModel<VideoPlayerViewModel>()

    /** Reliable access to the ViewModel  */
    fun getPlaybackViewModel(): VideoPlayerViewModel =
        playbackViewModelProvider.value

    private val viewModelActivity by koinViewModel<BrowseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, not the fragment, so the muted state survives page changes.
        viewModel = ViewModelProvider(requireActivity())[VideoToggleViewModel::class.java]

        var position = defaultPosition
        val bundle = this.arguments
        if (bundle != null) {
            // getParcelable returns null when the key is absent, and every later use reads
            // videoItem through safe calls.
            videoItem = bundle.getParcelable("video_item")
            position = bundle.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through the fragment's own layoutInflater with no parent, so the root is
        // returned unattached and the container never receives it here.
        val inflate: View = this.layoutInflater.inflate(R.layout.fragment_browse_exo_player, null, false)
        // Every required child is looked up in turn; the first one missing is reported below
        var missingId = R.id.brightnessOverlay
        // return@bind leaves only this lambda and falls through to the throw, while return
        // mainLayout is a non-local return from onCreateView because run is inline.
        run bind@{
            val brightnessOverlay =
                ViewBindings.findChildViewById<GestureOverlayView>(inflate, missingId) ?: return@bind
            missingId = R.id.brightnessSwipe
            val brightnessSwipe = ViewBindings.findChildViewById<Button>(inflate, missingId) ?: return@bind
            missingId = R.id.brightnessSwipeLayout
            val brightnessSwipeLayout =
                ViewBindings.findChildViewById<MaterialCardView>(inflate, missingId) ?: return@bind
            missingId = R.id.btnDownload
            val btnDownload = ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            // The download listener is attached before the remaining lookups; if a later view is
            // missing, the method still throws.
            btnDownload.setOnClickListener(NavigationClickListener(this, 2))
            missingId = R.id.btnFavorite
            val btnFavorite = ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.btnPauseVideo
            val btnPauseVideo = ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.btnPremiumUser
            val btnPremiumUser = ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.btnShare
            val btnShare = ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.btnVideoShuffle
            val btnVideoShuffle =
                ViewBindings.findChildViewById<AppCompatImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.extraLayout
            val extraLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, missingId) ?: return@bind
            // The root is passed to the binding twice, once as its root and once as mainLayout.
            val mainLayout = inflate as ConstraintLayout
            missingId = R.id.ivForward
            // Only the presence of this view is required; it is not kept in the binding.
            ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.ivRewind
            ViewBindings.findChildViewById<ImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.linearLayout
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, missingId) ?: return@bind
            missingId = R.id.linearLayout2
            val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(inflate, missingId) ?: return@bind
            missingId = R.id.linearLayoutChild
            ViewBindings.findChildViewById<LinearLayout>(inflate, missingId) ?: return@bind
            missingId = R.id.linkText
            val linkText = ViewBindings.findChildViewById<TextView>(inflate, missingId) ?: return@bind
            missingId = R.id.playerView
            val playerView = ViewBindings.findChildViewById<PlayerView>(inflate, missingId) ?: return@bind
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflate, missingId) ?: return@bind
            missingId = R.id.seekBar
            val seekBar = ViewBindings.findChildViewById<SeekBar>(inflate, missingId) ?: return@bind
            missingId = R.id.thumbnailIcon
            val thumbnailIcon =
                ViewBindings.findChildViewById<RoundedImageView>(inflate, missingId) ?: return@bind
            missingId = R.id.tvVisit
            ViewBindings.findChildViewById<TextView>(inflate, missingId) ?: return@bind
            missingId = R.id.visitBtn
            val visitBtn = ViewBindings.findChildViewById<MaterialCardView>(inflate, missingId) ?: return@bind
            missingId = R.id.volumeOverlay
            val volumeOverlay =
                ViewBindings.findChildViewById<GestureOverlayView>(inflate, missingId) ?: return@bind
            missingId = R.id.volumeSwipe
            val volumeSwipe = ViewBindings.findChildViewById<Button>(inflate, missingId) ?: return@bind
            missingId = R.id.volumeSwipeLayout
            val volumeSwipeLayout =
                ViewBindings.findChildViewById<MaterialCardView>(inflate, missingId) ?: return@bind
            // Arguments are positional, so their order must match the BrowseExoPlayerBinding
            // constructor.
            binding = BrowseExoPlayerBinding(
                mainLayout, brightnessOverlay, brightnessSwipe, brightnessSwipeLayout,
                btnFavorite, btnPauseVideo, btnPremiumUser, btnShare, btnVideoShuffle,
                extraLayout, mainLayout, linearLayout, linearLayout2,
                linkText, playerView, progressBar, seekBar, thumbnailIcon, visitBtn,
                volumeOverlay, volumeSwipe, volumeSwipeLayout
            )
            return mainLayout
        }
        // getResourceName gives the full "package:type/name" of the first id that was not found.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
        )
    }

    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Runs a single refresh per post; onResume posts it once, and the repeating refresh comes from
     * the polling thread started in onViewCreated.
     */
    @JvmField val updateTask: Runnable = Runnable {
        updateTimeline()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VideoLinkHelper.applyGradientBackground(binding.root.context, binding.visitBtn)
        if (isAdded) {
            // The same compact-mode block runs again in onResume and onPause. In compact mode the
            // side layouts are hidden, the bottom margin is 8sdp and sound is muted; otherwise the
            // layouts show, the margin is 53sdp and sound is unmuted.
            if (AppConstants.isCompactMode) {
                binding.linearLayout.visibility = View.INVISIBLE
                binding.linearLayout2.visibility = View.INVISIBLE
                VideoLinkHelper.setBottomMargin(
                    binding.root.context,
                    binding.extraLayout,
                    SdpR.dimen._8sdp
                )
                viewModel.setMuted(true)
            } else {
                binding.linearLayout.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.VISIBLE
                VideoLinkHelper.setBottomMargin(
                    binding.root.context,
                    binding.extraLayout,
                    SdpR.dimen._53sdp
                )
                viewModel.setMuted(false)
            }
            // The player must be fetched here, before initializePlayer below attaches it to
            // playerView.
            player = getPlaybackViewModel().getPlayer(requireContext())
            audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            window = requireActivity().window
            // Created before the main layout's touch listener below, which forwards every event to
            // it.
            gestureDetector = GestureDetector(requireContext(), GestureListener())
            // Posts a timeline refresh to the UI thread about every 300 ms until the fragment is
            // detached or this view is destroyed. activity?. skips the post once there is no activity.
            val threadView = view
            Thread {
                try {
                    while (isAdded && this@BrowseExoPlayerFragment.view === threadView) {
                        Thread.sleep(300)
                        activity?.runOnUiThread {
                            updateTimeline()
                        }
                    }
                } catch (_: InterruptedException) {
                }
            }.start()
            val thumbnailActivity = context as? Activity
            // Glide loads only into an activity that AppUtils reports as alive. override(100, 100)
            // decodes a small bitmap, and the placeholder shows while loading or when the item has
            // no thumbnail.
            if (AppUtils.isActivityAlive(thumbnailActivity) && thumbnailActivity != null) {
                Glide.with(thumbnailActivity)
                    .load(videoItem?.onlineVideoThumbnail)
                    .placeholder(R.drawable.icon)
                    .override(100, 100)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.thumbnailIcon)
            }
            binding.linkText.text = videoItem?.onlineVideoLink
            binding.linkText.apply {
                videoItem?.onlineVideoLink
            }
            binding.visitBtn.setOnClickListener {
                // With no link the tap does nothing.
                val link = videoItem?.onlineVideoLink ?: return@setOnClickListener
                // The in-app browser opens the original link (BrowserActivity's "UrlExtrasKey").
                NavigationClickListener(this@BrowseExoPlayerFragment, 0).onClick(it)
            }
            try {
                // The icon follows the global AppState flag, so every page shows the same shuffle
                // state.
                if (AppState.isShuffleOn) {
                    binding.btnVideoShuffle.setImageResource(R.drawable.un_shuffle)
                } else {
                    binding.btnVideoShuffle.setImageResource(R.drawable.shuffle)
                }
            } catch (e: Exception) {
            }
            // Preferences are read in mode 0 (MODE_PRIVATE); both flags default to false, so the
            // overlays keep their background unless a flag is set.
            if (requireContext()
                    .getSharedPreferences("appPreference", 0)
                    .getBoolean("removeBrightNessGestureBg", false)
            ) {
                binding.brightnessOverlay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            }
            if (requireContext()
                    .getSharedPreferences("appPreference", 0)
                    .getBoolean("removeVolumeGestureBg", false)
            ) {
                binding.volumeOverlay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            }
            // Needs player, binding and the cache directory to be ready, which the steps above
            // provide.
            initializePlayer()
            val currentActivity = context as? Activity
            with(binding) {
                mainLayout.setOnTouchListener { _, event ->
                    gestureDetector?.onTouchEvent(event)
                    // Returning true consumes the whole touch sequence, so the gesture detector
                    // also receives the moves and the up event it needs to detect taps.
                    true
                }
                linkText.setOnClickListener {
                    linkText.isSelected = !linkText.isSelected
                }
                btnPremiumUser.setOnClickListener {
                    startActivity(Intent(requireContext(), InAppActivity::class.java))
                }
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only user drags seek; the progress that updateTimeline writes arrives
                        // with fromUser false and is ignored.
                        if (fromUser) {
                            // Maps the 0 to 100 bar onto the duration; for example, progress 25 of
                            // an 80000 ms video seeks to 20000 ms.
                            player?.let { it.seekTo(progress * it.duration / 100) }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
                btnVideoShuffle.setOnClickListener {
                    // Taps are ignored when the fragment's context is not an Activity.
                    currentActivity ?: return@setOnClickListener
                    AppState.isShuffleOn = !AppState.isShuffleOn
                    btnVideoShuffle.setImageResource(
                        if (AppState.isShuffleOn) R.drawable.un_shuffle else R.drawable.shuffle
                    )
                }
                // Saves the reel into Movies/Short Form Video Player once; the icon fills when it is there.
                btnFavorite.setOnClickListener {
                    // The folder scan runs on the IO dispatcher and is cancelled with the view's
                    // lifecycle.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { scanMoviesFolder(this@BrowseExoPlayerFragment) }
                }
                btnShare.setOnClickListener {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, videoItem?.onlineVideoLink)
                    }
                    // The chooser is created with a null title, so the system shows its default
                    // title.
                    startActivity(Intent.createChooser(shareIntent, null))
                }
                // The factory instance is filled in lazily, and both detectors are built from that
                // one instance.
                if (GestureDetectorFactory.instance == null) {
                    GestureDetectorFactory.instance = GestureDetectorFactory.INSTANCE
                }
                val brightnessGestureDetector = GestureDetectorFactory.instance!!.createDetector(
                    requireContext(),
                    { value: Float ->
                        currentBrightness = value
                        val params = window.attributes
                        params.screenBrightness = value
                        // The attributes must be assigned back to the window; changing the object
                        // alone does not apply the new brightness.
                        window.attributes = params
                    },
                    SwipeControl.BRIGHTNESS,
                    {
                        isSwiping = true
                        // The indicator button is visible only while this swipe lasts; onPause
                        // also hides it if the swipe is cut short.
                        brightnessSwipe.visibility = View.VISIBLE
                    },
                    {
                        isSwiping = false
                        brightnessSwipe.visibility = View.GONE
                    }
                )
                if (GestureDetectorFactory.instance == null) {
                    GestureDetectorFactory.instance = GestureDetectorFactory.INSTANCE
                }
                val volumeGestureDetector = GestureDetectorFactory.instance!!.createDetector(
                    requireContext(),
                    { value: Float ->
                        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        // The swipe value is scaled by the stream maximum and truncated; for
                        // example, 0.5 with a maximum of 15 sets volume 7. Flag 0 shows no system
                        // volume UI.
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            (value * maxVolume).toInt(),
                            0
                        )
                    },
                    SwipeControl.VOLUME,
                    {
                        isSwiping = true
                        volumeSwipe.visibility = View.VISIBLE
                    },
                    {
                        isSwiping = false
                        volumeSwipe.visibility = View.GONE
                    }
                )

                // The swipe locks the Browse pager while it lasts, and the first one ends the hint.
                brightnessOverlay.setOnTouchListener(SwipeGestureTouchListener(this@BrowseExoPlayerFragment, brightnessGestureDetector, 0))

                volumeOverlay.setOnTouchListener(SwipeGestureTouchListener(this@BrowseExoPlayerFragment, volumeGestureDetector, 1))
            }
        }
    }

    /**
     * Returns null when there is no player or its timeline is empty; otherwise it returns the
     * media id of the window at the current item index.
     */
    private fun getCurrentMediaId(): String? {
        return player?.let { player ->
            val timeline = player.currentTimeline
            if (timeline.isEmpty) return null
            val window = timeline.getWindow(player.currentMediaItemIndex, Timeline.Window())
            window.mediaItem.mediaId
        }
    }

    /**
     * Restarts the premium icon animation, reapplies the mode block, resumes playback, posts one
     * timeline refresh, checks the Movies folder and records history. It then reloads the source
     * only when the player holds a different item.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            val rotateAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim)
            binding.btnPremiumUser.startAnimation(rotateAnim)
            if (AppConstants.isCompactMode) {
                binding.linearLayout.visibility = View.INVISIBLE
                binding.linearLayout2.visibility = View.INVISIBLE
                VideoLinkHelper.setBottomMargin(
                    binding.root.context,
                    binding.extraLayout,
                    SdpR.dimen._8sdp
                )
                viewModel.setMuted(true)
            } else {
                binding.linearLayout.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.VISIBLE
                VideoLinkHelper.setBottomMargin(
                    binding.root.context,
                    binding.extraLayout,
                    SdpR.dimen._53sdp
                )
                viewModel.setMuted(false)
            }
        }
        player?.let {
            // playWhenReady is set only when playback has stopped, so a playing player is left
            // alone.
            if (!it.isPlaying) it.playWhenReady = true
        }
        handler.post(updateTask)
        // The save icon shows whether this reel is already in the Movies folder.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { scanMoviesFolderAlt(this@BrowseExoPlayerFragment) }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            videoItem?.let { getPlaybackViewModel().addToHistory(it) }
        }

        val currentVideo = getCurrentMediaId()
        // initializePlayer tags the item with the play link as its media id, so a freshly attached
        // player matches and keeps its prepared source. A player still holding another item's id
        // gets this item's source.
        if (currentVideo != videoItem?.onlineVideoPlaylink) {
            player?.apply {
                val context = requireContext()
                // The cache is created once and shared through AppUtils; NoOpCacheEvictor never
                // evicts entries.
                if (AppUtils.cache == null) {
                    AppUtils.cache = SimpleCache(
                        File(context.cacheDir, "media_cache"),
                        NoOpCacheEvictor(),
                        StandaloneDatabaseProvider(context.applicationContext)
                    )
                }
                // FLAG_BLOCK_ON_CACHE waits for a locked cache span instead of bypassing the
                // cache, and FLAG_IGNORE_CACHE_ON_ERROR reads upstream after a cache error.
                val cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(AppUtils.cache!!)
                    .setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
                    .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                val mediaItem = MediaItem.fromUri(Uri.parse(videoItem?.onlineVideoPlaylink))
                val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem)
                // Passing false keeps the current item index and position instead of resetting to
                // the default start.
                setMediaSource(mediaSource, false)
                prepare()
            }
        }
    }

    /**
     * When onDestroyView has already run, player is null, so releasePlayer here only clears the
     * field again.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.releaseResources()
        getPlaybackViewModel().releasePlayer()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // A visible indicator means a swipe was cut off before its end callback; the indicators
        // are hidden and the parent pager is given back its swipe.
        if (binding.brightnessSwipe.visibility == View.VISIBLE || binding.volumeSwipe.visibility == View.VISIBLE) {
            binding.brightnessSwipe.visibility = View.GONE
            binding.volumeSwipe.visibility = View.GONE
            (parentFragment as? BrowseVideosFragment)?.allowPageSwipe()
        }
        player?.playWhenReady = false
        handler.removeCallbacks(updateTask)
        // Stores the position that initializePlayer seeks to the next time a view is created; the
        // !! assumes the player is still set.
        getPlaybackViewModel().playbackPosition = player!!.currentPosition
        if (isAdded) {
            binding.btnPremiumUser.clearAnimation()
            if (AppConstants.isCompactMode) {
                binding.linearLayout.visibility = View.INVISIBLE
                binding.linearLayout2.visibility = View.INVISIBLE
                VideoLinkHelper.setBottomMargin(
                    binding.root.context,
                    binding.extraLayout,
                    SdpR.dimen._8sdp
                )
                viewModel.setMuted(true)
            } else {
                binding.linearLayout.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.VISIBLE
                VideoLinkHelper.setBottomMargin(
                    binding.root.context,
                    binding.extraLayout,
                    SdpR.dimen._53sdp
                )
                viewModel.setMuted(false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(updateTask)
        // Null-safe repeat of the pause and save, for when onStop runs without a usable onPause
        // state.
        player?.apply {
            playWhenReady = false
            getPlaybackViewModel().playbackPosition = currentPosition
        }
    }

    /**
     * The view model releases its player first. Because player is cleared before releasePlayer
     * runs, the final call finds null and stops nothing itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getPlaybackViewModel().releasePlayer()
        player = null
        handler.removeCallbacks(updateTask)
        AppUtils.releaseResources()
        releasePlayer()
    }

    /**
     * Requires a live view and a non-null player. Shows a Lottie heart over the main layout,
     * resumes playback if it is stopped, and adds the item to favorites on the IO dispatcher.
     */
    fun showHeartAnimation() {
        val currentBinding = binding
        val context = requireContext()
        if (e_2.J == null) {
            val lottieView = LottieAnimationView(context.applicationContext)
            lottieView.setAnimation("heart.json")
            e_2.J = lottieView
        }
        val heartView = e_2.J!!
        (heartView.parent as? ViewGroup)?.removeView(heartView)
        val container = currentBinding.mainLayout
        container.addView(heartView)
        // The listener removes itself, so it runs once per show; the view is taken out when the
        // animation ends.
        heartView.viewTreeObserver.addOnGlobalLayoutListener(LottieLayoutListener(1, container, heartView))
        if (!player!!.isPlaying) {
            player?.playWhenReady = true
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            videoItem?.let { getPlaybackViewModel().addToFavorites(it) }
        }
    }

    fun togglePlayPause() {
        val currentPlayer = player ?: return
        // An ended video restarts from 0 and plays, and the pause icon is hidden.
        if (currentPlayer.playbackState == Player.STATE_ENDED) {
            currentPlayer.seekTo(0L)
            currentPlayer.playWhenReady = true
            binding.btnPauseVideo.visibility = View.GONE
        } else {
            // playerView.player is the same player that initializePlayer attached, so toggling it
            // toggles the field's player.
            val viewPlayer = binding.playerView.player!!
            viewPlayer.playWhenReady = !binding.playerView.player!!.playWhenReady
            // The check reads playWhenReady after the toggle, so the pause icon and swipe cards show
            // only when playback is not requested.
            if (binding.playerView.player!!.playWhenReady) {
                binding.btnPauseVideo.visibility = View.GONE
                binding.brightnessSwipeLayout.visibility = View.GONE
                binding.volumeSwipeLayout.visibility = View.GONE
            } else {
                binding.btnPauseVideo.visibility = View.VISIBLE
                binding.brightnessSwipeLayout.visibility = View.VISIBLE
                binding.volumeSwipeLayout.visibility = View.VISIBLE
            }
        }
    }

    /** Compares the reel id of a link with a file name, ignoring separators and case. */
    internal fun matchesReelFile(url: String, fileName: String): Boolean {
        val reelId = url.substringAfter("reel/")
            .substringBefore("?")
            .substringBefore("/")
            .replace("-", "")
            .replace("_", "")
            .replace(" ", "")
            .lowercase(Locale.ROOT)
        val normalizedName = fileName.replace("%20", "")
            .replace(".mp4", "")
            .replace("-", "")
            .replace("_", "")
            .replace(" ", "")
            .lowercase(Locale.ROOT)
        return normalizedName.contains(reelId, false)
    }

    /**
     * Writes the position as a percent of the duration; 15000 ms of 60000 ms gives 25. An unknown
     * duration is not positive and is skipped, and exceptions are swallowed, so a refresh arriving
     * after teardown does nothing.
     */
    private fun updateTimeline() {
        try {
            val currentPlayer = player ?: return
            if (currentPlayer.duration > 0) {
                binding.seekBar.progress =
                    (currentPlayer.currentPosition * 100 / currentPlayer.duration).toInt()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs from the STATE_READY listener: it shows the pause icon, overlays and swipe cards, hides
     * the loading bar and makes the layout clickable again.
     */
    fun showControls() {
        controlsHidden = false
        binding.btnPauseVideo.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.brightnessOverlay.visibility = View.VISIBLE
        binding.volumeOverlay.visibility = View.VISIBLE
        binding.brightnessSwipeLayout.visibility = View.VISIBLE
        binding.volumeSwipeLayout.visibility = View.VISIBLE
        binding.mainLayout.isClickable = true
    }

    /**
     * Runs before prepare, so the loading bar shows and the swipe overlays cannot be used while
     * the source is preparing.
     */
    fun hideControls() {
        controlsHidden = true
        binding.btnPauseVideo.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.brightnessOverlay.visibility = View.GONE
        binding.volumeOverlay.visibility = View.GONE
        binding.brightnessSwipeLayout.visibility = View.GONE
        binding.volumeSwipeLayout.visibility = View.GONE
        binding.mainLayout.isClickable = false
    }

    /**
     * Pauses and stops the player without calling release(), then drops the field; it does nothing
     * when player is already null.
     */
    private fun releasePlayer() {
        player?.apply {
            pause()
            stop()
        }
        player = null
    }

    /**
     * Attaches the player to playerView with its controller off, the last frame kept on reset, no
     * buffering spinner and a transparent shutter. It then prepares a cached source for the item
     * and seeks to the stored position.
     */
    fun initializePlayer() {
        with(binding.playerView) {
            useController = false
            player = this@BrowseExoPlayerFragment.player
            setKeepContentOnPlayerReset(true)
            setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            setShutterBackgroundColor(Color.TRANSPARENT)
        }

        val context = requireContext()
        if (AppUtils.cache == null) {
            AppUtils.cache = SimpleCache(
                File(context.cacheDir, "media_cache"),
                NoOpCacheEvictor(),
                StandaloneDatabaseProvider(context.applicationContext)
            )
        }
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(AppUtils.cache!!)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // The play link is the item's media id, which onResume compares to keep the prepared source.
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(videoItem?.onlineVideoPlaylink)).setMediaId(videoItem?.onlineVideoPlaylink ?: "").build()
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)
        // This overload resets the position, so the seekTo below is what restores the position
        // saved in onPause or onStop.
        player?.setMediaSource(mediaSource)
        player?.apply {
            hideControls()
            prepare()
        }
        player?.let { exoPlayer ->
            val playerStartPositionMs = getPlaybackViewModel().playbackPosition
            exoPlayer.seekTo(playerStartPositionMs)
            // Registered on the player, so showControls runs every time playback reaches
            // STATE_READY, including after buffering.
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        showControls()
                    }
                }
            })
        }
    }

    /**
     * onDown returns true so the detector keeps the gesture. onSingleTapConfirmed fires only once
     * the double-tap timeout has passed, so one tap toggles play and two taps only show the heart.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            togglePlayPause()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            showHeartAnimation()
            return true
        }
    }

}
