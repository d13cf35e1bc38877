package app.ui

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.binding.ItemBinding
import app.callback.AdCallback
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.linkutils.VideoLinkHelper
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements AdCallback: enableSwipe and disableSwipe switch paging input on the vertical video
 * pager.
 */
class NewFolderVideosFragment : Fragment(), AdCallback {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private lateinit var sharedViewModel: FolderViewModel
    lateinit var binding: ItemBinding
    @JvmField var adapter: VideoPagerAdapter? = null
    lateinit var db: VideoDatabase
    private val permissionRequestCode: Int = 101
    val videoViewModel: VideoPlayerViewModel by viewModel()
    private val secondaryVideoViewModel: VideoPlayerViewModel by viewModel()
    internal var folderName: String = ""
    /**
     * CopyOnWriteArrayList lets removeMissingVideos remove items on an IO thread while
     * refreshVideos copies the list on the main thread, without ConcurrentModificationException.
     */
    val videoList = CopyOnWriteArrayList<VideoItem>()
    /** When the shuffled reload (loadFavoritesAction) started; the adapter gets it with the list. */
    var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves folderName empty, so every fragment created without it
            // shares one database name.
            folderName = it.getString("folder_name") ?: ""
        }

        // Initialize current instance with FolderViewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(FolderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the returned root is attached by the fragment manager.
        val fragmentBinding: ItemBinding = ItemBinding.inflate(layoutInflater)
        binding = fragmentBinding
        // The database name comes from folderName's hash code, so each distinct hash gets its own
        // Room database file. It is opened once per fragment, not again with each new view.
        val uniqueKey = "new_folder_videos_${folderName.hashCode()}"
        // fallbackToDestructiveMigration: a schema version change with no migration drops and
        // recreates the tables, losing stored videos.
        if (!::db.isInitialized) db = Room.databaseBuilder(
            requireContext(),
            VideoDatabase::class.java,
            uniqueKey
        )
            .fallbackToDestructiveMigration()
            .build()
        return fragmentBinding.root
    }

    /**
     * Portrait is locked at view creation; onResume sets it again on every return to the
     * foreground.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Only observe if the fragment is still attached
        if (isAdded) {

            // An object per tab: a lambda that captures nothing is one shared instance, which the
            // activity's LiveData refuses under a second folder tab's lifecycle.
            sharedViewModel.errorMessage.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Any?> { override fun onChanged(value: Any?) {} })

            // From API 33, video access is READ_MEDIA_VIDEO alone; older versions need both READ
            // and WRITE_EXTERNAL_STORAGE. Loading starts here only if permission is already held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestStoragePermission()
                } else {
                    showLoading()
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestStoragePermission()
                } else {
                    showLoading()
                }
            }

            // Lets the user request permission again from the overlay after a denial.
            binding.btnReqPermission.setOnClickListener {
                requestStoragePermission()
            }

            // Pull-to-refresh pushes the current videoList to the adapter; it does not rescan
            // storage.
            binding.btnRefreshVideos.setOnRefreshListener {
                refreshVideos()
            }

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }
    }

    /**
     * Saves the playback state of the current page when the fragment gets hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // FragmentTransaction hide and show do not pause the fragment, so playback state has to be
        // saved here.
        if (hidden) {
            val currentPosition = binding.viewPager.currentItem
            // adapter stays null until showVideos runs; the result is then null and nothing is
            // saved.
            val currentFragment = adapter?.getFragment(currentPosition)
            if (currentFragment is PlayerFragment) {
                currentFragment.saveState()
            }
        }
    }

    /**
     * Saves the playback state of the current page when the fragment is no longer visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Reads binding, which is lateinit, so this must not run before onCreateView or it throws
        // UninitializedPropertyAccessException.
        if (!isVisibleToUser) {
            val currentPosition = binding.viewPager.currentItem
            val currentFragment = adapter?.getFragment(currentPosition)
            if (currentFragment is PlayerFragment) {
                currentFragment.saveState()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // File checks run on IO and are cancelled with the view lifecycle; removeMissingVideos
        // switches to Main before touching views.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            removeMissingVideos()
        }

        // Cast binding root context to Activity
        val activity = binding.root.context as Activity
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        if (::db.isInitialized) db.close()
        super.onDestroy()
    }

    internal fun showLoading() {
        binding.loadingProgress.visibility = View.VISIBLE  // Show loading

        // The folder (its tree URI is the folder_name argument) is scanned on IO; the pager is
        // then built on the main thread from the videos found.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val videoIds = arrayListOf<VideoItem>()
            val folder = DocumentFile.fromTreeUri(requireContext(), Uri.parse(folderName))
            if (folder != null) {
                val batch = arrayListOf<VideoItem>()
                VideoLinkHelper.collectVideoFiles(folder, Int.MAX_VALUE, videoIds, batch) { }
                videoIds.addAll(batch)
            }
            videoList.clear()
            videoList.addAll(videoIds)
            withContext(Dispatchers.Main) {
                binding.loadingProgress.visibility = View.GONE
                showVideos(videoIds)
            }
        }
    }

    private fun requestStoragePermission() {
        // The same code is checked in onRequestPermissionsResult; results with any other code are
        // ignored.
        val requestCode = permissionRequestCode  // Unique request code

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ - Request only READ_MEDIA_VIDEO permission
            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_VIDEO),
                requestCode
            )
        } else {
            // Below Android 13 - Request both READ & WRITE permissions
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Only the first result is checked: READ_MEDIA_VIDEO on API 33+, READ_EXTERNAL_STORAGE
            // below it. A denied WRITE alone still hides the overlay.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied, show the permission request UI
                Toast.makeText(requireContext(), getString(R.string.permission_request), Toast.LENGTH_SHORT).show()
                binding.permissionNotGranted.visibility = View.VISIBLE  // Show permission request UI
            } else {
                binding.permissionNotGranted.visibility = View.GONE  // Hide permission request UI
                showLoading()
            }
        }
    }

    /**
     * Drops videos whose URI no longer resolves from Room, the view model and videoList. Example:
     * 10 videos, 2 deleted on disk, gives 2 deletes, 8 left and one refresh.
     */
    suspend fun removeMissingVideos() {
        // Returns without changes when the fragment has no context.
        val context = context ?: return  // Early exit if the context is invalid.

        // Cache the initial list size
        val initialSize = videoList.size

        // Step 1: Filter videos that no longer exist
        val missingVideos = videoList.filter { video ->
            !com.bumptech.glide.c_2.k(context, Uri.parse(video.videoURI))  // Check if file is missing
        }

        // Step 2: Prepare URI string list and delete from DB + ViewModel
        val removedVideoUris = missingVideos
            .map { it.videoURI }

        // Two list entries with the same missing URI cause that URI to be deleted twice.
        removedVideoUris.forEach { videoUri ->
            db.videoDao().deleteVideoByUri(videoUri)
            secondaryVideoViewModel.selectVideo(videoUri)
        }

        // Step 3: Update the videoList
        videoList.removeAll { it.videoURI in removedVideoUris }

        val newSize = videoList.size

        // Step 4: Update the UI on the main thread
        withContext(Dispatchers.Main) {
            // An unchanged size means nothing was missing, so the adapter is not updated and the
            // position is not reset.
            if (newSize != initialSize) {
                refreshVideos()
            }
        }
    }

    fun showVideos(videoitems: List<VideoItem>) {

        // If the view still exists, the call is retried from its message queue; with no view it is
        // dropped.
        if (!isAdded) {
            // Fragment is detached, safely post this call to the view's message queue
            view?.post { showVideos(videoitems) }
            return
        }
        // Only initialize the adapter once
        if (binding.viewPager.adapter == null) {
            // The adapter gets its own copy, so later changes to videoitems do not reach it.
            adapter = VideoPagerAdapter(
                binding.root.context,
                "NewFolderVideosDynamicFragment",
                ArrayList(videoitems),
                this
            )
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
        }

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        val callback = object : ViewPager2.OnPageChangeCallback() {
            private var lastSelectedPosition = -1

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                lastSelectedPosition = position
            }
        }

        binding.viewPager.registerOnPageChangeCallback(callback)

        // Disable swipe if in landscape mode
        val orientation = resources.configuration.orientation
        // Paging is off in landscape; restoreSwipeIfPortrait turns it back on only in portrait.
        binding.viewPager.isUserInputEnabled = orientation != Configuration.ORIENTATION_LANDSCAPE

    }

    fun refreshVideos() {
        // Store current position before refreshing
        val currentPosition = binding.viewPager.currentItem

        AppState.listUpdated = false

        // The adapter receives a snapshot, never the live CopyOnWriteArrayList; the timestamp
        // differs on each call.
        val list = ArrayList(videoList)
        adapter?.updateList(list, System.currentTimeMillis())
        binding.btnRefreshVideos.isRefreshing = false

        // Ensure the ViewPager keeps the last viewed position
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentPosition, false)
        }
    }

    /** Shows the videos whose details could be read (null entries are left out), in their order. */
    fun filterVideos(videos: List<VideoItem?>) {
        adapter?.updateList(ArrayList(videos.filterNotNull()), startTime)
    }

    /**
     * Functions to disable/enable ViewPager2 swipe
     */

    override fun enableUserInput() {
        // Ignores orientation, unlike restoreSwipeIfPortrait.
        binding.viewPager.isUserInputEnabled = true
    }

    // Restore Swipe only if in Portrait mode
    fun restoreSwipeIfPortrait() {
        // Checked so that paging disabled in landscape is not switched back on.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = true
        }
    }

    override fun disableUserInput() {
        binding.viewPager.isUserInputEnabled = false
    }
}
