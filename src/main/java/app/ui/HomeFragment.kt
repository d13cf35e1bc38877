/*
 * Builds the home screen: a ViewPager2 of video tabs linked to a TabLayout, plus a banner ad whose
 * visibility follows billing, ad and mute state. setupViewPager makes a new FragmentTabAdapter
 * from checkbox preferences and the folder JSON saved under "app_data". It adds the fixed tabs
 * first, then one tab per checked folder in a main-thread coroutine, and it runs again whenever
 * the folder dialog returns. A touch overlay sits over the selected tab, and its gestures,
 * together with the page callback, decide when the enclosing DashboardActivity pager may take
 * swipes. onResume forces portrait, sets up the banner and refreshes the tabs when favourites are
 * on.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.gesture.GestureOverlayView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.Up
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity
import app.binding.FragmentHomeBinding
import app.adapter.FragmentTabAdapter
import app.billing.FolderItem
import app.billing.BillingManager
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.linkutils.VideoLinkHelper
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import app.data.VideoToggleViewModel
import ads.BannerAds
import app.callback.AdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

/**
 * Implements AdCallback so ad code can switch swiping on the inner pager on and off while an ad is
 * in the way.
 */
class HomeFragment : Fragment() , AdCallback {

    /**
     * Assigned in onCreateView; every other member reads views through it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Activity-scoped, so the mute state is shared with the hosting activity and its other
     * fragments.
     */
    private val dashboardViewModel: VideoToggleViewModel by activityViewModels()
    /**
     * Replaced by a new instance on every setupViewPager call, so callers always reach the adapter
     * currently attached to viewPager2.
     */
    lateinit var homeFragmentViewPagerAdapter: FragmentTabAdapter
    /**
     * Written by the page-change callback on each page selection; it starts at 0.
     */
    var pageIndex = defaultTabIndex // Keep track of the current page index
    /**
     * Stays null until the first setupViewPager call loads the "checkbox_state" preferences.
     */
    var checkboxPreferences: SharedPreferences? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the folder list and its saving are shared
     * with the activity's other fragments.
     */
    lateinit var sharedViewModel: FolderViewModel

    /**
     * Resolved through Koin, scoped to the hosting activity.
     */
    val bannerViewModel: VideoPlayerViewModel by activityViewModel()

    /**
     * Only inflates the binding and fetches the shared folder model; all wiring waits for
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // Initialize binding
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // This must be set before onViewCreated, which observes videoFolders and may open the
        // folder dialog.
        sharedViewModel = ViewModelProvider(requireActivity())[FolderViewModel::class.java]
        // The binding root becomes the fragment's view.
        return binding.root
    }

    /** Called after the view has been created. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the view's context is the hosting Activity, so the cast would throw in any other
        // context; onResume applies the same lock again.
        binding.root.context.let{
                (it as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Stops the wiring if the fragment has already been detached.
        if (!isAdded) return

        // shouldMute can be null, and only a true value hides the banner, so null or false keeps
        // it visible.
        dashboardViewModel.isMuted.observe(viewLifecycleOwner) { shouldMute ->
            // Hide the banner while playback is muted
            setBannerAdVisible(shouldMute != true)
        }

        // With a limit of 1, ViewPager2 keeps one page on each side of the current page alive.
        binding.viewPager2.offscreenPageLimit = 1
        // This builds the tabs before the button listeners below are installed.
        setupViewPager()

        // Observe video folders from the shared ViewModel
        sharedViewModel.videoFolders.observe(viewLifecycleOwner) { }

        // Moves to the next tab and wraps around at the end. For example, with 4 tabs on page 3,
        // next is 4, which is not less than 4, so it goes to 0.
        binding.btnNextTab.setOnClickListener {
            val next = binding.viewPager2.currentItem + 1
            val count = homeFragmentViewPagerAdapter.fragments.size
            binding.viewPager2.setCurrentItem(if (next < count) next else 0, true)
        }
        // A long press on the selected tab, set up in setupViewPager, opens the same dialog.
        binding.btnAddNewCategory.setOnClickListener { openSelectFolderDialog() }
    }

    /**
     * Shows the folder picker with the current folder list and rebuilds every tab after a choice
     * is made.
     */
    private fun openSelectFolderDialog() {
        // Returns early because requireActivity below would throw on a detached fragment.
        if (!isAdded || activity == null) return // Ensure fragment is properly attached

        // The dialog is created against the activity, not the fragment.
        val selectFolderDialog = SelectFolderDialog(requireActivity())
        // The current value is passed, which may be null if the folder LiveData has not been
        // filled yet.
        selectFolderDialog.show(sharedViewModel.videoFolders.value)
        // The listener is attached after show; it fires once the user confirms.
        selectFolderDialog.onCategoriesSelectedListener =
            SelectFolderDialog.OnCategoriesSelectedListener { selectedCategories: List<String> ->
                if (selectedCategories.isNotEmpty()) // Save selected categories to SharedPreferences
                {
                    // An empty selection is not saved, so the rebuild below reads the previously
                    // saved folder list again.
                    sharedViewModel.saveFolderListToSharedPreferences(
                        selectedCategories, requireActivity()
                    )
                } // Clear existing fragments in the view pager adapter
                // Tabs are cleared even when nothing was saved. setupViewPager then builds a new
                // adapter and detaches the old listeners before adding new ones, so repeated
                // choices do not stack callbacks.
                homeFragmentViewPagerAdapter.removeAllTabs()
                // Rebuild the tabs from the saved selection
                setupViewPager()
            }
    }

    /**
     * Runs on every return to the fragment. It locks portrait, chooses how the banner is shown and
     * refreshes the tabs when favourites are on.
     */
    override fun onResume() {
        super.onResume()
        // The same Activity cast as in onViewCreated; the lock is reapplied each time the fragment
        // resumes.
        binding.root.context.let { (it as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }

        // Banner logic runs only while the fragment is attached; all other branches hide the
        // banner parent layout.
        if (isAdded) {
            // While a billing query is in progress, no ad is requested and the banner layout is
            // hidden.
            if (!BillingManager.querying) {
            // Compares against false explicitly, so a null or true adsDisabled hides the banner.
            if (AppState.adsDisabled == false) {
                // The flag is global, so only the first resume in the whole app takes the
                // collapsible path below; every later resume goes through BannerAds.loadBanner
                // with empty callbacks.
                if (AppConstants.collapsibleBannerLoaded) {
                    BannerAds.loadBanner(
                        binding.root.context,
                        binding.bannerAdViewContainer,
                        binding.bannerAdParentLayout,
                        binding.bannerAdisLoading
                        ,{ },{ }
                    )
                } else {
                    // The flag is set before the load, so a failed collapsible load is never
                    // retried; the next resume uses the ordinary banner.
                    AppConstants.collapsibleBannerLoaded = true
                    // Shows a debug toast through BannerAds.
                    BannerAds.showDebugToast(requireContext(), "Collapsable call")
                    // These nested checks repeat the outer billing and ad conditions, so their
                    // else branches, which hide the banner, match the outer ones.
                    if (!BillingManager.querying) {
                        if (AppState.adsDisabled == false) {
                            // bannerAdViewContainer is the view that receives the newly built
                            // AdView.
                            binding.bannerAdViewContainer?.let { bannerView ->
                                if (!BillingManager.querying && AppState.adsDisabled == false) {
                                    // The context is taken once here and reused for the AdView,
                                    // the size calculation and the listener.
                                    val context = requireContext()
                                    // Inside this block, bannerView and it are the same container
                                    // view.
                                    bannerView.let {
                                        // The new AdView is stored in the shared
                                        // BannerAds.bannerView slot, replacing any earlier one.
                                        BannerAds.bannerView = AdView(context).apply {
                                            // toString is called on the unit id, so a null value
                                            // would become the text "null".
                                            adUnitId = AppState.bannerAdUnitId.toString()
                                        }
                                        // The ad size is computed by BannerAds from the context
                                        // and the container.
                                        val adSize = BannerAds.computeAdSize(context, it)
                                        // The size must be set before loadAd, because the Google
                                        // Mobile Ads SDK rejects a load on an AdView with no size.
                                        BannerAds.bannerView?.setAdSize(adSize)
                                        // Clears any earlier banner so only the new AdView stays
                                        // in the container.
                                        bannerView.removeAllViews()
                                        // These extras ask the Google Mobile Ads SDK for a
                                        // collapsible banner anchored at "top". A fresh random
                                        // request id is generated for every load.
                                        val extras = Bundle().apply {
                                            putString("collapsible", "top")
                                            putString(
                                                "collapsible_request_id", UUID.randomUUID().toString()
                                            )
                                        }
                                        // The extras are attached through AdMobAdapter, so they
                                        // only reach the AdMob network adapter.
                                        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
                                            AdMobAdapter::class.java, extras
                                        ).build()
                                        // Starts the ad request on the new AdView.
                                        BannerAds.bannerView?.loadAd(adRequest)
                                        // The listener is built from the loading indicator view,
                                        // the value 1 and the context.
                                        BannerAds.bannerView?.adListener =
                                            Up(binding.bannerAdisLoading, 1, context)
                                        // Adds the AdView to the container, which has already been
                                        // emptied.
                                        bannerView.addView(BannerAds.bannerView)
                                    }
                                }
                            }
                        } else {
                            // Billing and ad checks failed, so the whole banner area is removed
                            // from layout.
                            binding.bannerAdParentLayout.visibility = View.GONE
                        }
                    } else {
                        // Billing and ad checks failed, so the whole banner area is removed from
                        // layout.
                        binding.bannerAdParentLayout.visibility = View.GONE
                    }
                }
            } else {
                // adsDisabled was null or true, so the banner area is removed.
                binding.bannerAdParentLayout.visibility = View.GONE
            }
            } else {
                // A billing query is running, so the banner area is removed.
                binding.bannerAdParentLayout.visibility = View.GONE
            }
        }

        // != false is also true when the preferences are still null. The adapter is then notified
        // as well, whereas a stored false skips the refresh.
        if (checkboxPreferences?.getBoolean("favouriteChecked", false) != false) {
            // Notifying the adapter refreshes every tab, not only the favourites page.
            lifecycleScope.launch {
                // Refresh the tabs so the favourites list is up to date
                homeFragmentViewPagerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The tab strip shows only if the caller asks for it and the global tabsHidden flag is false.
     * For example, (true, tabsHidden=true) gives GONE.
     */
    fun setTabLayoutVisible(visible: Boolean) {
        binding.tabLayoutParent.visibility = if (visible && !AppConstants.tabsHidden) View.VISIBLE else View.GONE
    }
    /**
     * A running billing query always hides the banner. When adsDisabled is anything other than
     * false, the current visibility is left unchanged.
     */
    fun setBannerAdVisible(visible: Boolean) {
        if (!BillingManager.querying) {
            if (AppState.adsDisabled == false) {
                binding.bannerAdParentLayout.visibility = if (visible) View.VISIBLE else View.GONE
            }
        } else {
            binding.bannerAdParentLayout.visibility = View.GONE
        }
    }


    /**
     * The x position from the last ACTION_DOWN, or from a move with zero change; -1 until the
     * first touch.
     */
    private var lastTouchX = -1f
    /**
     * While true, onSwipeTouch leaves the outer activity pager's input unchanged.
     */
    var swipeLocked = false
    /**
     * The listener fields below keep the current instances so that setupViewPager can detach them
     * before it registers new ones.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var gestureListener: GestureOverlayView.OnGestureListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Called through AdCallback; it re-enables swiping between home tabs.
     */
    override fun enableUserInput() {
        binding.viewPager2.isUserInputEnabled = true

    }
    /**
     * Called through AdCallback; tabs can then change only in code, for example through selectTab
     * or the next button.
     */
    override fun disableUserInput() {
        binding.viewPager2.isUserInputEnabled = false

    }

    /**
     * Order matters here. The fixed tabs are added synchronously, the folder tabs are queued on
     * the main thread, and then the adapter, page callback, overlay gestures, mediator and tab
     * listener are attached. Because Dispatchers.Main posts rather than running at once, the
     * folder loop starts only after this method returns, so it sees the attached mediator and tab
     * listener.
     */
    fun setupViewPager() {
        // Set up the ViewPager adapter
        homeFragmentViewPagerAdapter = FragmentTabAdapter(
            this
        )
        // Reloaded on every call, so changes to the checkbox states show up when the dialog
        // triggers a rebuild.
        checkboxPreferences = requireActivity().getSharedPreferences("checkbox_state", Context.MODE_PRIVATE)

        // Defaults: the install-gated tabs and Downloads default to shown, and Favourites defaults
        // to hidden, when no value is stored.
        val isWhatsAppChecked = checkboxPreferences!!.getBoolean("whatsAppChecked", true)
        // The second install-gated tab reads its flag from this key exactly as written, with a
        // default of true.
        val isWhatsAppBusinessChecked = checkboxPreferences!!.getBoolean("#@#@@@!!@#$", true)
        val isDownloadedVideosChecked = checkboxPreferences!!.getBoolean("downloadedChecked", true)
        // This is the same flag that onResume checks before refreshing the adapter.
        val isFavouritesChecked = checkboxPreferences!!.getBoolean("favouriteChecked", false)

        // Add all fragments and check selected fragments

            homeFragmentViewPagerAdapter.addFragment(
                AllVideosFragment(), getString(R.string.phone_storage_videos), "all_videos_tag"
            )
            // The tab needs both the user's flag and a positive install check from
            // VideoLinkHelper; failing either skips it.
            if (isWhatsAppChecked) {
                  if (VideoLinkHelper.isWhatsAppInstalled(requireContext())) {
                        homeFragmentViewPagerAdapter.addFragment(
                            WhatsAppFragment(), getString(R.string.whatsapp_videos), "whatsapp_videos_tag"
                        )                  }
            }
            // This tab has the same two conditions as the one above, each with its own flag and
            // its own install check.
            if (isWhatsAppBusinessChecked) {
                  if (VideoLinkHelper.isWhatsAppBusinessInstalled(requireContext())) {
                        homeFragmentViewPagerAdapter.addFragment(
                            WhatsAppBusinessFragment(), getString(R.string.whatsapp_business_videos), "whatsapp_business_videos_tag"
                        )                  }
            }
            // Depends only on the preference; there is no install check.
            if (isDownloadedVideosChecked) {
                homeFragmentViewPagerAdapter.addFragment(
                    DownloadVideosFragment(), getString(R.string.downloaded_videos), "downloaded_videos_tag"
                )
            }
            // Added only when the user turned it on, since the default is false.
            if (isFavouritesChecked) {
                homeFragmentViewPagerAdapter.addFragment(
                    FavouriteVideosFragment(), getString(R.string.favourite_videos), "favourite_videos_tag"
                )
            }



        // Check if the list of selected folders has been saved
        val selectedVideosFolders =
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString("selected_videos_folders", null)
        // Folders are stored as a JSON array of FolderItem and decoded with Gson through a
        // TypeToken.
        val gson = Gson()
        // Initialize the list of folders to be displayed
        var folderList: List<FolderItem> = emptyList()
        // A null, empty or whitespace-only value skips parsing, leaving no folder tabs.
        if (selectedVideosFolders != null && !selectedVideosFolders.isBlank()) {
            // Any parse exception, or the JSON literal null, leaves folderList empty, so only the
            // fixed tabs appear.
            try {
                val parsedList: List<FolderItem>? =
                    gson.fromJson(selectedVideosFolders, object : TypeToken<List<FolderItem>>() {}.type)
                if (parsedList != null) {
                    folderList = parsedList
                }
            } catch (e: Exception) {
                // Keep the empty list when the saved JSON can't be parsed
            }
        }
        // The resulting string is not stored.
        folderList.toString()

        // Show loading state initially
        if (!folderList.isEmpty()) {
           // The pager and tab strip are hidden only when folders are waiting to be added. With an
           // empty list they stay as they were and the progress bar is never shown.
           binding.viewPager2.visibility = View.GONE
           binding.tabLayoutParent.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } // Hide ViewPager and show progress bar



        // Folder tabs are added on the main thread, while the view exists, after the built-in ones,
        // once the strip below is joined and listens (the refill selects the first tab, giving it its long press)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Only the folders ticked in media discovery or the folder dialog get a tab

                for (folder in folderList.filter { it.isChecked }) {
                    // The saved name doubles as the adapter tag and, for custom folders, as the
                    // tab title.
                    val folderName = folder.name
                    // A built-in tab that is already shown is not added a second time
                    if (folderName in listOf("all_videos_tag", "whatsapp_videos_tag", "whatsapp_business_videos_tag", "downloaded_videos_tag", "favourite_videos_tag") &&
                        folderName in homeFragmentViewPagerAdapter.tags) continue
                    // Load the fragment for the saved folder and add it to the adapter
                    when (folderName) {
                        "all_videos_tag" -> {
                            // Reached only when the all-videos tag is not already present, for
                            // example when a saved entry holds that tag.
                            homeFragmentViewPagerAdapter.addFragment(
                                AllVideosFragment(),
                                getString(R.string.phone_storage_videos),
                                 "all_videos_tag"
                            )
                        }

                        "whatsapp_videos_tag" -> {
                            // Reached only when the install check above did not add this tag. This
                            // branch does not repeat the install check.
                            homeFragmentViewPagerAdapter.addFragment(
                                WhatsAppFragment(),
                                getString(R.string.whatsapp_videos),
                                "whatsapp_videos_tag"
                            )
                        }

                        "whatsapp_business_videos_tag" -> {
                            // As above, this adds the tab when the earlier checked, install-gated
                            // path did not.
                            homeFragmentViewPagerAdapter.addFragment(
                                WhatsAppBusinessFragment(),
                                getString(R.string.whatsapp_business_videos),
                                "whatsapp_business_videos_tag"
                            )
                        }

                        "downloaded_videos_tag" -> {
                            // For example, a checked folder entry named "downloaded_videos_tag"
                            // with downloadedChecked false lands here and adds the Downloads tab;
                            // with downloadedChecked true it was skipped.
                            homeFragmentViewPagerAdapter.addFragment(
                                DownloadVideosFragment(),
                                getString(R.string.downloaded_videos),
                                "downloaded_videos_tag"
                            )
                        }

                        "favourite_videos_tag" -> {
                            // Adds Favourites from the folder list when the checkbox preference
                            // left it out.
                            homeFragmentViewPagerAdapter.addFragment(
                                FavouriteVideosFragment(),
                                getString(R.string.favourite_videos),
                                "favourite_videos_tag"
                            )
                        }

                        else -> {
                            // Custom folders are not checked against existing tags, so each
                            // checked entry makes its own tab, titled and tagged with its name.
                            val folderFragment = NewFolderVideosFragment()
                            // The fragment reads its folder's tree URI under "folder_name"
                            folderFragment.arguments = Bundle().apply { putString("folder_name", folder.uri) }
                                // For custom folders the title and the tag are the same string,
                                // which is why the mediator's else branch shows the tag itself.
                                homeFragmentViewPagerAdapter.addFragment(
                                    folderFragment, folderName, folderName
                                )

                        }
                    }
                }

                // The coroutine already runs on Main, so this switch changes no thread and simply
                // runs after the loop has finished.
                withContext(Dispatchers.Main) {
                    // A null activity means the fragment was detached before the loop ended, so
                    // the views are left as they are.
                    if (activity != null) {
                        // Tells ViewPager2 that tabs were appended after the adapter was attached,
                        // so the mediator rebuilds the strip.
                        homeFragmentViewPagerAdapter.notifyDataSetChanged()

                        // Hide progress bar and show ViewPager and TabLayout when done
                        binding.progressBar.visibility = View.GONE
                        // Reverses the loading state set earlier; it also runs when there were no
                        // folders.
                        binding.viewPager2.visibility = View.VISIBLE
                        // Sets VISIBLE directly, without going through setTabLayoutVisible, so the
                        // tabsHidden flag is not checked here.
                        binding.tabLayoutParent.visibility = View.VISIBLE
                    }
                }

        }

        // Attaching the new adapter drops the pages of the old one.
        binding.viewPager2.adapter = homeFragmentViewPagerAdapter
        // Resets the state that disableUserInput may have set through AdCallback.
        binding.viewPager2.isUserInputEnabled = true

        // Unregistered before replacement so that repeated rebuilds do not run several callbacks.
        pageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        // The outer DashboardActivity pager accepts swipes only while the first home tab is shown.
        // On any other tab, horizontal swipes stay inside the home pager.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // requireActivity throws if the fragment is detached when a page is selected.
                if (requireActivity() is DashboardActivity) {
                    val dashboardActivity = requireActivity() as DashboardActivity
                    // For example, selecting position 2 turns outer swiping off, and going back to
                    // 0 turns it on again.
                    dashboardActivity.binding.viewPager.isUserInputEnabled = position == 0
                }
                // pageIndex follows the selected position, starting from defaultTabIndex.
                pageIndex = position // Update the page index
            }
        }
        // The !! is safe because the field was assigned just above.
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)

        // Handle touch events on the overlay to lock or release the outer pager
        gestureListener?.let { binding.touchOverlay.removeOnGestureListener(it) }
        // Only the start and progress of a gesture are forwarded; cancel and end are ignored, so
        // the outer pager keeps whatever input state the last move left.
        gestureListener = object : GestureOverlayView.OnGestureListener {
            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
                // Forwarded events carry the overlay's own coordinates, used for the swipe
                // direction.
                onSwipeTouch(this@HomeFragment, event)
            }

            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                onSwipeTouch(this@HomeFragment, event)
            }

            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {}

            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {}
        }
        // The overlay was cleared of the previous listener above, so only this one receives
        // gestures.
        binding.touchOverlay.addOnGestureListener(gestureListener!!)

        // Set a TabLayoutMediator to link the TabLayout with the ViewPager
        tabLayoutMediator?.detach()
        // The mediator builds one tab per adapter page and keeps the strip and the pager selection
        // in step.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabs, binding.viewPager2
        ) { tab: Tab, position: Int ->
            // Built-in tabs use their string resources, folder tabs show the folder name
            tab.text = when (val tag = homeFragmentViewPagerAdapter.tags[position]) {
                "all_videos_tag" -> getString(R.string.phone_storage_videos)
                "whatsapp_videos_tag" -> getString(R.string.whatsapp_videos)
                "whatsapp_business_videos_tag" -> getString(R.string.whatsapp_business_videos)
                "downloaded_videos_tag" -> getString(R.string.downloaded_videos)
                "favourite_videos_tag" -> getString(R.string.favourite_videos)
                else -> tag
            }
        }.apply { attach() }

        // Add a TabSelectedListener to adjust the touch overlay view with the TabLayout
        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        // Each selection moves the touch overlay onto the selected tab and gives that tab a long
        // press that opens the folder dialog.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {

                // Wait until TabLayout has laid out its views before accessing tab views
                binding.tabs.post {
                    // The TabLayout's first child holds the tab views, so the tab's position
                    // indexes straight into it.
                    val tabView = (binding.tabs.getChildAt(0) as ViewGroup).getChildAt(
                        tab.position
                    )
                    // The long press is set only on tabs that have been selected at least once.
                    tabView.setOnLongClickListener { v: View? ->
                        openSelectFolderDialog()
                        true // Return true to indicate the event was handled
                    }

                    // Get the location of the selected tab on the screen
                    val location = IntArray(2)
                    // Screen coordinates of the tab's top-left corner, stored as [x, y].
                    tabView.getLocationOnScreen(location)

                    // Set the position of the overlay view to match the tab position
                    val layoutParams = binding.touchOverlay.getLayoutParams()
                    // The overlay takes the tab's exact size, so it covers only the selected tab.
                    layoutParams.width = tabView.getWidth()
                    layoutParams.height = tabView.getHeight()
                    binding.touchOverlay.setLayoutParams(layoutParams)
                    // The overlay is positioned with setX and setY using the tab's on-screen
                    // coordinates.
                    binding.touchOverlay.setX(location[0].toFloat())
                    binding.touchOverlay.setY(location[1].toFloat())
                }
            }

            override fun onTabUnselected(tab: Tab) {
                // Not used, but must be implemented
            }

            override fun onTabReselected(tab: Tab) {
                // Not used, but must be implemented
            }
        }
        // The !! is safe because the field was assigned just above.
        binding.tabs.addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * Used by onSwipeTouch to act only on the last home tab.
     */
    val isLastPage: Boolean
        /**
         * Checks if the current page is the last page of the ViewPager.
         */
        get() {
            // This reads the pager's current item at the moment of the call, not pageIndex.
            val currentItem = binding.viewPager2.getCurrentItem()
            val numberOfPages = homeFragmentViewPagerAdapter.fragments.size
            // For example, with 5 tabs on item 4, 4+1 == 5 is true. With no tabs, 0+1 == 0 is
            // false.
            return currentItem + 1 == numberOfPages
        }


    companion object {
        /**
         * The starting tab index, also used for pageIndex.
         */
        const val defaultTabIndex = 0

        /**
         * Decides from the swipe direction on the last home tab whether the outer activity pager
         * takes input. A right swipe turns it off and a left swipe turns it back on.
         */
        @JvmStatic
        fun onSwipeTouch(
            fragment: HomeFragment,
            event: MotionEvent?
        ) {
                // Touches other than down and move, such as ACTION_UP, change nothing.
                if (event == null) return
                // action includes pointer index bits, so a second finger's down event matches
                // neither branch.
                when (event.action) {
                    // Records where the swipe started.
                    MotionEvent.ACTION_DOWN -> {
                        fragment.lastTouchX = event.x
                    }

                    // lastTouchX is not updated on moves with a nonzero delta, so delta is
                    // measured from the down point. For example, down at 100 and move to 130 gives
                    // +30 (right), while a move to 80 gives -20 (left).
                    MotionEvent.ACTION_MOVE -> {
                        // A move with no prior down measures from -1.
                        val deltaX = event.x - fragment.lastTouchX

                        // Nothing happens unless this is the last page and neither the global
                        // pagerLocked nor the fragment's swipeLocked is set.
                        when {
                            deltaX > 0 -> {
                                // Right swipe: disable ViewPager input on last page
                                if (fragment.isLastPage && !AppConstants.pagerLocked && !fragment.swipeLocked) {
                                    (fragment.activity as? DashboardActivity)?.let {
                                        // Input is turned off only when the host is a
                                        // DashboardActivity; any other activity is skipped by the
                                        // safe cast.
                                        it.binding.viewPager.isUserInputEnabled = false
                                    }
                                }
                            }

                            deltaX < 0 -> {
                                // Left swipe: enable ViewPager input on last page
                                if (fragment.isLastPage && !AppConstants.pagerLocked && !fragment.swipeLocked) {
                                    (fragment.activity as? DashboardActivity)?.let {
                                        // Re-enables the outer pager so a left swipe on the last
                                        // tab can move past the home screen.
                                        it.binding.viewPager.isUserInputEnabled = true
                                    }
                                }
                            }

                            else -> {
                                // With zero movement, the start point becomes the current
                                // position.
                                fragment.lastTouchX = event.x
                            }
                        }
                    }
                }
        }

        /**
         * Jumps to the tab with the given tag, with animation. An unknown tag gives index -1 and
         * does nothing.
         */
        @JvmStatic
        fun selectTab(fragment: HomeFragment, tabTag: String) {
            // Find the index of the tab with the given tag
            val index = fragment.homeFragmentViewPagerAdapter.tags.indexOf(tabTag)
            // indexOf returns the first match, so with duplicate tags the earliest tab wins.
            if (index != -1) {
                // Select the tab by updating the ViewPager's current item
                fragment.binding.viewPager2.setCurrentItem(index, true)

                // Keep the tab strip in sync with the selected page
                fragment.binding.tabs.selectTab(fragment.binding.tabs.getTabAt(index))
            }
        }
    }
}
