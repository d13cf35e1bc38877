/*
 * Shows the device's videos from MediaStore as pages of a ViewPager2, once it holds the video or
 * storage read permission that fits the Android version. onCreateView builds a HomeBinding, and
 * the extension properties above map this tab's views onto it. onViewCreated reads the storage
 * checkbox preferences into fields, then either asks for permission or starts loading; a granted
 * answer in onRequestPermissionsResult also starts loading. Loads and reloads run on the IO
 * dispatcher in the view's lifecycle scope, and the companion's loadVideos reads those fields to
 * build and filter its query. The selected page index goes to the activity-scoped
 * VideoPlayerViewModel, and pager input is switched off during a swipe in portrait or through the
 * AdCallback methods.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import app.binding.HomeBinding
import app.adapter.VideoPagerAdapter
import app.callback.AdCallback
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.lifecycle.Observer
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.Locale

// This tab's views, held by HomeBinding's third form under its shared field names.
internal val HomeBinding.viewPager get() = pager as ViewPager2
/**
 * The casts throw ClassCastException when the binding's pager or listView slot holds a view of
 * another type.
 */
internal val HomeBinding.btnRefreshVideos get() = listView as SwipeRefreshLayout
internal val HomeBinding.permissionNotGranted get() = toolbarLayout
internal val HomeBinding.rootLayout get() = root

class AllVideosFragment : Fragment(), AdCallback {
    /**
     * Shared by requestStoragePermission and onRequestPermissionsResult; results that arrive under
     * any other code are ignored here.
     */
    private val permissionRequestCode = 101
    lateinit var adapter: VideoPagerAdapter
    lateinit var binding: HomeBinding
    // Shared with the player pages, which read the selected page and saved position from it.
    val viewModel: VideoPlayerViewModel by activityViewModel()
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * These four flags are set only in onViewCreated, before any load starts, and loadVideos reads
     * them directly from this instance.
     */
    private var internalStorageChecked: Boolean = false
    private var sdCardChecked: Boolean = false
    /**
     * When either layout flag is set, loadVideos filters by the saved folder list instead of by
     * the two storage flags.
     */
    private var internalStorageLayout: Boolean = false
    private var sdCardCheckedLayout: Boolean = false
    /**
     * WHERE clause rebuilt by every loadVideos call; null means no filter, so the query returns
     * every video.
     */
    private var storageSelection: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container itself.
        val view = layoutInflater.inflate(R.layout.fragment_all_videos, null, false)
        // Every view of the layout is required; the id of the first one missing is reported
        var id = R.id.btnRefreshVideos
        // Each lookup sets id before it searches, so a null result leaves run with id still naming
        // the missing view for the exception below.
        run {
            val btnRefreshVideos =
                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@run
            id = R.id.btn_reqPermission
            val btnReqPermission = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.imgDataNotFound
            val imgDataNotFound = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.loadingProgress
            val loadingProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.noVideoFound
            val noVideoFound = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.permissionNotGranted
            val permissionNotGranted =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.timerLayout
            val timerLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.timerProgress
            val timerProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.timerText
            // timerText has to be present, but it is not passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvEnableStoragePermission
            val tvEnableStoragePermission =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvEnableStoragePermissionBody
            val tvEnableStoragePermissionBody =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvNoVideoFound
            val tvNoVideoFound = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@run
            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            val root = view as ConstraintLayout
            // binding is assigned only on this path, and every later method reads it.
            binding = HomeBinding(
                root,
                btnRefreshVideos,
                btnReqPermission,
                imgDataNotFound,
                loadingProgress,
                noVideoFound,
                permissionNotGranted,
                timerLayout,
                timerProgress,
                tvEnableStoragePermission,
                tvEnableStoragePermissionBody,
                tvNoVideoFound,
                viewPager
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked: READ_MEDIA_VIDEO on Android 13 and up,
        // READ_EXTERNAL_STORAGE below, following requestStoragePermission's order.
        if (requestCode == permissionRequestCode) {
            // An empty result array, which the system delivers for an interrupted request, counts
            // as a denial and shows the permission panel.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, continue with your code
                binding.permissionNotGranted.visibility = View.GONE
                // startLoading reads viewLifecycleOwner, so it expects the view to still exist
                // when the answer arrives.
                startLoading()
            } else {
                context?.let { Toast.makeText(it, "Permission request", Toast.LENGTH_SHORT).show() }
                binding.permissionNotGranted.visibility = View.VISIBLE
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val act: Activity = binding.root.context as Activity
        // Reapplied on every resume, so portrait holds again whenever the tab comes back to the
        // front.
        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Log the visit of this tab to analytics
        context?.let {
            val bundle = Bundle().apply {
                putString("all_videos", "User Click on all videos tab")
            }
            // Nothing is logged when c_2.b is null.
            c_2.b?.logEvent("all_videos", bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same portrait lock as in onResume, applied as soon as the view exists.
        val act: Activity = binding.rootLayout.context as Activity
        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The observer, preference reads, permission check and listeners are all skipped when the
        // fragment is not attached.
        if (isAdded) {
            // A folder change names this tab to have it reload.
            ViewModelProvider(requireActivity()).get(FolderViewModel::class.java)
                .errorMessage.observe(viewLifecycleOwner, Observer<Any?> { if (it == "AllVideosFragment") reloadCurrentTab() })

            // The storage flags both default to true and the layout flags to false, so with no
            // saved choices every volume is listed; later preference changes reach loadVideos only
            // after onViewCreated runs again.
            sharedPreferences =
                requireActivity().getSharedPreferences("checkbox_state", Context.MODE_PRIVATE)
            internalStorageChecked = sharedPreferences?.getBoolean("internalStorageChecked", true)!!
            sdCardChecked = sharedPreferences!!.getBoolean("sdCardChecked", true)
            internalStorageLayout = sharedPreferences!!.getBoolean("internalStorageLayout", false)
            sdCardCheckedLayout = sharedPreferences!!.getBoolean("sdCardCheckedLayout", false)

            // On Android 13 and up, READ_MEDIA_VIDEO alone gates loading; below that, both legacy
            // permissions must be held, and lacking either one asks for both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Tiramisu for Android 13
                val videoPermission = ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_MEDIA_VIDEO
                )
                if (videoPermission != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission()
                } else {
                    startLoading()
                }
            } else {
                val readStoragePermission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val writeStoragePermission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

                if (readStoragePermission != PackageManager.PERMISSION_GRANTED ||
                    writeStoragePermission != PackageManager.PERMISSION_GRANTED
                ) {
                    requestStoragePermission()
                } else {
                    startLoading()
                }
            }

            // Pull to refresh rescans the page currently shown; loadVideosForPage stops the
            // spinner afterwards.
            binding.btnRefreshVideos.setOnRefreshListener {
                reloadCurrentTab()
            }

             binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The player page at this index is the one that plays.
                override fun onPageSelected(position: Int) {
                    viewModel.allVideos.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // In portrait, input is turned off once a drag or settle starts and turned
                    // back on only when the pager is idle.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        enablePagingInPortrait()
                    } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        disablePagingInPortrait()
                    } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                        disablePagingInPortrait()
                    }
                }
            })
        }
    }

    /**
     * Turns paging back on whatever the orientation, unlike enablePagingInPortrait.
     */
    override fun enableUserInput() {
        binding.viewPager.isUserInputEnabled = true
    }

    fun disablePagingInPortrait() {
        // The check passes only while the current configuration is portrait; in landscape the
        // pager's input state is left as it was.
        if (resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = false
        }
    }

    fun enablePagingInPortrait() {
        if (resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = true
        }
    }

    /**
     * Turns paging off unconditionally; it stays off until enableUserInput runs or the pager next
     * goes idle in portrait.
     */
    override fun disableUserInput() {
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Runs the full load on the IO dispatcher in the view's lifecycle scope, so destroying the
     * view cancels it; viewLifecycleOwner throws IllegalStateException if called while there is no
     * view.
     */
    fun startLoading() {
        requireContext().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
            .getBoolean("checkSecondUser", false)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loadAllVideosCoroutine()
        }
    }

    fun requestStoragePermission() {
        // Returns without asking when the fragment is detached.
        val activity = getActivity() ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is asked in the same dialog, but onRequestPermissionsResult only
            // checks the video result.
            // Asked through the fragment, so the answer comes back to onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
                ),
                permissionRequestCode
            )
        } else {
            // Both legacy permissions are asked in one dialog; only the read result, listed first,
            // is checked when the answer comes back.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                permissionRequestCode
            )
        }
    }

    fun reloadCurrentTab() {
        // The index is read here, before the switch to IO, so the scan gets the page that was
        // shown when the refresh started.
        val currentItem = binding.viewPager.currentItem
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loadVideosForPage(currentItem)
        }
    }

    private suspend fun loadVideosForPage(page: Int) {
        scanVideosCoroutine(page)

        // The spinner is reset on the main thread, and only after the scan has returned.
        withContext(Dispatchers.Main) {
            // Stop the loading spinner of this tab
            binding.btnRefreshVideos.isRefreshing = false
        }
    }


    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Runs the ContentResolver query synchronously on the calling thread and returns the
         * matching videos newest first. It writes k.storageSelection, reads k's storage flags, and
         * calls requireActivity when a layout flag is set, which throws if k is detached.
         */
        fun loadVideos(k: AllVideosFragment): ArrayList<VideoItem> {
            val videos = ArrayList<VideoItem>()
            // The folder filter is cleared on every load and built only when a folder layout flag
            // is set. No stored list, or an empty one, gives a null selection, and then every video is queried.
            k.storageSelection = null
            if (k.internalStorageLayout || k.sdCardCheckedLayout) {
                // The saved folders are a JSON string array; a missing key gives null and so an
                // empty set, while malformed JSON makes Gson throw.
                val fullFolderList =
                    k.requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                        .getString("selected_storage_videos_folders", null)
                        ?.let { json ->
                            Gson().fromJson(json, Array<String>::class.java)
                                ?.toList()
                        }
                // The HashSet drops duplicate paths, and File drops a trailing separator, so a
                // saved "/sdcard/DCIM/" still gives the pattern "/sdcard/DCIM/%".
                val selectedFolders = fullFolderList?.mapTo(HashSet()) { File(it) } ?: HashSet()

                k.storageSelection = if (selectedFolders.isEmpty()) {
                    null
                } else {
                    // E.g. folders /storage/x/Movie's and /sdcard/DCIM give "_data LIKE
                    // '/storage/x/Movie''s/%' ESCAPE '\' OR _data LIKE '/sdcard/DCIM/%' ESCAPE '\'". The trailing "/%"
                    // matches files in subfolders too, but not a sibling such as /sdcard/DCIM2.
                    selectedFolders.joinToString(" OR ") {
                        // Quotes in folder names are doubled so they stay inside the SQL literal, and
                        // LIKE's wildcards are escaped so they match only themselves
                        "${MediaStore.Video.Media.DATA} LIKE '${it.absolutePath.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_").replace("'", "''")}/%' ESCAPE '\\'"
                    }
                }
            }
            // Each projected column is looked up below with getColumnIndexOrThrow, so a column
            // missing from this list throws IllegalArgumentException there.
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
            )
            // Newest additions come first; the loop only skips rows and never reorders them, so
            // the list keeps this order.
            val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"
            // A detached fragment or a null cursor gives an empty list, and use closes the cursor
            // even if a row throws.
            k.activity
                ?.contentResolver
                ?.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    k.storageSelection,
                    null,
                    sortOrder
                )
                ?.use {
                    val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val nameColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                    val pathColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    val dateColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                    val resolutionColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)
                    val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                    val durationColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                    val mimeTypeColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                    val nameColumnFolder =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    while (it.moveToNext()) {
                        // Rows with a null id, name or path are skipped before any other column is
                        // read.
                        val id = it.getString(idColumn) ?: continue
                        val name = it.getString(nameColumn) ?: continue
                        val path = it.getString(pathColumn) ?: continue
                        val date = it.getLong(dateColumn)
                        // DATE_ADDED holds seconds since the epoch, hence the factor 1000 for
                        // Date's milliseconds; the text is the full month name, a two-digit day
                        // and a four-digit year in the device locale.
                        val formattedDate = SimpleDateFormat(
                            "MMMM dd, yyyy",
                            Locale.getDefault()
                        ).format(Date(date * 1000))
                        val resolution =
                            it.getString(resolutionColumn) ?: "" // May be null if not available
                        val size = it.getString(sizeColumn) ?: ""
                        val durationMillis = it.getLong(durationColumn)
                        val mimeType = it.getString(mimeTypeColumn) ?: "" // e.g. video/mp4, video/avi
                        val nameOfFolder = it.getString(nameColumnFolder) ?: ""
                        val file = File(path)
                        // A row is kept only if its file is on disk, its size is non-empty and not
                        // "0", its resolution and name are non-empty, its duration is above zero
                        // and its MIME type starts with video/; an audio/mpeg row, for example, is
                        // dropped.
                        if (file.exists()
                            && size.isNotEmpty()
                            && resolution.isNotEmpty()
                            && name.isNotEmpty()
                            && size != "0"
                            && durationMillis > 0
                            && mimeType.startsWith("video/")
                            && file.exists()
                        ) {
                            val uri = Uri.fromFile(file).toString()
                            val videoItem = VideoItem(
                                id,
                                durationMillis,
                                nameOfFolder,
                                name,
                                uri,
                                formattedDate,
                                resolution,
                                size,
                                false,
                            )
                            // With no layout flag set, the path prefix decides. Both flags keep
                            // everything, internal alone keeps paths under /storage/emulated/0/,
                            // SD card alone keeps the rest, and neither keeps nothing. With
                            // internal on and SD off, /storage/x/a.mp4 fails both tests and is
                            // skipped.
                            if (!k.internalStorageLayout && !k.sdCardCheckedLayout) {
                                if (k.internalStorageChecked && k.sdCardChecked) {
                                    videos.add(videoItem)
                                } else if (k.internalStorageChecked && path.startsWith("/storage/emulated/0/")) {
                                    videos.add(videoItem)
                                } else if (k.sdCardChecked && !path.startsWith("/storage/emulated/0/")) {
                                    videos.add(videoItem)
                                } else {
                                    continue
                                }
                            } else {
                                // With a layout flag set, the folder selection has already
                                // narrowed the query, so every row that passes the checks is kept.
                                videos.add(videoItem)
                            }
                        }
                    }
                }
            return videos
        }
    }

}
