/*
 * Shows one found video's thumbnail and title, six quality cards and a start button, with the
 * quality data read from shared AppConstants state that must already be filled before the screen
 * opens. onCreate builds the view binding by hand, marks up to three quality rows available
 * according to how many download URLs there are, preselects Full HD and wires every button to a
 * DownloadClickListener carrying a per-button code. updateQualitySelection is the one path that
 * moves the selection: it restyles all six cards, recolors their availability labels and, through
 * setSelectedQuality, keeps exactly one of six boolean flags true. showDownloadFragment later
 * swaps the quality list for a DownloadManagerFragment.
 */
package com.ixnodex.videoplayer.hd.view.activity

import ads.BannerAds
import app.binding.DownloadDetailBinding
import app.billing.BillingManager
import app.browser.cache.DownloadClickListener
import app.browser.cache.ImageLoadListener
import app.browser.cache.NoOpAction
import app.download.DownloadEnqueuer
import app.launcher.CoroutineLauncher
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.linkutils.VideoLinkHelper
import app.ui.DownloadManagerFragment
import android.app.DownloadManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.M_2
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.utils.BaseActivity

class DownloadDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate; setTextColorRes and setTextAndColor resolve colors through
     * binding.root.context, so calling them before onCreate sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DownloadDetailBinding
    /**
     * Holds the thumbnail image address that Glide loads in onCreate, not a download link.
     */
    var videoUrl: String? = null
    var videoTitle: String? = null
    /**
     * After setSelectedQuality runs with 0 to 5, exactly one of these six flags is true; until the
     * first call they are all false.
     */
    var isUltraHdSelected = false
    var isFullHdSelected = false
    var isHdSelected = false
    var isSdSelected = false
    var isVgaSelected = false
    var isBasicSelected = false
    /**
     * Receives every entry of AppConstants.downloadUrls in onCreate, in order; the count of those
     * entries is what decides how many quality rows read as available.
     */
    val items = ArrayList<Any>()
    /**
     * Built once with the activity and registered with the back dispatcher as the last step of
     * onCreate.
     */
    val onBackPressedCallback = M_2(this, 3)

    /**
     * Hides the quality cards and the start button and shows the frame that the download manager
     * fragment fills, so the selection UI is no longer reachable on this screen.
     */
    fun showDownloadFragment() {
        binding.qualitiesCardViews.visibility = View.GONE
        binding.btnStartDownload.visibility = View.GONE
        binding.downloadManagerFrameLayout.visibility = View.VISIBLE
        val downloadManagerFragment = DownloadManagerFragment()
        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in the frame, so calling this twice leaves one
            // fragment rather than two stacked; commit is applied asynchronously and throws
            // IllegalStateException if the activity state has already been saved.
            replace(R.id.downloadManagerFrameLayout, downloadManagerFragment, null)
            commit()
        }
    }

    // A found video's row opens this screen again once this one is gone.
    override fun onDestroy() {
        AppConstants.downloadDetailOpened = false
        super.onDestroy()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Inflated without a parent, so the layout is only attached when setContentView runs
        // further down.
        val rootView = layoutInflater.inflate(R.layout.activity_download_detail, null, false)

        // Fails on the first view of the layout that cannot be found
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Views whose results are thrown away are still looked up, so a layout that lacks any of
        // them fails here rather than later.
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.adsLayout)
            ?: missingView(R.id.adsLayout)
        val bannerAdParentLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.bannerAdParentLayout)
            ?: missingView(R.id.bannerAdParentLayout)
        val bannerAdViewContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.bannerAdViewContainer)
            ?: missingView(R.id.bannerAdViewContainer)
        val bannerAdisLoading = ViewBindings.findChildViewById<TextView>(rootView, R.id.bannerAdisLoading)
            ?: missingView(R.id.bannerAdisLoading)
        val bannerDivider = ViewBindings.findChildViewById<View>(rootView, R.id.bannerDivider)
            ?: missingView(R.id.bannerDivider)
        val bannerDivider2 = ViewBindings.findChildViewById<View>(rootView, R.id.bannerDivider2)
            ?: missingView(R.id.bannerDivider2)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.bsicQualityCL)
            ?: missingView(R.id.bsicQualityCL)
        val btnBack = ViewBindings.findChildViewById<ImageView>(rootView, R.id.btnBack)
            ?: missingView(R.id.btnBack)
        val btnBasicQuality = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnBasicQuality)
            ?: missingView(R.id.btnBasicQuality)
        val btnFullHdQuality = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnFullHdQuality)
            ?: missingView(R.id.btnFullHdQuality)
        val btnHDQuality = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnHDQuality)
            ?: missingView(R.id.btnHDQuality)
        val btnSDQuality = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnSDQuality)
            ?: missingView(R.id.btnSDQuality)
        val btnStartDownload = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnStartDownload)
            ?: missingView(R.id.btnStartDownload)
        val btnUltraHdQuality = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnUltraHdQuality)
            ?: missingView(R.id.btnUltraHdQuality)
        val btnVGAQuality = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.btnVGAQuality)
            ?: missingView(R.id.btnVGAQuality)
        val downloadManagerFrameLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.downloadManagerFrameLayout)
            ?: missingView(R.id.downloadManagerFrameLayout)
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.downloadsIV)
            ?: missingView(R.id.downloadsIV)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.downloadsText)
            ?: missingView(R.id.downloadsText)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.fullHdQualityCL)
            ?: missingView(R.id.fullHdQualityCL)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.hDQualityCL)
            ?: missingView(R.id.hDQualityCL)
        // The layout's root view must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val root = rootView as ConstraintLayout
        val playBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.play_btn)
            ?: missingView(R.id.play_btn)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBar)
            ?: missingView(R.id.progressBar)
        val qualitiesCardViews = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.qualitiesCardViews)
            ?: missingView(R.id.qualitiesCardViews)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.sDQualityCL)
            ?: missingView(R.id.sDQualityCL)
        ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.scrollView)
            ?: missingView(R.id.scrollView)
        val thumbnail = ViewBindings.findChildViewById<ImageView>(rootView, R.id.thumbnail)
            ?: missingView(R.id.thumbnail)
        ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.thumbnail_cardView)
            ?: missingView(R.id.thumbnail_cardView)
        val thumbnailContent = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.thumbnail_content)
            ?: missingView(R.id.thumbnail_content)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.titleToolbarId)
            ?: missingView(R.id.titleToolbarId)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.topLayout)
            ?: missingView(R.id.topLayout)
        val tvBasic = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvBasic)
            ?: missingView(R.id.tvBasic)
        val tvBasicAvailabilityIndicator = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvBasicAvailabilityIndicator)
            ?: missingView(R.id.tvBasicAvailabilityIndicator)
        val tvFullHd = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvFullHd)
            ?: missingView(R.id.tvFullHd)
        val tvFullHdAvailabilityIndicator = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvFullHdAvailabilityIndicator)
            ?: missingView(R.id.tvFullHdAvailabilityIndicator)
        val tvHd = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvHd)
            ?: missingView(R.id.tvHd)
        val tvHdAvailabilityIndicator = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvHdAvailabilityIndicator)
            ?: missingView(R.id.tvHdAvailabilityIndicator)
        val tvSd = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvSd)
            ?: missingView(R.id.tvSd)
        val tvSdAvailabilityIndicator = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvSdAvailabilityIndicator)
            ?: missingView(R.id.tvSdAvailabilityIndicator)
        val tvUltraHd = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvUltraHd)
            ?: missingView(R.id.tvUltraHd)
        val tvUltraHdAvailabilityIndicator = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvUltraHdAvailabilityIndicator)
            ?: missingView(R.id.tvUltraHdAvailabilityIndicator)
        val tvVGA = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvVGA)
            ?: missingView(R.id.tvVGA)
        val tvVGAAvailabilityIndicator = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvVGAAvailabilityIndicator)
            ?: missingView(R.id.tvVGAAvailabilityIndicator)
        val tvVideoName = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvVideoName)
            ?: missingView(R.id.tvVideoName)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.ultraHdQualityCL)
            ?: missingView(R.id.ultraHdQualityCL)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.vGAQualityCL)
            ?: missingView(R.id.vGAQualityCL)

        // Arguments are positional and must match DownloadDetailBinding's parameter order;
        // swapping two arguments of the same type would still compile but bind the wrong views.
        binding = DownloadDetailBinding(
            root, bannerAdParentLayout, bannerAdViewContainer,
            bannerAdisLoading, bannerDivider, bannerDivider2, btnBack, btnBasicQuality,
            btnFullHdQuality, btnHDQuality, btnSDQuality, btnStartDownload, btnUltraHdQuality,
            btnVGAQuality, downloadManagerFrameLayout, playBtn, progressBar, qualitiesCardViews,
            thumbnail, thumbnailContent, tvBasic, tvBasicAvailabilityIndicator, tvFullHd,
            tvFullHdAvailabilityIndicator, tvHd, tvHdAvailabilityIndicator, tvSd, tvSdAvailabilityIndicator,
            tvUltraHd, tvUltraHdAvailabilityIndicator, tvVGA, tvVGAAvailabilityIndicator, tvVideoName
        )
        setContentView(root)

        // The DownloadManager is taken from the root view's context, which is this activity.
        val downloadManager = binding.root.context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The enqueuer lives in a shared static holder, so it is created once and every later
        // instance of this screen reuses it, together with the DownloadManager it was built with.
        if (CoroutineLauncher.downloadEnqueuer == null) {
            CoroutineLauncher.downloadEnqueuer = DownloadEnqueuer(downloadManager)
        }

        // Gives the start button its gradient fill once; the quality cards are styled separately
        // by updateQualitySelection.
        VideoLinkHelper.applyGradientBackground(binding.root.context, binding.btnStartDownload)


        val title = AppConstants.videoTitle
        if (videoUrl != null) {
            videoUrl = null
        }
        // Calling toString on a nullable String gives the text null when the value is null, so
        // videoUrl itself is never null after this line.
        videoUrl = (AppConstants.videoImageUrl as String?).toString()
        val qualities = AppConstants.downloadUrls
        val platform = AppConstants.videoSourceId

        // A non-empty shared title wins; otherwise the source id picks a per-platform label, e.g.
        // an empty title with TIKTOK yields the tiktok_video string, and an id not listed yields
        // null.
        this.videoTitle = if (!title.isNullOrEmpty()) {
            title
        } else {
            val stringResId = when (platform) {
                AppState.FACEBOOK -> R.string.facebook_video
                AppState.INSTAGRAM -> R.string.instagram_video
                AppState.TIKTOK -> R.string.tiktok_video
                AppState.THREADS -> R.string.threads_video
                AppState.LIKEE -> R.string.likee_video
                AppState.SNACKVIDEO -> R.string.snackvideo_video
                AppState.TWITTER -> R.string.twitter_video
                AppState.PINTEREST -> R.string.pinterest_video
                AppState.LINKEDIN -> R.string.linkedin_video
                else -> null
            }
            stringResId?.let { getString(it) }
        }

        // finish only asks the system to close the activity; onCreate keeps running to the end, so
        // the lines below still execute on an empty list.
        if (qualities.isEmpty()) {
            finish()
        }
        items.addAll(qualities)


        // Rows are filled from the top by URL count: one URL marks Full HD, two add HD, three add
        // SD. Ultra HD, VGA and Basic are always shown as not available, and a count above three
        // matches no branch, leaving every label as the layout set it.
        when (qualities.size) {
            // Only reached when the list was empty and finish has already been requested above.
            0 -> {
                setTextAndColor(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvFullHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvSdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvVGAAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvBasicAvailabilityIndicator, R.string.not_available, R.color.red)
            }
            // With one URL, for example, Full HD reads available in green and the other five read
            // not available in red.
            1 -> {
                setTextAndColor(this, binding.tvFullHd, R.string.full_hd, R.color.white)
                setTextAndColor(this, binding.tvFullHdAvailabilityIndicator, R.string.available, R.color.green)
                setTextAndColor(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvSdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvVGAAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvBasicAvailabilityIndicator, R.string.not_available, R.color.red)
            }
            2 -> {
                setTextAndColor(this, binding.tvFullHdAvailabilityIndicator, R.string.available, R.color.green)
                setTextAndColor(this, binding.tvHdAvailabilityIndicator, R.string.available, R.color.green)
                setTextAndColor(this, binding.tvFullHd, R.string.full_hd, R.color.white)
                setTextAndColor(this, binding.tvHd, R.string.hd, R.color.white)
                setTextAndColor(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvSdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvVGAAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvBasicAvailabilityIndicator, R.string.not_available, R.color.red)
            }
            3 -> {
                setTextAndColor(this, binding.tvFullHdAvailabilityIndicator, R.string.available, R.color.green)
                setTextAndColor(this, binding.tvHdAvailabilityIndicator, R.string.available, R.color.green)
                setTextAndColor(this, binding.tvSdAvailabilityIndicator, R.string.available, R.color.green)
                setTextAndColor(this, binding.tvFullHd, R.string.full_hd, R.color.white)
                setTextAndColor(this, binding.tvHd, R.string.hd, R.color.white)
                setTextAndColor(this, binding.tvSd, R.string.sd, R.color.white)
                setTextAndColor(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvVGAAvailabilityIndicator, R.string.not_available, R.color.red)
                setTextAndColor(this, binding.tvBasicAvailabilityIndicator, R.string.not_available, R.color.red)
            }
        }


        // Preselects Full HD. With two URLs this paints the Full HD card as selected with black
        // text, keeps HD's available label green, leaves the red labels red and finally turns the
        // Full HD label black. With no URLs the Full HD label still turns black even though it
        // reads not available.
        updateQualitySelection(1)

        // The placeholder stays up while loading and is reused on failure; ImageLoadListener
        // receives this activity and is told the outcome of the load.
        Glide.with(this).load(videoUrl)
            .placeholder(R.drawable.ic_loading_placeholder)
            .error(R.drawable.ic_loading_placeholder)
            .listener(ImageLoadListener(this))
            .into(binding.thumbnail)

        // A null videoTitle is rendered by the string template as the text null.
        binding.tvVideoName.text = "Title : $videoTitle"
        // Each button gets its own listener carrying a code: 0 back, 1 start download, then 2 to 7
        // for Ultra HD, Full HD, HD, SD, VGA and Basic. These codes run two higher than the
        // quality indexes that updateQualitySelection uses, where Ultra HD is 0.
        DownloadClickListener(this, 0).also {
            binding.btnBack.setOnClickListener(it)
        }
        DownloadClickListener(this, 1).also {
            binding.btnStartDownload.setOnClickListener(it)
        }
        DownloadClickListener(this, 2).also {
            binding.btnUltraHdQuality.setOnClickListener(it)
        }
        DownloadClickListener(this, 3).also {
            binding.btnFullHdQuality.setOnClickListener(it)
        }
        DownloadClickListener(this, 4).also { binding.btnHDQuality.setOnClickListener(it) }
        DownloadClickListener(this, 5).also { binding.btnSDQuality.setOnClickListener(it) }
        DownloadClickListener(this, 6).also {
            binding.btnVGAQuality.setOnClickListener(it)
        }
        DownloadClickListener(this, 7).also { binding.btnBasicQuality.setOnClickListener(it) }


        // A banner is requested only when BillingManager is not querying and the banner is not
        // disabled; in both other cases the whole banner area is hidden so it takes no space.
        if (!BillingManager.querying)
        {
            if (
                AppState.bannerDisabled == false
            ) {
                BannerAds.loadBanner(
                    binding.root.context,
                    binding.bannerAdViewContainer,
                    binding.bannerAdParentLayout, binding.bannerAdisLoading, NoOpAction.ZERO, NoOpAction.ONE
                )
            }
            else
            {
                binding.bannerAdParentLayout.visibility = View.GONE
            }
        }
        else
        {
            binding.bannerAdParentLayout.visibility = View.GONE
        }

        // Bound to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Marks a card as selected with a stroked gradient and switches its label to black;
     * setUnselectedStyle undoes both.
     */
    fun highlightSelected(container: MaterialCardView, textView: TextView) {
        VideoLinkHelper.applyStrokedGradientBackground(this, container)
        setTextColorRes(textView, R.color.black)
    }

    /**
     * Indexes 0 to 5 mean Ultra HD, Full HD, HD, SD, VGA and Basic; any other value leaves all six
     * flags as they were.
     */
    fun setSelectedQuality(quality: Int) {
        when (quality) {
            0 -> {
                isUltraHdSelected = true
                isFullHdSelected = false
                isHdSelected = false
                isSdSelected = false
                isVgaSelected = false
                isBasicSelected = false
            }

            1 -> {
                isFullHdSelected = true
                isUltraHdSelected = false
                isHdSelected = false
                isSdSelected = false
                isVgaSelected = false
                isBasicSelected = false
            }

            2 -> {
                isHdSelected = true
                isUltraHdSelected = false
                isFullHdSelected = false
                isSdSelected = false
                isVgaSelected = false
                isBasicSelected = false
            }

            3 -> {
                isSdSelected = true
                isUltraHdSelected = false
                isFullHdSelected = false
                isHdSelected = false
                isVgaSelected = false
                isBasicSelected = false
            }

            4 -> {
                isVgaSelected = true
                isUltraHdSelected = false
                isFullHdSelected = false
                isHdSelected = false
                isSdSelected = false
                isBasicSelected = false
            }

            5 -> {
                isBasicSelected = true
                isUltraHdSelected = false
                isFullHdSelected = false
                isHdSelected = false
                isSdSelected = false
                isVgaSelected = false
            }
        }
    }

    /**
     * i is a color resource id, resolved through the binding's context before it is applied.
     */
    fun setTextColorRes(view: TextView, i: Int) {
        view.setTextColor(binding.root.context.getColor(i))
    }

    /**
     * Both gradient stops use the same color, so the card gets a flat fill.
     */
    fun setUnselectedStyle(container: MaterialCardView, textView: TextView) {
        container.background =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ContextCompat.getColor(this, R.color.languageItemColor),
                    ContextCompat.getColor(this, R.color.languageItemColor)
                )
            ).apply {
                // Copies the card's corner radius so the new background keeps the rounded shape of
                // the card.
                cornerRadius = container.radius.toFloat()
            }
        // Width 0 and color 0 together clear any outline left from highlightSelected.
        container.strokeWidth = 0
        container.setStrokeColor(0)
        setTextColorRes(textView, R.color.white)
    }

    /**
     * Takes a quality index from 0 to 5. Each branch highlights one card, sets the matching flag,
     * gives the other five cards the unselected style and turns their available labels green; any
     * other index returns before anything is changed.
     */
    fun updateQualitySelection(selectedQuality: Int) {
        val indicator: TextView

        // indicator is assigned in every branch, and the else branch returns, so it is always set
        // when the final line runs.
        when (selectedQuality) {
            0 -> { // Ultra HD
                indicator = binding.tvUltraHdAvailabilityIndicator
                highlightSelected(binding.btnUltraHdQuality, binding.tvUltraHd)
                setSelectedQuality(0)
                setUnselectedStyle(binding.btnFullHdQuality, binding.tvFullHd)
                setUnselectedStyle(binding.btnHDQuality, binding.tvHd)
                setUnselectedStyle(binding.btnSDQuality, binding.tvSd)
                setUnselectedStyle(binding.btnVGAQuality, binding.tvVGA)
                setUnselectedStyle(binding.btnBasicQuality, binding.tvBasic)

                setAvailableColor(binding.tvFullHdAvailabilityIndicator)
                setAvailableColor(binding.tvHdAvailabilityIndicator)
                setAvailableColor(binding.tvSdAvailabilityIndicator)
                setAvailableColor(binding.tvVGAAvailabilityIndicator)
                setAvailableColor(binding.tvBasicAvailabilityIndicator)
            }

            1 -> { // Full HD
                indicator = binding.tvFullHdAvailabilityIndicator
                highlightSelected(binding.btnFullHdQuality, binding.tvFullHd)
                setSelectedQuality(1)
                setUnselectedStyle(binding.btnUltraHdQuality, binding.tvUltraHd)
                setUnselectedStyle(binding.btnHDQuality, binding.tvHd)
                setUnselectedStyle(binding.btnSDQuality, binding.tvSd)
                setUnselectedStyle(binding.btnVGAQuality, binding.tvVGA)
                setUnselectedStyle(binding.btnBasicQuality, binding.tvBasic)

                setAvailableColor(binding.tvUltraHdAvailabilityIndicator)
                setAvailableColor(binding.tvHdAvailabilityIndicator)
                setAvailableColor(binding.tvSdAvailabilityIndicator)
                setAvailableColor(binding.tvVGAAvailabilityIndicator)
                setAvailableColor(binding.tvBasicAvailabilityIndicator)
            }

            2 -> { // HD
                indicator = binding.tvHdAvailabilityIndicator
                highlightSelected(binding.btnHDQuality, binding.tvHd)
                setSelectedQuality(2)
                setUnselectedStyle(binding.btnUltraHdQuality, binding.tvUltraHd)
                setUnselectedStyle(binding.btnFullHdQuality, binding.tvFullHd)
                setUnselectedStyle(binding.btnSDQuality, binding.tvSd)
                setUnselectedStyle(binding.btnVGAQuality, binding.tvVGA)
                setUnselectedStyle(binding.btnBasicQuality, binding.tvBasic)

                setAvailableColor(binding.tvUltraHdAvailabilityIndicator)
                setAvailableColor(binding.tvFullHdAvailabilityIndicator)
                setAvailableColor(binding.tvSdAvailabilityIndicator)
                setAvailableColor(binding.tvVGAAvailabilityIndicator)
                setAvailableColor(binding.tvBasicAvailabilityIndicator)
            }

            3 -> { // SD
                indicator = binding.tvSdAvailabilityIndicator
                highlightSelected(binding.btnSDQuality, binding.tvSd)
                setSelectedQuality(3)
                setUnselectedStyle(binding.btnUltraHdQuality, binding.tvUltraHd)
                setUnselectedStyle(binding.btnFullHdQuality, binding.tvFullHd)
                setUnselectedStyle(binding.btnHDQuality, binding.tvHd)
                setUnselectedStyle(binding.btnVGAQuality, binding.tvVGA)
                setUnselectedStyle(binding.btnBasicQuality, binding.tvBasic)

                setAvailableColor(binding.tvUltraHdAvailabilityIndicator)
                setAvailableColor(binding.tvFullHdAvailabilityIndicator)
                setAvailableColor(binding.tvHdAvailabilityIndicator)
                setAvailableColor(binding.tvVGAAvailabilityIndicator)
                setAvailableColor(binding.tvBasicAvailabilityIndicator)
            }

            4 -> { // VGA
                indicator = binding.tvVGAAvailabilityIndicator
                highlightSelected(binding.btnVGAQuality, binding.tvVGA)
                setSelectedQuality(4)
                setUnselectedStyle(binding.btnUltraHdQuality, binding.tvUltraHd)
                setUnselectedStyle(binding.btnFullHdQuality, binding.tvFullHd)
                setUnselectedStyle(binding.btnHDQuality, binding.tvHd)
                setUnselectedStyle(binding.btnSDQuality, binding.tvSd)
                setUnselectedStyle(binding.btnBasicQuality, binding.tvBasic)

                setAvailableColor(binding.tvUltraHdAvailabilityIndicator)
                setAvailableColor(binding.tvFullHdAvailabilityIndicator)
                setAvailableColor(binding.tvHdAvailabilityIndicator)
                setAvailableColor(binding.tvSdAvailabilityIndicator)
                setAvailableColor(binding.tvBasicAvailabilityIndicator)
            }

            5 -> { // Basic
                indicator = binding.tvBasicAvailabilityIndicator
                highlightSelected(binding.btnBasicQuality, binding.tvBasic)
                setSelectedQuality(5)
                setUnselectedStyle(binding.btnUltraHdQuality, binding.tvUltraHd)
                setUnselectedStyle(binding.btnFullHdQuality, binding.tvFullHd)
                setUnselectedStyle(binding.btnHDQuality, binding.tvHd)
                setUnselectedStyle(binding.btnSDQuality, binding.tvSd)
                setUnselectedStyle(binding.btnVGAQuality, binding.tvVGA)

                setAvailableColor(binding.tvUltraHdAvailabilityIndicator)
                setAvailableColor(binding.tvFullHdAvailabilityIndicator)
                setAvailableColor(binding.tvHdAvailabilityIndicator)
                setAvailableColor(binding.tvSdAvailabilityIndicator)
                setAvailableColor(binding.tvVGAAvailabilityIndicator)
            }

            else -> return
        }

        // Runs last so it overrides the green or red set earlier and leaves the selected card's
        // label black whatever its text.
        setTextColorRes(indicator, R.color.black)
    }

    /**
     * Only labels whose text equals the available string turn green; any other label keeps its
     * current color, including the black it got while it was the selected one.
     */
    private fun setAvailableColor(textView: TextView) {
        if (textView.text == getString(R.string.available)) {
            setTextColorRes(textView, R.color.green)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        // Returns s when it starts with a scheme; otherwise the part from "https://" on, unless s contains "http://"
        @JvmStatic
        fun extractUrl(s: String?): String? {
            if (s != null && !s.isBlank() && (s.startsWith("http://") || s.startsWith("https://"))) {
                return s
            }
            if (s != null && s.indexOf("http://") == -1) {
                val index = s.indexOf("https://")
                if (index != -1) {
                    return s.substring(index)
                }
            }
            return null
        }

        @JvmStatic
        fun setTextAndColor(activity: DownloadDetailActivity, view: TextView, text: Int, color: Int) {
            view.text = activity.getString(text)
            view.setTextColor(activity.binding.root.context.getColor(color))
        }
    }
}
