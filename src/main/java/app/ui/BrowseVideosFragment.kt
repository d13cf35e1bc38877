/*
 * Hosts a vertically paging video feed whose items come from a link string in AppState and can be
 * narrowed to three categories stored as booleans in the "appPreference" shared preferences.
 * onCreateView builds the binding by hand. onViewCreated then wires observers, the network
 * callback and the category toggles, and shows a category picker dialog for a new user. The first
 * onResume calls applyLoginState, which either fills the pager through setupVideoPager or shows
 * the loading or no-internet view. filterVideos and showAllVideos rebuild the pager from the same
 * videoList, and AppState.showAllVideos records which mode is active.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem
import runtime.BooleanHolder
import app.callback.AdCallback
import ads.BannerAds
import app.adapter.MixedFragmentAdapter
import app.billing.BillingManager
import app.binding.BrowseVideosBinding
import app.binding.SelectCategoryDialogBinding
import app.browser.cache.ObserverAdapter
import app.dynamite.SharedHelpers as CollectionUtils
import app.crashlytics.DispatchingCallback
import app.data.VideoToggleViewModel
import app.datastore.TaskRunner
import app.utils.CloseUtils.getBoolean as getPreferenceBoolean
import app.linkutils.AppConstants.categoryThreeChecked as DEFAULT_INSTAGRAM_ENABLED
import app.linkutils.AppConstants.categoryTwoChecked as DEFAULT_TIKTOK_ENABLED
import app.linkutils.AppConstants.categoryOneChecked as DEFAULT_TRENDING_ENABLED
import app.linkutils.AppConstants.HIDE_CHECKBOX
import app.linkutils.AppConstants.instagramCategoryKey as INSTAGRAM_KEY
import app.linkutils.AppConstants.categoryThreeName as INSTAGRAM_TITLE
import app.linkutils.AppConstants.reelsCategoryKey as TIKTOK_KEY
import app.linkutils.AppConstants.categoryTwoName as TIKTOK_TITLE
import app.linkutils.AppConstants.trendingCategoryKey as TRENDING_KEY
import app.linkutils.AppConstants.categoryOneName as TRENDING_TITLE
import app.linkutils.AppState
import app.linkutils.CategoryToggleListener
import app.linkutils.ContinueClickListener
import app.linkutils.NetworkStateCallback
import app.linkutils.SharedState
import app.linkutils.VideoLinkHelper
import tasks.TaskUtils
import app.coroutines.CoroutineDispatchers
import app.coroutines.LifecycleScope
import app.coroutines.CoroutineLauncher

/**
 * Implements AdCallback so ad code can switch pager swiping off and on through disableUserInput
 * and enableUserInput. Most methods read binding, which is assigned in onCreateView, so they must
 * not run before the view exists.
 */
class BrowseVideosFragment : Fragment(), AdCallback {
    /**
     * Makes applyLoginState run from onResume only once per fragment instance. Later resumes only
     * handle the banner and orientation. The flag is not reset in onDestroyView, so a recreated
     * view does not get that call from onResume.
     */
    private var initialLoadDone = false
    /**
     * Remembered so setupVideoPager can unregister the previous callback before adding a new one.
     * It stays null until the pager is first set up.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holds the full parsed list. onViewCreated resets it to empty and applyLoginState replaces
     * it. filterVideos builds a new list from it without changing it, so switching categories
     * never drops items from this list.
     */
    lateinit var videoList: ArrayList<OnlineVideosLinkItem>
    lateinit var binding: BrowseVideosBinding
    /**
     * Scoped to the hosting activity, so isMuted is the same instance for every fragment of that
     * activity that asks for this view model type.
     */
    private val viewModel: VideoToggleViewModel by activityViewModels()
    /**
     * Kept as a single instance so onDestroyView unregisters exactly the object that onViewCreated
     * registered.
     */
    private val networkCallback = NetworkStateCallback()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, then resolves each id itself. The local requireChild throws
        // with the resource name, so a missing view is reported by name instead of showing up
        // later as a null.
        return layoutInflater.inflate(R.layout.fragment_browse_videos, null, false).let { view ->
            // Every bound view must be present in the layout
            fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

            val bannerAdParentLayout = requireChild<ConstraintLayout>(R.id.bannerAdParentLayout)
            val bannerAdViewContainer = requireChild<FrameLayout>(R.id.bannerAdViewContainer)
            val bannerAdisLoading = requireChild<TextView>(R.id.bannerAdisLoading)
            val bannerDivider = requireChild<View>(R.id.bannerDivider)
            val bannerDivider2 = requireChild<View>(R.id.bannerDivider2)
            val btnRefreshVideos = requireChild<SwipeRefreshLayout>(R.id.btnRefreshVideos)
            val checkboxParent = requireChild<ConstraintLayout>(R.id.checkboxParent)
            // These three views are looked up only to prove they exist; they are not passed to the
            // binding.
            requireChild<ImageView>(R.id.imgDataNotFound)
            val instagramCheckBox = requireChild<ImageView>(R.id.instagramCheckBox)
            val instagramVideosCheckBox = requireChild<MaterialCardView>(R.id.instagramVideosCheckBox)
            val loadingIndicator = requireChild<ProgressBar>(R.id.loadingIndicator)
            val noInternet = requireChild<ConstraintLayout>(R.id.noInternet)
            val parentLayout = requireChild<ConstraintLayout>(R.id.parentLayout)
            val tiktokCheckBox = requireChild<ImageView>(R.id.tiktokCheckBox)
            val tiktokVideosCheckBox = requireChild<MaterialCardView>(R.id.tiktokVideosCheckBox)
            val trendingCheckBox = requireChild<ImageView>(R.id.trendingCheckBox)
            val trendingVideosCheckBox = requireChild<MaterialCardView>(R.id.trendingVideosCheckBox)
            val tvInstagramVideos = requireChild<TextView>(R.id.tvInstagramVideos)
            requireChild<TextView>(R.id.tvNoVideoFound)
            requireChild<TextView>(R.id.tvPleaseCheckYourInternetConnection)
            val tvTiktokVideos = requireChild<TextView>(R.id.tvTiktokVideos)
            val tvTrendingVideos = requireChild<TextView>(R.id.tvTrendingVideos)
            val viewPager = requireChild<ViewPager2>(R.id.viewPager)

            // The cast requires the layout root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here. The also block stores the binding before root is
            // returned.
            BrowseVideosBinding(
                view as ConstraintLayout,
                bannerAdParentLayout,
                bannerAdViewContainer,
                bannerAdisLoading,
                bannerDivider,
                bannerDivider2,
                btnRefreshVideos,
                checkboxParent,
                instagramCheckBox,
                instagramVideosCheckBox,
                loadingIndicator,
                noInternet,
                parentLayout,
                tiktokCheckBox,
                tiktokVideosCheckBox,
                trendingCheckBox,
                trendingVideosCheckBox,
                tvInstagramVideos,
                tvTiktokVideos,
                tvTrendingVideos,
                viewPager,
            ).also { binding = it }
        }.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the network callback and the network-state observer registered in onViewCreated for this view lifecycle.
        SharedState.networkStatus.removeObservers(viewLifecycleOwner)
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            if (!initialLoadDone) {
                // A missing network status counts as false, so the no-internet view shows until a
                // value arrives.
                applyLoginState(SharedState.networkStatus.value ?: false)
                initialLoadDone = true
            }
            // The banner is loaded only while the feed is visible. BillingManager.querying being
            // true keeps it hidden, as in updateBannerAd. Both load callbacks are empty.
            if (binding.parentLayout.visibility == View.VISIBLE) {
                if (!BillingManager.querying) {
                    if (!BillingManager.querying) {
                        BannerAds.loadBanner(
                            binding.root.context,
                            binding.bannerAdViewContainer,
                            binding.bannerAdParentLayout,
                            binding.bannerAdisLoading,
                            { },
                            { }
                        )
                    } else {
                        binding.bannerAdParentLayout.visibility = View.GONE
                    }
                } else {
                    binding.bannerAdParentLayout.visibility = View.GONE
                }
            }
        }
        (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        videoList = ArrayList()
        if (!isAdded) return

        // Bound to viewLifecycleOwner, so it is tied to this view rather than to the fragment
        // instance.
        viewModel.isMuted.observe(viewLifecycleOwner, ObserverAdapter(3, BooleanVisibilityAction(this, 1)))

        // Observe network state
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback
            )


        // Registered with viewLifecycleOwner and removed explicitly in onDestroyView.
        SharedState.networkStatus.observe(viewLifecycleOwner, FragmentObserver(2, this))

        // A missing "isUserNew" key counts as true, so the category dialog appears on first run.
        // This method only reads the key.
        if (binding.root.context.getSharedPreferences("appPreference", Context.MODE_PRIVATE)
                .getBoolean("isUserNew", true)
        ) {
            // Any exception while building the dialog, including a null window at the !! below,
            // skips showing it, and the rest of onViewCreated still runs.
            try {
                val context = binding.root.context
                // Passed to the continue listener together with the dialog and the three category
                // holders.
                val onContinueClicked = TaskRunner(7, this)

                val inflater = LayoutInflater.from(context)
                val dialogBinding = SelectCategoryDialogBinding.inflate(inflater)

                val dialog = Dialog(dialogBinding.root.context)
                dialog.setContentView(dialogBinding.root)
                dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                // With both cancel options off, back presses and outside touches do nothing, so
                // the dialog closes only when code dismisses it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                VideoLinkHelper.applyStrokedGradientBackground(context, dialogBinding.btnContinue)

                // BooleanHolder lets the dialog listeners and setCheckImages share one mutable flag
                // per category.
                val trendingEnabled = BooleanHolder().apply { value = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE).getBoolean(TRENDING_KEY, DEFAULT_TRENDING_ENABLED) }
                val tiktokEnabled = BooleanHolder().apply { value = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE).getBoolean(TIKTOK_KEY, DEFAULT_TIKTOK_ENABLED) }
                val instagramEnabled = BooleanHolder().apply { value = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE).getBoolean(INSTAGRAM_KEY, DEFAULT_INSTAGRAM_ENABLED) }

                // Each configured title wins; a null constant falls back to a fixed label.
                dialogBinding.tvTrendingVideos.text = TRENDING_TITLE ?: "Trending"
                dialogBinding.tvTiktokVideos.text = TIKTOK_TITLE ?: "Reels"
                dialogBinding.tvInstagramVideos.text = INSTAGRAM_TITLE ?: "Insta"

                // Redraws all three dialog check marks from the holders, reading their values at
                // the moment it runs.
                fun setCheckImages() {
                    dialogBinding.trendingCheckBox.setImageResource(if (trendingEnabled.value) R.drawable.ic_checked else R.drawable.ic_unchecked)
                    dialogBinding.tiktokCheckBox.setImageResource(if (tiktokEnabled.value) R.drawable.ic_checked else R.drawable.ic_unchecked)
                    dialogBinding.instagramCheckBox.setImageResource(if (instagramEnabled.value) R.drawable.ic_checked else R.drawable.ic_unchecked)
                }

                setCheckImages()

                // Each listener gets the other two holders first, then its own, the dialog binding
                // and an index. The index is 0 for trending, 1 for the TIKTOK_KEY category and 2
                // for the INSTAGRAM_KEY category, the same numbers filterVideos compares with
                // categoryType.
                dialogBinding.trendingVideosCheckBox.setOnClickListener(CategoryToggleListener(tiktokEnabled, instagramEnabled, trendingEnabled, dialogBinding, 0))
                dialogBinding.tiktokVideosCheckBox.setOnClickListener(CategoryToggleListener(trendingEnabled, instagramEnabled, tiktokEnabled, dialogBinding,1))
                dialogBinding.instagramVideosCheckBox.setOnClickListener(CategoryToggleListener(trendingEnabled, tiktokEnabled, instagramEnabled, dialogBinding,2))

                dialogBinding.btnContinue.setOnClickListener(ContinueClickListener(context, trendingEnabled, tiktokEnabled, instagramEnabled, onContinueClicked, dialog))

                dialog.show()
            } catch (error: Exception) {
                error.toString()
            }
        }

        // Same title fallbacks as in the dialog, applied to the fragment's own category row.
        TRENDING_TITLE?.let {
            binding.tvTrendingVideos.text = it
        } ?: run{
            binding.tvTrendingVideos.text = "Trending"
        }
        TIKTOK_TITLE?.let {
            binding.tvTiktokVideos.text = it
        } ?: run{
            binding.tvTiktokVideos.text = "Reels"
        }
        INSTAGRAM_TITLE?.let {
            binding.tvInstagramVideos.text = it
        } ?: run{
            binding.tvInstagramVideos.text = "Insta"
        }

        // When a key is absent these images use fixed fallbacks of true, false and false, while
        // the reads below use the DEFAULT_ constants.
        binding.trendingCheckBox.setImageResource(if (getPreferenceBoolean(requireContext(), TRENDING_KEY, true)) R.drawable.ic_checked else R.drawable.ic_unchecked)
        binding.tiktokCheckBox.setImageResource(if (getPreferenceBoolean(requireContext(), TIKTOK_KEY, false)) R.drawable.ic_checked else R.drawable.ic_unchecked)
        binding.instagramCheckBox.setImageResource(if (getPreferenceBoolean(requireContext(), INSTAGRAM_KEY, false)) R.drawable.ic_checked else R.drawable.ic_unchecked)
        binding.btnRefreshVideos.setOnRefreshListener(DispatchingCallback(12, this))

        // Read once here. Each SettingToggleListener receives plain Boolean copies of the other
        // two categories, so it holds the states at view creation, not later toggles.
        val isTrendingEnabled = getPreferenceBoolean(requireContext(), TRENDING_KEY, DEFAULT_TRENDING_ENABLED)
        val isTiktokEnabled = getPreferenceBoolean(requireContext(), TIKTOK_KEY, DEFAULT_TIKTOK_ENABLED)
        val isInstagramEnabled = getPreferenceBoolean(requireContext(), INSTAGRAM_KEY, DEFAULT_INSTAGRAM_ENABLED)

        // Indexes 0, 1 and 2 follow the same category numbering as the dialog listeners and
        // filterVideos.
        binding.trendingVideosCheckBox.setOnClickListener(SettingToggleListener(isTiktokEnabled, isInstagramEnabled, this, 0))
        binding.tiktokVideosCheckBox.setOnClickListener(SettingToggleListener(isTrendingEnabled,isInstagramEnabled, this, 1))
        binding.instagramVideosCheckBox.setOnClickListener(SettingToggleListener(isTrendingEnabled,isTiktokEnabled, this, 2))
        // Keeps ViewPager2's default offscreen behaviour, with no extra neighbouring pages kept
        // alive.
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    }

    /**
     * Re-enables swiping regardless of orientation, unlike setupVideoPager, which disables it in
     * landscape.
     */
    override fun enableUserInput() {
        binding.viewPager.isUserInputEnabled = true
    }

    /**
     * For a premium user (billing querying) the banner is always hidden; otherwise show applies.
     */
    fun updateBannerAd(show: Boolean) {
        if (BillingManager.querying) {
            binding.bannerAdParentLayout.visibility = View.GONE
        } else {
            binding.bannerAdParentLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Has the same effect as enableUserInput, but callers do not go through AdCallback.
     */
    fun allowPageSwipe() {
        binding.viewPager.isUserInputEnabled = true
    }

    override fun disableUserInput() {
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * onResume passes the current network status here, so true means connected. With a link in
     * AppState, the list is parsed and paged. Without one, the loading indicator shows and
     * TaskUtils.runAndNotify is started with BooleanVisibilityAction(this, 0).
     */
    fun applyLoginState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            if (!AppState.videoLink.isNullOrEmpty()) {
                binding.noInternet.visibility = View.GONE
                binding.parentLayout.visibility = View.VISIBLE

                // A null parse result becomes an empty list. In that case the feed is visible but
                // no adapter is set.
                videoList = VideoLinkHelper.parseOnlineLinks(AppState.videoLink.toString()) ?: arrayListOf()
                if (videoList.isNotEmpty()) setupVideoPager()
            } else {
                binding.loadingIndicator.visibility = View.VISIBLE
                binding.parentLayout.visibility = View.GONE
                binding.noInternet.visibility = View.GONE
                TaskUtils.runAndNotify(binding.root.context, BooleanVisibilityAction(this,0))
            }
        } else {
            // loadingIndicator keeps its current visibility in this branch.
            binding.noInternet.visibility = View.VISIBLE
            binding.parentLayout.visibility = View.GONE
        }
    }

    fun setupVideoPager() {
        videoList.toString()
        videoList.size

        // With AppState.showAllVideos set, the list keeps its parsed order; otherwise a shuffled
        // copy is paged.
        val mixedAdapter = MixedFragmentAdapter(
            binding.root.context,
            if (AppState.showAllVideos) videoList else CollectionUtils.shuffledList(videoList),
            this
        )

        binding.viewPager.adapter = mixedAdapter
        // Removing the old callback first stops repeated setups, such as a second applyLoginState,
        // from stacking callbacks on the pager.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = PagerChangeListener(1, this).also { binding.viewPager.registerOnPageChangeCallback(it) }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        // Swiping is turned off in landscape. Since onResume and onViewCreated request portrait,
        // this normally leaves it on.
        val orientation = resources.configuration.orientation
        binding.viewPager.isUserInputEnabled = orientation != Configuration.ORIENTATION_LANDSCAPE
    }

    fun showAllVideos() {
        // The flag is set before launching, so any later setupVideoPager call keeps the parsed
        // order. filterVideosCoroutine runs on the background dispatcher in the view lifecycle
        // scope.
        AppState.showAllVideos = true
        CoroutineLauncher.launch(
            scope = LifecycleScope.getLifecycleScope(viewLifecycleOwner),
            dispatcher = CoroutineDispatchers.background,
            task = { filterVideosCoroutine() }
        )
    }

    fun setCheckboxParentVisible(isVis:Boolean) {
        // HIDE_CHECKBOX overrides isVis: when it is true, the row stays hidden.
        if (isVis && !HIDE_CHECKBOX)
            binding.checkboxParent.visibility = View.VISIBLE
        else
            binding.checkboxParent.visibility = View.GONE
    }


    /**
     * Preferences are read on each call, so the result follows the latest stored toggles. For
     * example, with trending true, tiktok false and instagram true, items of categoryType 0 or 2
     * are kept and type 1 is dropped. An item with any other categoryType is never kept.
     */
    fun filterVideos() {
        AppState.showAllVideos = false
        val trending = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE).getBoolean(TRENDING_KEY, DEFAULT_TRENDING_ENABLED)
        val tiktok = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE).getBoolean(TIKTOK_KEY, DEFAULT_TIKTOK_ENABLED)
        val instagram = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE).getBoolean(INSTAGRAM_KEY, DEFAULT_INSTAGRAM_ENABLED)

        val filteredList = videoList.filter { item ->
            (trending && item.categoryType == 0) ||
                    (tiktok && item.categoryType == 1) ||
                    (instagram && item.categoryType == 2)
        }

        // An empty result leaves the current adapter in place. The page callback from
        // setupVideoPager stays registered because it belongs to the ViewPager2, not to the
        // adapter.
        if (filteredList.isNotEmpty()) {
            val adapter = MixedFragmentAdapter(
                binding.root.context,
                CollectionUtils.shuffledList(filteredList),
                this
            )
            binding.viewPager.adapter = adapter
            binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        }

        // Cleared in both branches so the swipe-refresh spinner always stops.
        binding.btnRefreshVideos.isRefreshing = false
    }


    companion object {
        const val DEFAULT_PAGE = 0
        @JvmStatic
        fun showContent(fragment: BrowseVideosFragment) {
            fragment.binding.loadingIndicator.visibility = View.GONE
            fragment.binding.parentLayout.visibility = View.VISIBLE
        }
    }
}
