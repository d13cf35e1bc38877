/*
 * Builds the folders screen by finding each required child of fragment_folders and packing them
 * into a RatingDialogBinding, or throwing with the first id that is missing. After the view
 * exists, onViewCreated connects a ViewPager2 to a MainPagerAdapter, links a TabLayout to it and
 * makes a card open SettingsFragment through DashboardActivity. The binding is set only in
 * onCreateView, so onViewCreated and onResume rely on it having returned normally. Portrait
 * orientation is requested when the view is built and again on every resume.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import app.adapter.MainPagerAdapter
import app.binding.RatingDialogBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity

class FoldersFragment : Fragment() {
    /**
     * Assigned only after every lookup succeeds; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RatingDialogBinding
    companion object{
        const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_folders, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.bottomLayout
        // Each lookup runs only if the previous one succeeded, and missingId is set before each
        // search, so a null result falls through every if to the throw carrying that view's id.
        val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
        if (bottomLayout != null) {
            missingId = R.id.btnPremiumUser
            val btnPremiumUser = ViewBindings.findChildViewById<MaterialCardView>(rootView, missingId)
            if (btnPremiumUser != null) {
                missingId = R.id.foldersTabs
                val foldersTabs = ViewBindings.findChildViewById<TabLayout>(rootView, missingId)
                if (foldersTabs != null) {
                    missingId = R.id.ivPremiumUser
                    val ivPremiumUser = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                    if (ivPremiumUser != null) {
                        // The root is cast rather than looked up, so a root that is not a
                        // ConstraintLayout fails with ClassCastException, not the missing-view
                        // message.
                        val rootLayout = rootView as ConstraintLayout
                        missingId = R.id.titleToolbarId
                        val titleToolbar = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                        if (titleToolbar != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, missingId)
                            if (toolbar != null) {
                                missingId = R.id.viewPager
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, missingId)
                                if (viewPager != null) {
                                    // The root layout is passed in both the first and sixth
                                    // positions.
                                    binding = RatingDialogBinding(
                                        rootLayout,
                                        bottomLayout,
                                        btnPremiumUser,
                                        foldersTabs,
                                        ivPremiumUser,
                                        rootLayout,
                                        titleToolbar,
                                        toolbar,
                                        viewPager
                                    )
                                    (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the message shows which view is absent.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onResume() {
        super.onResume()
        (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext would throw once the fragment has no host, so the setup stops here.
        if (!isAdded) return
        requireContext().getSharedPreferences(
            "settings_checkboxes",
            Context.MODE_PRIVATE
        )
        // Using childFragmentManager and this fragment's lifecycle makes the pages children of
        // this fragment, created and destroyed along with it.
        val pagerAdapter = MainPagerAdapter(childFragmentManager, lifecycle)
        (binding.progressView as ViewPager2).adapter = pagerAdapter
        (binding.progressView as ViewPager2).isUserInputEnabled = true
        // The configuration lambda is empty, so the mediator makes one tab per page and keeps tab
        // and page selection in step but gives tabs no text or icon.
        TabLayoutMediator(binding.actionIcon as TabLayout, binding.progressView as ViewPager2) { _, _ -> }.attach()
        (binding.contentView as MaterialCardView).setOnClickListener {
            (activity as? DashboardActivity)?.replaceFragment(
                SettingsFragment(), true
            )
        }

    }
}
