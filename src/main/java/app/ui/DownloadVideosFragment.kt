/*
 * Shows a pager of videos behind a media-permission gate and holds a MediaStore query that picks
 * matching video files. onCreateView builds the binding by hand and must run before any callback
 * that reads the lateinit binding. onViewCreated and onResume then call checkStoragePermission,
 * which either starts loading through startLoadingVideos or asks for permissions;
 * onRequestPermissionsResult shows the permission panel or starts loading. The shared
 * AppConstants.notificationsEnabled flag is cleared in onPause and onStop and read in
 * onViewCreated to decide whether to show the refresh spinner at once.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.binding.DownloadsFragmentBinding
import app.callback.AdCallback
import app.crashlytics.ActionRunnable
import app.crashlytics.DispatchingCallback
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import app.linkutils.AppConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class DownloadVideosFragment : Fragment(),
    AdCallback {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DownloadsFragmentBinding
    @JvmField var videoAdapter: VideoPagerAdapter? = null
    @JvmField var pageChangeCallback: PagerChangeListener? = null
    /**
     * Passed with both permission arrays in requestStoragePermissions and matched again in
     * onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 101
    /**
     * Koin's activityViewModel scopes this ViewModel to the host activity, so other fragments of
     * that activity get the same instance.
     */
    val viewModel: VideoPlayerViewModel by activityViewModel()

    companion object {
        const val INITIAL_STATE = 0

        // The result is ordered newest first, because rows are appended in cursor order and the
        // query sorts by DATE_ADDED descending. The list comes back empty when the fragment has no
        // activity or the query returns a null cursor.
        fun queryDeviceVideos(fragment: DownloadVideosFragment): ArrayList<VideoItem> {
            val videoItems = ArrayList<VideoItem>()

            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION
            )

            // A detached fragment has no activity and so no resolver; the empty list is returned
            // without querying.
            val context = fragment.activity ?: return videoItems

            val resolver = context.contentResolver

            resolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Video.Media.DATE_ADDED} DESC"
            )?.use { c ->
                val idCol = c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                // getColumnIndexOrThrow throws IllegalArgumentException for a column absent from
                // the cursor, which would abort the whole scan.
                val nameCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val datCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val dateCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                val resCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)
                val sizeCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val durCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val mimeCol = c.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                val bucketCol =
                    c.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)

                while (c.moveToNext()) {
                    val id = c.getString(idCol)
                    val title = c.getString(nameCol)
                    val data = c.getString(datCol)
                    // DATE_ADDED is in seconds, so it is multiplied by 1000 before building the
                    // Date; for example 60 becomes 60000 ms.
                    val dateMillis = c.getLong(dateCol)
                    val date =
                        SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(
                            Date(dateMillis * 1000)
                        )

                    // Null text columns become empty strings, so the emptiness checks below reject
                    // them instead of failing.
                    val resolution = c.getString(resCol) ?: ""
                    val size = c.getString(sizeCol) ?: ""
                    val mimeType = c.getString(mimeCol) ?: ""
                    val folder = c.getString(bucketCol) ?: ""
                    val durationMs = c.getLong(durCol)

                    val file = File(data)
                    // Rows whose path no longer exists on disk are skipped.
                    if (!file.exists()) continue
                    // ✅ بنستبعد أي عنصر مفيهوش بيانات كفاية
                    if (size.isEmpty() || resolution.isEmpty()) continue
                    // Size is compared as text, so only the exact string "0" counts as zero; any
                    // duration of 0 ms or less is rejected.
                    if (title.isEmpty() || size == "0" || durationMs <= 0L) continue
                    // Rows whose MIME type does not begin with "video/" are dropped here.
                    if (!mimeType.startsWith("video/")) continue

                    if (mimeType.startsWith("video/")) {
                        // matches() needs the whole title to fit, e.g.
                        // "VID_12345678_123456_123.mp4" passes, but the same name with a prefix
                        // does not.
                        val whatsappRegex = "VID_\\d{8}_\\d{6}_\\d{3}\\.mp4"
                        val isWhatsapp =
                            Pattern.compile(whatsappRegex).matcher(title).matches() ||
                                title.contains("instagram", ignoreCase = true)
                        // Only lowercase hex is accepted, so a 32-character name with uppercase
                        // letters fails this pattern unless the title also contains the keyword.
                        val tikTokRegex = "[a-f0-9]{32}\\.mp4"
                        val isTikTok =
                            Pattern.compile(tikTokRegex).matcher(title).matches() ||
                                title.contains("tiktok", ignoreCase = true)
                        // A row is kept only if a title test passes or its path contains that
                        // folder segment; the path check is case-sensitive, since ignoreCase is
                        // false. Every other row is silently dropped.
                        if (isWhatsapp || isTikTok || data.contains(
                                "/Short Form Video Player/",
                                false
                            )
                        ) {
                            try {
                                // Builds a file-scheme URI string from the path, not a content
                                // URI.
                                val videoUri =
                                    Uri.fromFile(file).toString()
                                videoItems.add(
                                    VideoItem(
                                        id,
                                        durationMs,
                                        folder,
                                        title,
                                        videoUri,
                                        date,
                                        resolution,
                                        size,
                                        false
                                    )
                                )
                            } catch (e: Exception) {
                                // A failure while building one item skips only that row; the scan
                                // goes on.
                                e.printStackTrace()
                                continue
                            }
                        }
                    }
                }
            }

            return videoItems
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        val root = layoutInflater.inflate(R.layout.fragment_download_videos, null, false)
        // Each required view is looked up, and a missing one makes missingView throw with the
        // resource name. imgDataNotFound and tvNoVideoFound are only checked, not kept.
        val btnRefreshVideos = root.findViewById<View>(R.id.btnRefreshVideos) ?: missingView(root, R.id.btnRefreshVideos)
        val btnReqPermission = root.findViewById<View>(R.id.btn_reqPermission) ?: missingView(root, R.id.btn_reqPermission)
        root.findViewById<View>(R.id.imgDataNotFound) ?: missingView(root, R.id.imgDataNotFound)
        val noVideoFound = root.findViewById<View>(R.id.noVideoFound) ?: missingView(root, R.id.noVideoFound)
        val permissionNotGranted = root.findViewById<View>(R.id.permissionNotGranted) ?: missingView(root, R.id.permissionNotGranted)
        val tvEnableStoragePermission = root.findViewById<View>(R.id.tvEnableStoragePermission) ?: missingView(root, R.id.tvEnableStoragePermission)
        val tvEnableStoragePermissionBody = root.findViewById<View>(R.id.tvEnableStoragePermissionBody) ?: missingView(root, R.id.tvEnableStoragePermissionBody)
        root.findViewById<View>(R.id.tvNoVideoFound) ?: missingView(root, R.id.tvNoVideoFound)
        val viewPager = root.findViewById<View>(R.id.viewPager) ?: missingView(root, R.id.viewPager)
        // The casts throw ClassCastException if the layout holds a view of another type under one
        // of these IDs.
        binding = DownloadsFragmentBinding(
            root as ConstraintLayout,
            btnRefreshVideos as SwipeRefreshLayout,
            btnReqPermission as Button,
            noVideoFound as ConstraintLayout,
            permissionNotGranted as ConstraintLayout,
            tvEnableStoragePermission as TextView,
            tvEnableStoragePermissionBody as TextView,
            viewPager as ViewPager2
        )
        return root
    }

    /**
     * Returning Nothing lets the call sit on the right of the elvis operator in onCreateView.
     */
    private fun missingView(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here and in onStop means a later onViewCreated will not show the
        // spinner unless something sets it again.
        AppConstants.notificationsEnabled = false
    }

    override fun onStop() {
        super.onStop()
        AppConstants.notificationsEnabled = false
    }

    // Method that handles the user's choice in the permission dialogue box
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked: READ_MEDIA_VIDEO on API 33 and up,
            // READ_EXTERNAL_STORAGE below, per the arrays in requestStoragePermissions. An empty
            // result array, as from a cancelled dialog, counts as denied.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "Permission request", Toast.LENGTH_SHORT).show()
                binding.permissionNotGranted.visibility = View.VISIBLE
            } else {
                binding.permissionNotGranted.visibility = View.GONE
                startLoadingVideos()
            }
        }
    }

    override fun onResume() {
        // The host context is cast to Activity to lock portrait; onViewCreated does the same.
        super.onResume()
            (binding.root.context as Activity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Check if storage permission is granted and update UI
        if (binding.noVideoFound.visibility == View.VISIBLE) {
            // Permission is rechecked on resume only while the no-video panel is visible, which
            // lets a grant made outside the app trigger a load.
            checkStoragePermission()
        }
        // The event is logged only while attached, and only when the value read on the next lines
        // is non-null.
        if (context != null) {
            val params = Bundle()
            params.putString("downloaded_videos", "User Click on downloaded videos tab")
            val firebaseAnalytics = com.bumptech.glide.c_2.b
            firebaseAnalytics?.logEvent("downloaded_videos", params)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.root.context as Activity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Nothing below is wired if the fragment is no longer added.
        if (isAdded) {
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // while the ViewModel lives on with the activity.
            ViewModelProvider(requireActivity()).get(
                FolderViewModel::class.java
            ).errorMessage
                .observe(viewLifecycleOwner, FragmentObserver( 3, this))

            // When the flag is set, the spinner is shown at once and the runnable is queued on the
            // view's message queue rather than run inline.
            if (AppConstants.notificationsEnabled) {
                binding.btnRefreshVideos.setRefreshing(true)
                binding.btnRefreshVideos.post(ActionRunnable(9,this))
            }

            // Called before the listeners are attached; it either launches the load or opens the
            // system permission dialog.
            checkStoragePermission()
            binding.btnReqPermission.setOnClickListener(
                ReqPermissionClickListener(15, this)
            )
            binding.btnRefreshVideos.setOnRefreshListener(
                DispatchingCallback( 13, this)
            )
            binding.viewPager.registerOnPageChangeCallback(  androidx.viewpager2.adapter.b_2(4, this))
        }
    }

    /**
     * The AdCallback overrides toggle paging without condition, while the two methods below act
     * only in portrait.
     */
    override fun enableUserInput() {
        binding.viewPager.isUserInputEnabled = true
    }

    fun disablePagerInputIfPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = false
        }
    }

    fun enablePagerInputIfPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = true
        }
    }

    override fun disableUserInput() {
        binding.viewPager.isUserInputEnabled = false
    }


    fun startLoadingVideos() {
        // The coroutine runs on IO within the view lifecycle scope, so it is cancelled when the
        // view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch( Dispatchers.IO) {
            loadVideoListCoroutine2(this@DownloadVideosFragment)
        }
    }


    /**
     * The answer comes back through onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS
            ), PERMISSION_REQUEST_CODE)
        } else {
            requestPermissions(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE)
        }
    }

    fun refreshCurrentVideo() {
        // The page index is read on the calling thread before the IO coroutine starts, so the
        // coroutine gets the position at call time.
        val currentPosition: Int = binding.viewPager.currentItem
        this.viewLifecycleOwner.lifecycleScope.launch( Dispatchers.IO) {
            loadVideoPageCoroutine(this@DownloadVideosFragment, currentPosition)
        }
    }

    fun checkStoragePermission() {
        // From API 33 only READ_MEDIA_VIDEO is checked; below that, both READ and WRITE external
        // storage must be granted, or the request is made.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                startLoadingVideos()
                return
            }
            requestStoragePermissions()
        } else if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermissions()
        } else {
            startLoadingVideos()
        }
    }
}
