/*
 * Shows favourite videos in a swipeable pager that is locked to portrait, and loads them once the
 * media-read permission is held. onViewCreated, and onResume while the empty state is showing,
 * both go through checkPermissionsAndLoad. That method either loads at once or asks for
 * permission, and the permission result loads the videos when it is granted. Loading and page
 * refreshes run on the IO dispatcher in the view's lifecycle scope, so they are cancelled when the
 * view is destroyed. The ad callbacks and the portrait helpers switch pager swiping on and off.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentFavouritesBinding
import app.adapter.FavouriteVideosAdapter
import app.callback.AdCallback
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import app.util.BundleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouriteVideosFragment : Fragment(), AdCallback {
    override fun enableUserInput() {
        binding.viewPager.isUserInputEnabled = true
    }


    /**
     * Shared with the host activity through Koin, unlike viewModel below, which is scoped to this
     * fragment and is the one the reload jobs call loadVideos on.
     */
    val ownerViewModel: VideoPlayerViewModel by activityViewModel()
    internal val viewModel: VideoPlayerViewModel by viewModel()
    lateinit var binding: FragmentFavouritesBinding
    lateinit var folderViewModel: FolderViewModel
    @JvmField var adapter: FavouriteVideosAdapter? =null
    /**
     * Sent with requestMediaPermissions; onRequestPermissionsResult ignores results that carry any
     * other code.
     */
    private val PERMISSION_REQUEST_CODE = 101


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

         binding = FragmentFavouritesBinding.inflate(layoutInflater)
        return binding.root
    }






    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked: READ_MEDIA_VIDEO on API 33 and up,
            // READ_EXTERNAL_STORAGE below that. A refused notification or write permission
            // therefore does not block loading, and an empty array, as when the request is
            // interrupted, counts as a refusal.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(requireContext(), "Permission request", Toast.LENGTH_SHORT).show()
            } else {
                loadVideos()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        // Runs in parallel on IO; the empty-state check below reads the view straight away and
        // does not wait for it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            removeMissingFilesCoroutine()
        }
        // Retries permission and loading only while nothing is listed, so coming back to a filled
        // list does not reload it.
        if (binding.emptyState.isVisible) {
            checkPermissionsAndLoad()
        }

        if (context != null) {
            val bundle = BundleUtils.bundle(
                "favourite_videos",
                "User Click on favourite videos tab"
            )
            com.bumptech.glide.c_2.b?.logEvent("favourite_videos", bundle)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (isAdded) {

            // Scoped to the activity, so every fragment of the same activity gets this same
            // FolderViewModel instance.
            folderViewModel = ViewModelProvider(requireActivity()).get(FolderViewModel::class.java)
            // An object per instance (the Home tab and the dashboard page both observe): a lambda
            // that captures nothing is one shared instance, which LiveData refuses under a second lifecycle.
            folderViewModel.errorMessage.observe(viewLifecycleOwner, object : Observer<Any?> { override fun onChanged(value: Any?) {} })

            // Check permissions and load videos if already granted
            checkPermissionsAndLoad()

            binding.swipeRefresh.setOnRefreshListener {
                refreshCurrentPage()
            }


        }



    }




    private fun loadVideos() {
        val sharedPreferences = requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        val isClicked = sharedPreferences.getBoolean("checkSecondUser", false)

        val ct = System.currentTimeMillis()
        // FavouritesReloadJob fetches through viewModel on IO, then switches to Main to set up the
        // pager with the list and the current time.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            FavouritesReloadJob()
        }
    }


    private fun requestMediaPermissions() {

        // From API 33 only READ_MEDIA_VIDEO is requested for storage, together with
        // POST_NOTIFICATIONS; below that, read and write external storage are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS),
                PERMISSION_REQUEST_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        }

    }



    fun refreshCurrentPage() {
        // Read on the main thread before the launch, because the view must not be touched from the
        // IO dispatcher.
        val position = binding.viewPager.currentItem
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ReloadAtPosition(position)
        }
    }

private fun checkPermissionsAndLoad() {
    // Mirrors requestMediaPermissions, except that on API 33 and up POST_NOTIFICATIONS is not
    // required for loading to go ahead.
    val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_MEDIA_VIDEO
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    if (hasPermission) {
        loadVideos()
    } else {
        requestMediaPermissions()
    }
}

    override fun disableUserInput() {
        binding.viewPager.isUserInputEnabled = false
    }
    /**
     * Changes swiping only in portrait; in landscape the current setting is left as it is.
     */
    fun disableSwipeIfPortrait() {
        val orientation = resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled= false

        }
    }


    fun enableSwipeIfPortrait() {
        val orientation = resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled= true

        }
    }


    companion object {
        const val DEFAULT_STATE = 0
    }
}
