/*
 * Shows the videos of one media folder in a vertical ViewPager2, getting access through runtime
 * storage permissions or a saved folder-tree URI depending on the Android version. onCreateView
 * builds the binding and a Room cache, and onViewCreated then either reuses the saved tree URI or
 * checks permissions. Both routes end in loadVideos, which starts background coroutines;
 * showVideos later fills the pager. The binding, db, videoList and folderUri are shared between
 * these steps and the coroutines, and the open properties let a subclass point the same flow at
 * another folder and cache.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.util.BundleUtils
import app.binding.FragmentWhatsAppBusinessBinding
import app.callback.AdCallback
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import app.dynamite.SharedHelpers
import app.linkutils.AppConstants
import app.linkutils.AppState
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The class is open and its folder, key and cache-name properties are open, so a subclass can
 * reuse the whole flow for another folder. The AdCallback overrides only switch pager swiping on
 * or off.
 */
open class WhatsAppBusinessFragment : Fragment(), AdCallback {
    lateinit var binding: FragmentWhatsAppBusinessBinding
    val sharedViewModel: VideoPlayerViewModel by viewModel()
    @JvmField var videoAdapter: VideoPagerAdapter? = null
    /**
     * onRequestPermissionsResult acts only on results that carry this code, which is the code
     * requestStoragePermissions sends.
     */
    val PERMISSION_REQUEST_CODE = 101
    val viewModel: VideoPlayerViewModel by activityViewModel()
    lateinit var db: VideoDatabase
    open val folderPath ="/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video"
    /** The key the picked folder tree is saved under in folder_uri. */
    open val folderUriKey = "2THFGBC2Q435"
    /** Each status tab caches its own folder's videos. */
    open val videoDatabaseName = "whatsapp_business_video_cache"
    /** Where the folder picker opens. */
    open val pickerFolderId = "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/"
    /**
     * This is set only on Android Q and later, from the string saved in the folder_uri preferences
     * under folderUriKey.
     */
    @JvmField var folderUri: Uri? = null
    /**
     * This keeps the callback that showVideos registered, so a later call can unregister it first
     * and only one instance stays attached.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var permissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so the filter and removeAll in
     * removeMissingVideos run off the main thread without ConcurrentModificationException.
     */
    @JvmField val videoList = CopyOnWriteArrayList<VideoItem>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent, and the framework attaches the returned root
        // itself. The cast to ConstraintLayout below requires the layout root to be that type.
        val view= layoutInflater.inflate(R.layout.fragment_whats_app_business,null,false)

        // The function returns Nothing, so it fits on the right of each elvis and the left side
        // keeps its non-null view type.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every id is looked up, so a layout that lacks any of them fails here and names the
        // resource. Only the views passed to the binding constructor are kept after this method.
        val btnRefreshVideos: SwipeRefreshLayout = view.findViewById(R.id.btnRefreshVideos) ?: missingView(R.id.btnRefreshVideos)
        val btnReqPermission: Button = view.findViewById(R.id.btn_reqPermission) ?: missingView(R.id.btn_reqPermission)
        val btnSelectFolder: MaterialCardView = view.findViewById(R.id.btnSelectFolder) ?: missingView(R.id.btnSelectFolder)
        val imgDataNotFound: ImageView = view.findViewById(R.id.imgDataNotFound) ?: missingView(R.id.imgDataNotFound)
        val ivPrivate: ImageView = view.findViewById(R.id.ivPrivate) ?: missingView(R.id.ivPrivate)
        val ivSent: ImageView = view.findViewById(R.id.ivSent) ?: missingView(R.id.ivSent)
        val ivVideo1: ImageView = view.findViewById(R.id.ivVideo1) ?: missingView(R.id.ivVideo1)
        val ivVideo1BottomParent: ConstraintLayout = view.findViewById(R.id.ivVideo1BottomParent) ?: missingView(R.id.ivVideo1BottomParent)
        val ivVideo1Thumbnail: ImageView = view.findViewById(R.id.ivVideo1Thumbnail) ?: missingView(R.id.ivVideo1Thumbnail)
        val ivVideo2: ImageView = view.findViewById(R.id.ivVideo2) ?: missingView(R.id.ivVideo2)
        val ivVideo2BottomParent: ConstraintLayout = view.findViewById(R.id.ivVideo2BottomParent) ?: missingView(R.id.ivVideo2BottomParent)
        val ivVideo2Thumbnail: ImageView = view.findViewById(R.id.ivVideo2Thumbnail) ?: missingView(R.id.ivVideo2Thumbnail)
        val ivVideo3: ImageView = view.findViewById(R.id.ivVideo3) ?: missingView(R.id.ivVideo3)
        val ivVideo3BottomParent: ConstraintLayout = view.findViewById(R.id.ivVideo3BottomParent) ?: missingView(R.id.ivVideo3BottomParent)
        val ivVideo3Thumbnail: ImageView = view.findViewById(R.id.ivVideo3Thumbnail) ?: missingView(R.id.ivVideo3Thumbnail)
        val ivVideo4: ImageView = view.findViewById(R.id.ivVideo4) ?: missingView(R.id.ivVideo4)
        val ivVideo4BottomParent: ConstraintLayout = view.findViewById(R.id.ivVideo4BottomParent) ?: missingView(R.id.ivVideo4BottomParent)
        val ivVideo4Thumbnail: ImageView = view.findViewById(R.id.ivVideo4Thumbnail) ?: missingView(R.id.ivVideo4Thumbnail)
        val loadingProgress: ProgressBar = view.findViewById(R.id.loadingProgress) ?: missingView(R.id.loadingProgress)
        val lottieAnimationView: LottieAnimationView = view.findViewById(R.id.lottieAnimationView) ?: missingView(R.id.lottieAnimationView)
        val noVideoFound: MaterialCardView = view.findViewById(R.id.noVideoFound) ?: missingView(R.id.noVideoFound)
        val noWhatsAppVideosFound: ConstraintLayout = view.findViewById(R.id.noWhatsAppVideosFound) ?: missingView(R.id.noWhatsAppVideosFound)
        val permissionNotGranted: ConstraintLayout = view.findViewById(R.id.permissionNotGranted) ?: missingView(R.id.permissionNotGranted)
        val privateCardView: MaterialCardView = view.findViewById(R.id.privateCardView) ?: missingView(R.id.privateCardView)
        val sentCardView: MaterialCardView = view.findViewById(R.id.sentCardView) ?: missingView(R.id.sentCardView)
        val tv1Vid1: TextView = view.findViewById(R.id.tv1_vid1) ?: missingView(R.id.tv1_vid1)
        val tv1Vid2: TextView = view.findViewById(R.id.tv1_vid2) ?: missingView(R.id.tv1_vid2)
        val tv1Vid3: TextView = view.findViewById(R.id.tv1_vid3) ?: missingView(R.id.tv1_vid3)
        val tv1Vid4: TextView = view.findViewById(R.id.tv1_vid4) ?: missingView(R.id.tv1_vid4)
        val tv2Vid1: TextView = view.findViewById(R.id.tv2_vid1) ?: missingView(R.id.tv2_vid1)
        val tv2Vid2: TextView = view.findViewById(R.id.tv2_vid2) ?: missingView(R.id.tv2_vid2)
        val tv2Vid3: TextView = view.findViewById(R.id.tv2_vid3) ?: missingView(R.id.tv2_vid3)
        val tv2Vid4: TextView = view.findViewById(R.id.tv2_vid4) ?: missingView(R.id.tv2_vid4)
        val tvEnableStoragePermission: TextView = view.findViewById(R.id.tvEnableStoragePermission) ?: missingView(R.id.tvEnableStoragePermission)
        val tvEnableStoragePermissionBody: TextView = view.findViewById(R.id.tvEnableStoragePermissionBody) ?: missingView(R.id.tvEnableStoragePermissionBody)
        val tvFilesInWhatsAppVideo: TextView = view.findViewById(R.id.tvFilesInWhatsAppVideo) ?: missingView(R.id.tvFilesInWhatsAppVideo)
        val tvNoVideoFound: TextView = view.findViewById(R.id.tvNoVideoFound) ?: missingView(R.id.tvNoVideoFound)
        val tvWhatsAppDir: TextView = view.findViewById(R.id.tvWhatsAppDir) ?: missingView(R.id.tvWhatsAppDir)
        val tvWhatsAppVideo: TextView = view.findViewById(R.id.tvWhatsAppVideo) ?: missingView(R.id.tvWhatsAppVideo)
        val videoCardView1: MaterialCardView = view.findViewById(R.id.videoCardView1) ?: missingView(R.id.videoCardView1)
        val videoCardView2: MaterialCardView = view.findViewById(R.id.videoCardView2) ?: missingView(R.id.videoCardView2)
        val videoCardView3: MaterialCardView = view.findViewById(R.id.videoCardView3) ?: missingView(R.id.videoCardView3)
        val videoCardView4: MaterialCardView = view.findViewById(R.id.videoCardView4) ?: missingView(R.id.videoCardView4)
        val viewPager: ViewPager2 = view.findViewById(R.id.viewPager) ?: missingView(R.id.viewPager)

        binding = FragmentWhatsAppBusinessBinding(
            view as ConstraintLayout,
            btnRefreshVideos,
            btnReqPermission,
            btnSelectFolder,
            loadingProgress,
            lottieAnimationView,
            noVideoFound,
            noWhatsAppVideosFound,
            permissionNotGranted,
            viewPager,
            1)


        // The guard builds the database only once per fragment instance. onCreateView can run
        // again for the same instance, and db is closed only in onDestroy, not when the view goes
        // away. fallbackToDestructiveMigration drops the cached tables on a schema version change
        // instead of failing.
        if (!::db.isInitialized) db = Room.databaseBuilder(
            requireContext(),
            VideoDatabase::class.java,
            videoDatabaseName
        ).fallbackToDestructiveMigration()
            .build()

        return binding.root
    }

    override fun onDestroy() {
        // The check is needed because the fragment can be destroyed without onCreateView ever
        // having run.
        if (::db.isInitialized) db.close()
        super.onDestroy()
    }

    // Drops videos whose files no longer exist from the cache, the view model and the list.
    suspend fun removeMissingVideos() {
        // If the fragment is detached there is no context, and the method returns without changing
        // the list or the cache.
        val ctx = context ?: return
        val initialSize = videoList.size
        // The URIs are collected once, so the same list drives the DAO deletes, the view-model
        // calls and the list removal.
        val missingUris = videoList
            .filter { !com.bumptech.glide.c_2.k(ctx, Uri.parse(it.videoURI)) }
            .map { it.videoURI }
        for (uri in missingUris) {
            db.videoDao().deleteVideoByUri(uri)
            viewModel.selectVideo(uri)
        }
        // removeAll matches by videoURI against the collected list. For example, 10 videos with 3
        // failing the check leave 7.
        videoList.removeAll { it.videoURI in missingUris }
        val remainingSize = videoList.size
        // Both counts are taken before the switch, so the main-thread call gets them as they were
        // after removal, for example remainingSize 7 and initialSize 10.
        withContext(Dispatchers.Main) {
            ConditionalLaunchCoroutine(remainingSize, initialSize, this@WhatsAppBusinessFragment, null).invokeSuspend(Unit)
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request is interrupted. Only index 0 decides here,
            // which is READ_MEDIA_VIDEO on Android 13+ and READ_EXTERNAL_STORAGE before that, in
            // the order requestStoragePermissions sends them.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), getString(R.string.permission_request), Toast.LENGTH_SHORT).show()
                binding.permissionNotGranted.visibility = View.VISIBLE
            } else {
                binding.permissionNotGranted.visibility = View.GONE
                loadVideos()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast assumes the root view's context is the hosting Activity. Portrait is requested
        // again on every resume.
        val context = binding.root.context as Activity
        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The job runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
           RefreshVideosCoroutine2()
        }

        val name="whatsapp_videos"
        val event="User Click on whatsapp videos tab"

        // The event is logged only while the fragment has a context, and the ?. call skips it when
        // c_2.b is null.
        if(this.context!=null){
            val bundle = BundleUtils.bundle(name, event)
            com.bumptech.glide.c_2.b?.logEvent(name, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = binding.root.context as Activity
        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // This return skips all setup below, but the orientation request above has already been
        // made.
        if (!isAdded) return

        // On Q and later, a tree URI saved by an earlier pick is reused. Without one, the screen
        // only registers the picker launcher and loads nothing until a folder is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val prefs = requireActivity().getSharedPreferences("folder_uri", Context.MODE_PRIVATE)
            val savedUri = prefs.getString(folderUriKey, null)
            if (savedUri != null) {
                folderUri = savedUri.toUri()
                val contentResolver = requireActivity().contentResolver
                // This throws SecurityException if the saved URI no longer has a persisted grant,
                // for example after the user revoked folder access; the screen still opens then.
                try {
                    // Taking the grant again keeps read and write access to the tree across
                    // restarts.
                    contentResolver.takePersistableUriPermission(
                        folderUri!!,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                } catch (e: SecurityException) {
                }

                checkPermissionsAndLoad()
            } else {
                // registerForActivityResult must be called before the fragment reaches STARTED,
                // which holds during onViewCreated.
                permissionLauncher = registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    FolderPickerCallback(this)
                )
            }
        } else {
            // Versions before Q read the folder through ordinary storage permissions instead of a
            // tree URI.
            checkPermissionsAndLoad()
        }

        // This local name hides the VideoPlayerViewModel property of the same name for the rest of
        // the method.
        val viewModel = ViewModelProvider(requireActivity())[FolderViewModel::class.java]
        viewModel.errorMessage.observe(viewLifecycleOwner, FragmentObserver(6,this))

        val sharedPreferences = requireActivity().getSharedPreferences("checkbox_state", Context.MODE_PRIVATE)
        sharedPreferences.getBoolean("#@#@@@!!@#$", true)



        binding.btnReqPermission.setOnClickListener(OpenFolderClickListener(this,0))

        // The same callback class used for the picker result also serves as the swipe-to-refresh
        // listener.
        binding.btnRefreshVideos.setOnRefreshListener(FolderPickerCallback(this))

        binding.viewPager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b_2(8, this))

        binding.btnSelectFolder.setOnClickListener(OpenFolderClickListener(this,1))

    }

    override fun enableUserInput() {
        // This and disableUserInput switch swiping whatever the orientation, unlike the two
        // portrait-only methods below.
        binding.viewPager.isUserInputEnabled = true
    }




    /**
     * In landscape nothing changes, so the state set by showVideos, where landscape disables
     * swiping, is kept.
     */
    fun lockPagerIfPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = false
        }
    }

    fun unlockPagerIfPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewPager.isUserInputEnabled = true
        }
    }

    override fun disableUserInput() {
        binding.viewPager.isUserInputEnabled = false
    }

    fun loadVideos() {
        // The no-video card is hidden before either branch starts a new load.
        binding.noVideoFound.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                LoadVideosCoroutine()
            }

        } else {
            // On versions before Q, the spinner is shown and the animation is reset to frame 0 and
            // hidden before the folder scan starts on IO.
            binding.loadingProgress.visibility = View.VISIBLE
            binding.noWhatsAppVideosFound.isVisible=false


            binding.lottieAnimationView.playAnimation()
            binding.lottieAnimationView.progress = 0f
            binding.lottieAnimationView.isVisible = false

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                loadFoldersCoroutine()
            }


        }
    }


    fun showVideos(videoList: List<VideoItem>) {
        // While detached, the call is reposted to the view's queue and retried. If the view is
        // already null, the call is dropped.
        if (!isAdded) {

            view?.post {
                showVideos(videoList)
            }
            return
        }

        // The adapter is created only on the first call. Later calls keep the existing adapter and
        // its list, and they only re-apply orientation, the callback and input state.
        if (binding.viewPager.adapter == null) {
            val contexts = binding.root.context
            // The list is shuffled unless AppState.keepVideoOrder is set. It is then copied into a
            // new ArrayList so the adapter holds its own list.
            val finalVideoList = if (AppState.keepVideoOrder) {
                videoList
            } else {
                SharedHelpers.shuffledList(videoList)
            }
            val newList = ArrayList(finalVideoList)
            videoAdapter = VideoPagerAdapter(contexts,"WhatsAppBusinessFragment", newList, this)
            binding.viewPager.adapter = videoAdapter
            binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
        }

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Unregistering first stops repeated showVideos calls from stacking page-change callbacks
        // on the pager.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = PagerChangeListener(4, this).also { binding.viewPager.registerOnPageChangeCallback(it) }

        val orientation = resources.configuration.orientation

        // Swiping is off only in landscape; portrait and an undefined orientation both enable it.
        binding.viewPager.isUserInputEnabled = orientation != Configuration.ORIENTATION_LANDSCAPE
    }



    fun requestStoragePermissions() {
        // The permissions differ by version because Android 13 split media access into
        // READ_MEDIA_* permissions. The result arrives in onRequestPermissionsResult under
        // PERMISSION_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
                ),
                PERMISSION_REQUEST_CODE
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    fun checkPermissionsAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13+ only READ_MEDIA_VIDEO is checked. Before that, read and write storage
            // must both be granted, or the request is sent.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                loadVideos()
                return
            }
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (readPermission == PackageManager.PERMISSION_GRANTED &&
                writePermission == PackageManager.PERMISSION_GRANTED
            ) {
                loadVideos()
                return
            }
        }

        requestStoragePermissions()
    }

    fun saveCurrentPosition() {
        // The pager position is read on the main thread before the IO launch, because views must
        // not be touched from the background coroutine.
        val realPosition: Int = binding.viewPager.getCurrentItem()
        val position = realPosition
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            loadVideosCoroutine2(this@WhatsAppBusinessFragment, position)

        }
    }

    companion object {
        /**
         * This is a constant index for the pager's first page.
         */
        const val INITIAL_PAGE_INDEX = 0
    }
}
