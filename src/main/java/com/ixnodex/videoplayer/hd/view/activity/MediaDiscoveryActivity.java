/*
 * A screen for choosing video folders: it restores several checkboxes from the "checkbox_state"
 * preferences, shows the saved folder trees in a RecyclerView, and may show a banner ad. Saved
 * folders are kept as one Gson JSON array under "selected_videos_folders" in the "app_data"
 * preferences. loadFolders copies that array into the folders list, which the DownloadAdapter
 * displays, and saveSelectedFolder appends to the same array. A save needs selectedTreeUri to be
 * set and no app-open ad showing. It runs in two passes: the first scans the tree for videos on a
 * worker thread, and the second, posted back through handler, writes the entry and opens
 * DashboardActivity.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import ads.AppOpenManager;

import ads.BannerAdListener;

import ads.BannerAds;

import app.binding.SourceSelectionBinding;

import helpers.CoroutineLauncher;

import app.billing.BillingManager;

import app.billing.FolderItem;

import app.linkutils.AppConstants;
import app.linkutils.AppState;

import app.browser.cache.MediaDiscoveryClickListener;
import app.browser.cache.MediaDiscoveryResultListener;
import app.browser.cache.FolderUpdateLambda;
import app.browser.cache.FolderCacheInit;
import app.browser.cache.ViewModelProviderLambda;
import app.browser.cache.NoOpAction;
import app.browser.cache.ViewModelSupplier;
import app.browser.cache.ObserverAdapter;

import app.adapter.DownloadAdapter;

import actions.ActivityAction;

import app.data.VideoPlayerViewModel;

import Y5.n_2;

import L3.f_2;

import org.koin.core.scope.Scope;

import androidx.core.os.BundleKt;

import wrappers.CallbackWrapper;

import runnables.TaskRunnable;

import o6.h_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.M_2;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.S_2;
import b5.n0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import i6.s_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The constructor creates only the view model holder, the permission launcher, the back-press
 * callback and the folders list. The fields that depend on the inflated layout stay null until
 * onCreate has run: binding, checkboxPrefs, folderPickerLauncher, screenName and folderAdapter.
 */
public final class MediaDiscoveryActivity extends BaseActivity {

    /**
     * Bound to the main looper. The 1500 ms retries posted by runAfterAdReady and the scan result
     * sent back by saveSelectedFolder's worker thread both run on the UI thread, where the views
     * and scannedHasVideo are read and written.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final int defaultRequestCode = 0;
    /**
     * Assigned in onCreate only after every required view lookup has succeeded. loadFolders and
     * saveSelectedFolder dereference it without a null check, so neither may run before onCreate
     * has set it.
     */
    public SourceSelectionBinding binding;
    /**
     * Built in the constructor from the VideoPlayerViewModel class, a ViewModelSupplier and a
     * factory producer that carries the Koin scope from CoroutineLauncher.getScope. onCreate calls
     * a() on it to get the VideoPlayerViewModel whose invalidationTracker it observes.
     */
    public final b0_2 viewModel;
    /**
     * Null until near the end of onCreate. onCreate calls loadFolders once before this adapter
     * exists, which is why loadFolders checks it for null before notifying it.
     */
    public DownloadAdapter folderAdapter;
    /**
     * Read from the "screenName" intent extra in onCreate. It is null when the caller sent no such
     * extra.
     */
    public String screenName;


    /**
     * Registered in the constructor, because activity result launchers must be registered before
     * the activity is started. requestStoragePermissions launches it with
     * AppState.storagePermissions. The result comes back asynchronously to the
     * MediaDiscoveryResultListener with index 0.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Opened on the "checkbox_state" file in onCreate. onCreate restores three checkboxes from it.
     * saveCheckedState writes to it and does nothing while it is still null.
     */
    public SharedPreferences checkboxPrefs;


    /**
     * The picked folder tree that is waiting to be saved. runAfterAdReady and saveSelectedFolder
     * return at once while it is null. saveSelectedFolder clears it after a successful save, just
     * before opening the dashboard.
     */
    public Uri selectedTreeUri;

    /** Result of the background scan of selectedTreeUri; null until the scan has answered. */
    public Boolean scannedHasVideo;

    /**
     * Registered in onCreate with a StartActivityForResult contract, which is still before the
     * activity is started. Its result goes to the MediaDiscoveryResultListener with index 1.
     */
    public ActivityResultLauncher folderPickerLauncher;

    /**
     * Created in the constructor, then added to the back-press dispatcher at the end of onCreate
     * with this activity as the lifecycle owner.
     */
    public final M_2 backPressedCallback;

    /**
     * Counts consecutive runAfterAdReady calls that found an app-open ad showing while a folder
     * was pending. It is reset to 0 only on the path that actually runs the task.
     */
    public int adRetryCount = 0;

    /**
     * The one list instance shared with folderAdapter. loadFolders clears and refills it in place
     * instead of replacing it, so the adapter always reads the current entries.
     */
    public final ArrayList folders;

    public MediaDiscoveryActivity() {
        Scope factoryScope = CoroutineLauncher.getScope(this);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, factoryScope, 0);
        this.viewModel = new b0_2(s_2.a(VideoPlayerViewModel.class), new ViewModelSupplier(this, 4), factoryProducer);
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = registerForActivityResult(permissionsContract, new MediaDiscoveryResultListener(this, 0));
        this.backPressedCallback = new M_2(this, 6);
        // Created empty here, so the list exists before onCreate hands it to the adapter.
        this.folders = new ArrayList<>();
    }

    // Retries the task later while an app-open ad is still showing.
    public static final void runAfterAdReady(MediaDiscoveryActivity activity, h6.a_2 task) {
        boolean showingAd = AppOpenManager.isShowingAd;
        // First case: an ad is showing and a folder is pending. Each such call increments
        // adRetryCount, and a retry is posted only while the new count is below 2. Trace: the
        // first call gives a count of 1 and posts a retry. The retry, if the ad is still up, gives
        // 2 and posts nothing. Later calls find no pending retry until some call sees no ad and
        // resets the count.
        if (showingAd && activity.selectedTreeUri != null) {
            if (++activity.adRetryCount < 2) {
                // The TaskRunnable carrying the same task is posted on the main-thread handler
                // with a 1500 ms delay, so the retry runs on the UI thread.
                activity.handler.postDelayed(new TaskRunnable(activity, 29, task), 1500L);
            }
        } else {
            // Second case: with no ad showing and a folder pending, the counter is cleared and the
            // task runs right away. With no folder pending, nothing happens, whether or not an ad
            // is showing.
            if (showingAd || activity.selectedTreeUri == null) {
                return;
            }
            activity.adRetryCount = 0;
            task.c();
        }
        Objects.toString(activity.selectedTreeUri);
    }

    // Searches the folder and its subfolders for a file that is a video by MIME type or by extension.
    public static boolean hasVideoFiles(n0_2 docFile) {
        // The argument is cast to Z.a_2 so that its Uri (d), Context (c) and int field b can be
        // read. An n0_2 of any other runtime type makes this cast throw ClassCastException.
        Z.a_2 dirFile = (Z.a_2) docFile;
        Uri dirUri = dirFile.d;
        Context dirContext = dirFile.c;
        boolean isDirectory;
        // Both branches query the "mime_type" column through com.bumptech.glide.c_2.p and compare
        // the result with the document directory MIME type. Because the branches are the same, the
        // value of b never changes the outcome.
        switch (dirFile.b) {
            case 0:
                isDirectory = "vnd.android.document/directory".equals(com.bumptech.glide.c_2.p(dirContext, dirUri, "mime_type"));
                break;
            default:
                isDirectory = "vnd.android.document/directory".equals(com.bumptech.glide.c_2.p(dirContext, dirUri, "mime_type"));
                break;
        }
        // A root whose type query is not the directory type yields false without looking at any
        // entries. This covers plain files and a null type alike.
        if (!isDirectory) return false;
        // The seven extensions are consulted only for files whose non-empty type fails the
        // "video/" test. Entries with no type were already skipped, so they never reach the name
        // test.
        final List videoExtensions = f_2.k(new String[]{"mp4", "mkv", "avi", "3gp", "mov", "flv", "wmv"});

        // A depth-first walk over the entries of docFile.x(). A subdirectory is searched
        // completely before the next sibling, and the first video found at any depth ends the
        // whole search with true. Each entry's type is looked up as many as three times through
        // c_2.p. saveSelectedFolder calls this method from a worker thread, not the UI thread.
        for (n0_2 child : docFile.x()) {
            Z.a_2 file = (Z.a_2) child;
            Uri fileUri = file.d;
            Context fileContext = file.c;
            boolean childIsDirectory;
            switch (file.b) {
                case 0:
                    childIsDirectory = "vnd.android.document/directory".equals(com.bumptech.glide.c_2.p(fileContext, fileUri, "mime_type"));
                    break;
                default:
                    childIsDirectory = "vnd.android.document/directory".equals(com.bumptech.glide.c_2.p(fileContext, fileUri, "mime_type"));
                    break;
            }
            if (childIsDirectory) {
                // A subdirectory that holds no video does not stop the loop. Only a true result
                // from the recursion returns early.
                if (hasVideoFiles(child)) return true;
            } else {
                int kind = file.b;
                // Entries without a type are not regular files and are skipped.
                boolean isFile;
                switch (kind) {
                    case 0: {
                        String type = com.bumptech.glide.c_2.p(fileContext, fileUri, "mime_type");
                        // isFile is false for directories and for entries whose type is null or
                        // empty, so such entries are tested neither by type nor by name.
                        isFile = !"vnd.android.document/directory".equals(type) && !TextUtils.isEmpty(type);
                        break;
                    }
                    default: {
                        String type = com.bumptech.glide.c_2.p(fileContext, fileUri, "mime_type");
                        isFile = !"vnd.android.document/directory".equals(type) && !TextUtils.isEmpty(type);
                        break;
                    }
                }
                if (!isFile) continue;

                // A null from child.o() is replaced with an empty string, so h_2.t0 always
                // receives a non-null name.
                String fileName = child.o();
                if (fileName == null) {
                    fileName = "";
                }
                // This third lookup repeats the type query for the same entry. Directories have
                // already gone to the recursive branch, so mimeType ends up as the same non-empty
                // type that passed the isFile test.
                String mimeType = null;
                switch (kind) {
                    case 0: {
                        String type = com.bumptech.glide.c_2.p(fileContext, fileUri, "mime_type");
                        if (!"vnd.android.document/directory".equals(type)) {
                            mimeType = type;
                        }
                        break;
                    }
                    default: {
                        String type = com.bumptech.glide.c_2.p(fileContext, fileUri, "mime_type");
                        if (!"vnd.android.document/directory".equals(type)) {
                            mimeType = type;
                        }
                        break;
                    }
                }

                // A file counts as a video when its type passes h_2.K0 against "video/". Only if
                // that fails is its name checked with h_2.t0 against each listed extension in
                // order, stopping at the first match.
                boolean isVideoMime = mimeType != null && h_2.K0(mimeType, "video/");
                boolean isVideoByExtension = false;
                if (!isVideoMime) {
                    for (Object extension : videoExtensions) {
                        if (h_2.t0(fileName, (String) extension, true)) {
                            isVideoByExtension = true;
                            break;
                        }
                    }
                }

                // The first file that looks like a video returns true at once. The result only
                // says that at least one such file exists somewhere in the tree, not how many.
                if (isVideoMime || isVideoByExtension) return true;
            }
        }
        // Reached when no entry at any depth passed either test. An empty directory also ends
        // here.
        return false;
    }

    /**
     * Asks for every permission in AppState.storagePermissions in a single launch. The outcome is
     * not returned here; it arrives later at MediaDiscoveryResultListener index 0.
     */
    public final void requestStoragePermissions() {
        String[] storagePermissions = AppState.storagePermissions;
        permissionLauncher.launch(storagePermissions);
    }

    /**
     * Inflates the layout and looks up each required view in turn. Each lookup is nested inside
     * the success of the one before, so the first missing view stops the chain and falls through
     * to the exception at the end. Once the binding is set, the method decides on the banner,
     * restores the checkboxes, starts observing the view model, fills the folder list and
     * registers the back-press callback, in that order.
     */
    @Override

    public final void onCreate(Bundle savedInstanceState) {
        View rootView;
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_media_discovery, null, false);
        // id always holds the resource id of the most recent lookup. The error path at the end
        // relies on this to name the view that came back null.
        int id = R.id.addFolderCardView;
        MaterialCardView addFolderCardView = (MaterialCardView) n0_2.j(rootView, id);
        if (addFolderCardView != null) {
            id = R.id.bannerAdContainer;
            FrameLayout bannerAdContainer = (FrameLayout) n0_2.j(rootView, id);
            if (bannerAdContainer != null) {
                id = R.id.bottomLayout;
                ConstraintLayout bottomLayout = (ConstraintLayout) n0_2.j(rootView, id);
                if (bottomLayout != null) {
                    id = R.id.btnBack;
                    ImageView btnBack = (ImageView) n0_2.j(rootView, id);
                    if (btnBack != null) {
                        id = R.id.btnPhoneStorage;
                        MaterialCardView btnPhoneStorage = (MaterialCardView) n0_2.j(rootView, id);
                        if (btnPhoneStorage != null) {
                            id = R.id.btnSdCard;
                            MaterialCardView btnSdCard = (MaterialCardView) n0_2.j(rootView, id);
                            if (btnSdCard != null) {
                                id = R.id.downloadedCardView;
                                MaterialCardView downloadedCardView = (MaterialCardView) n0_2.j(rootView, id);
                                if (downloadedCardView != null) {
                                    id = R.id.downloadedCheckbox;
                                    CheckBox downloadedCheckbox = (CheckBox) n0_2.j(rootView, id);
                                    if (downloadedCheckbox != null) {
                                        id = R.id.favouriteCardView;
                                        MaterialCardView favouriteCardView = (MaterialCardView) n0_2.j(rootView, id);
                                        if (favouriteCardView != null) {
                                            id = R.id.favouriteCheckbox;
                                            CheckBox favouriteCheckbox = (CheckBox) n0_2.j(rootView, id);
                                            if (favouriteCheckbox != null) {
                                                id = R.id.layoutAutoScanDownloaded;
                                                LinearLayout layoutAutoScanDownloaded = (LinearLayout) n0_2.j(rootView, id);
                                                if (layoutAutoScanDownloaded != null) {
                                                    id = R.id.layoutAutoScanFavourite;
                                                    LinearLayout layoutAutoScanFavourite = (LinearLayout) n0_2.j(rootView, id);
                                                    if (layoutAutoScanFavourite != null) {
                                                        id = R.id.layoutAutoScanWhatsApp;
                                                        LinearLayout layoutAutoScanWhatsApp = (LinearLayout) n0_2.j(rootView, id);
                                                        if (layoutAutoScanWhatsApp != null) {
                                                            id = R.id.layoutAutoScanWhatsAppBusiness;
                                                            LinearLayout layoutAutoScanWhatsAppBusiness = (LinearLayout) n0_2.j(rootView, id);
                                                            if (layoutAutoScanWhatsAppBusiness != null) {
                                                                id = R.id.layoutInternalStorage;
                                                                LinearLayout layoutInternalStorage = (LinearLayout) n0_2.j(rootView, id);
                                                                if (layoutInternalStorage != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                    id = R.id.overlay;
                                                                    View overlay = n0_2.j(rootView, id);
                                                                    if (overlay != null) {
                                                                        id = R.id.profile11;
                                                                        ImageView profile11 = (ImageView) n0_2.j(rootView, id);
                                                                        if (profile11 != null) {
                                                                            id = R.id.profileDownloaded;
                                                                            ImageView profileDownloaded = (ImageView) n0_2.j(rootView, id);
                                                                            if (profileDownloaded != null) {
                                                                                id = R.id.profileFavourite;
                                                                                ImageView profileFavourite = (ImageView) n0_2.j(rootView, id);
                                                                                if (profileFavourite != null) {
                                                                                    id = R.id.profileWhatsApp;
                                                                                    ImageView profileWhatsApp = (ImageView) n0_2.j(rootView, id);
                                                                                    if (profileWhatsApp != null) {
                                                                                        id = R.id.profileWhatsAppBusiness;
                                                                                        ImageView profileWhatsAppBusiness = (ImageView) n0_2.j(rootView, id);
                                                                                        if (profileWhatsAppBusiness != null) {
                                                                                            id = R.id.recyclerView;
                                                                                            RecyclerView recyclerView = (RecyclerView) n0_2.j(rootView, id);
                                                                                            if (recyclerView != null) {
                                                                                                id = R.id.scrollView;
                                                                                                ScrollView scrollView = (ScrollView) n0_2.j(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                    id = R.id.textView11;
                                                                                                    TextView textView11 = (TextView) n0_2.j(rootView, id);
                                                                                                    if (textView11 != null) {
                                                                                                        id = R.id.textView22;
                                                                                                        TextView textView22 = (TextView) n0_2.j(rootView, id);
                                                                                                        if (textView22 != null) {
                                                                                                            id = R.id.textView2Downloaded;
                                                                                                            TextView textView2Downloaded = (TextView) n0_2.j(rootView, id);
                                                                                                            if (textView2Downloaded != null) {
                                                                                                                id = R.id.textView2Favourite;
                                                                                                                TextView textView2Favourite = (TextView) n0_2.j(rootView, id);
                                                                                                                if (textView2Favourite != null) {
                                                                                                                    id = R.id.textView2WhatsApp;
                                                                                                                    TextView textView2WhatsApp = (TextView) n0_2.j(rootView, id);
                                                                                                                    if (textView2WhatsApp != null) {
                                                                                                                        id = R.id.textView2WhatsAppBusiness;
                                                                                                                        TextView textView2WhatsAppBusiness = (TextView) n0_2.j(rootView, id);
                                                                                                                        if (textView2WhatsAppBusiness != null) {
                                                                                                                            id = R.id.textViewDownloaded;
                                                                                                                            TextView textViewDownloaded = (TextView) n0_2.j(rootView, id);
                                                                                                                            if (textViewDownloaded != null) {
                                                                                                                                id = R.id.textViewFavourite;
                                                                                                                                TextView textViewFavourite = (TextView) n0_2.j(rootView, id);
                                                                                                                                if (textViewFavourite != null) {
                                                                                                                                    id = R.id.textViewWhatsApp;
                                                                                                                                    TextView textViewWhatsApp = (TextView) n0_2.j(rootView, id);
                                                                                                                                    if (textViewWhatsApp != null) {
                                                                                                                                        id = R.id.textViewWhatsAppBusiness;
                                                                                                                                        TextView textViewWhatsAppBusiness = (TextView) n0_2.j(rootView, id);
                                                                                                                                        if (textViewWhatsAppBusiness != null) {
                                                                                                                                            id = R.id.toolBar;
                                                                                                                                            AppBarLayout toolBar = (AppBarLayout) n0_2.j(rootView, id);
                                                                                                                                            if (toolBar != null) {
                                                                                                                                                id = R.id.topLayout;
                                                                                                                                                ConstraintLayout topLayout = (ConstraintLayout) n0_2.j(rootView, id);
                                                                                                                                                if (topLayout != null) {
                                                                                                                                                    id = R.id.tvAppName;
                                                                                                                                                    TextView tvAppName = (TextView) n0_2.j(rootView, id);
                                                                                                                                                    if (tvAppName != null) {
                                                                                                                                                        id = R.id.view;
                                                                                                                                                        View view = n0_2.j(rootView, id);
                                                                                                                                                        if (view != null) {
                                                                                                                                                            id = R.id.whatsAppBusinessCardView;
                                                                                                                                                            MaterialCardView whatsAppBusinessCardView = (MaterialCardView) n0_2.j(rootView, id);
                                                                                                                                                            if (whatsAppBusinessCardView != null) {
                                                                                                                                                                id = R.id.whatsAppBusinessCheckbox;
                                                                                                                                                                CheckBox whatsAppBusinessCheckbox = (CheckBox) n0_2.j(rootView, id);
                                                                                                                                                                if (whatsAppBusinessCheckbox != null) {
                                                                                                                                                                    id = R.id.whatsAppCardView;
                                                                                                                                                                    MaterialCardView whatsAppCardView = (MaterialCardView) n0_2.j(rootView, id);
                                                                                                                                                                    if (whatsAppCardView != null) {
                                                                                                                                                                        id = R.id.whatsAppCheckbox;
                                                                                                                                                                        CheckBox whatsAppCheckbox = (CheckBox) n0_2.j(rootView, id);
                                                                                                                                                                        if (whatsAppCheckbox != null) {
                                                                                                                                                                            // Eleven of the looked-up views, plus the root
                                                                                                                                                                            // layout, go into the binding. The remaining lookups
                                                                                                                                                                            // only check that those views exist.
                                                                                                                                                                            SourceSelectionBinding binding2 = new SourceSelectionBinding(constraintLayout, bannerAdContainer, btnBack, btnPhoneStorage, btnSdCard, downloadedCheckbox, favouriteCheckbox, overlay, recyclerView, view, whatsAppBusinessCheckbox, whatsAppCheckbox);

                                                                                                                                                                            this.binding = binding2;

                                                                                                                                                                            // The inflated root becomes the content view, so
                                                                                                                                                                            // every view held by the binding is part of what is
                                                                                                                                                                            // on screen.
                                                                                                                                                                            setContentView((View) constraintLayout);

                                                                                                                                                                            ActivityResultContracts.StartActivityForResult folderPickerContract = new ActivityResultContracts.StartActivityForResult();
                                                                                                                                                                            // Registered during onCreate, which still comes
                                                                                                                                                                            // before onStart as the result API requires.
                                                                                                                                                                            // MediaDiscoveryResultListener index 1 receives the
                                                                                                                                                                            // picker's result.
                                                                                                                                                                            folderPickerLauncher = registerForActivityResult(folderPickerContract, new MediaDiscoveryResultListener(this, 1));

                                                                                                                                                                            // May be null if the starting intent carried no
                                                                                                                                                                            // "screenName" extra.
                                                                                                                                                                            screenName = getIntent().getStringExtra("screenName");
                                                                                                                                                                            // The banner is requested only when
                                                                                                                                                                            // BillingManager.querying is false and the
                                                                                                                                                                            // AppState.bannerDisabled test passes. Otherwise the
                                                                                                                                                                            // container is hidden and no ad request is made.
                                                                                                                                                                            if (!BillingManager.querying && S_2.a(AppState.bannerDisabled, Boolean.FALSE)) {
                                                                                                                                                                                // The same container is passed to
                                                                                                                                                                                // BannerAds.computeAdSize and later to
                                                                                                                                                                                // BannerAdListener together with the new AdView.
                                                                                                                                                                                FrameLayout bannerAdContainer2 = this.binding.sheetContainer;
                                                                                                                                                                                // String.valueOf turns a null
                                                                                                                                                                                // AppState.bannerAdUnitId into the text "null"
                                                                                                                                                                                // instead of throwing.
                                                                                                                                                                                String adUnitId = String.valueOf(AppState.bannerAdUnitId);
                                                                                                                                                                                NoOpAction firstAction = NoOpAction.ONE;
                                                                                                                                                                                NoOpAction secondAction = NoOpAction.TWO;

                                                                                                                                                                                BannerAds.showDebugToast(this, "Shimmer Banner show");
                                                                                                                                                                                (BannerAds.bannerView = new AdView(this)).setAdUnitId(adUnitId);
                                                                                                                                                                                AdSize adSize = BannerAds.computeAdSize(this, bannerAdContainer2);
                                                                                                                                                                                // The reads below go through the static
                                                                                                                                                                                // BannerAds.bannerView, which the line above has just
                                                                                                                                                                                // replaced with a new AdView.
                                                                                                                                                                                BaseAdView bannerAdView = BannerAds.bannerView;
                                                                                                                                                                                if (bannerAdView != null) {
                                                                                                                                                                                    bannerAdView.setAdSize(adSize);
                                                                                                                                                                                }
                                                                                                                                                                                // The request is built and the "request_banner"
                                                                                                                                                                                // analytics event is logged before loadAd. The event
                                                                                                                                                                                // is skipped when com.bumptech.glide.c_2.b holds no
                                                                                                                                                                                // FirebaseAnalytics instance.
                                                                                                                                                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                                                                                                                                                Bundle bundle2 = BundleKt.bundleOf(new kotlin.Pair("banner_request", "request_banner_ad"));
                                                                                                                                                                                FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
                                                                                                                                                                                if (analytics != null) {
                                                                                                                                                                                    analytics.logEvent("request_banner", bundle2);
                                                                                                                                                                                }

                                                                                                                                                                                BaseAdView bannerView2 = BannerAds.bannerView;
                                                                                                                                                                                if (bannerView2 != null) {
                                                                                                                                                                                    // loadAd is skipped if BannerAds.bannerView is null
                                                                                                                                                                                    // at this point.
                                                                                                                                                                                    bannerView2.loadAd(adRequest);
                                                                                                                                                                                }

                                                                                                                                                                                AdView bannerView3 = BannerAds.bannerView;

                                                                                                                                                                                // NoOpAction.ONE and NoOpAction.TWO are wrapped with
                                                                                                                                                                                // indexes 1 and 2. BannerAdListener receives them as
                                                                                                                                                                                // its two callbacks.
                                                                                                                                                                                CallbackWrapper firstCallback = new CallbackWrapper(firstAction, 1);
                                                                                                                                                                                CallbackWrapper secondCallback = new CallbackWrapper(secondAction, 2);

                                                                                                                                                                                if (bannerView3 != null) {
                                                                                                                                                                                    // The listener is attached only after loadAd has
                                                                                                                                                                                    // been called, and to the same AdView that sent the
                                                                                                                                                                                    // request.
                                                                                                                                                                                    bannerView3.setAdListener(new BannerAdListener(this, bannerAdContainer2, bannerView3, firstCallback, secondCallback));
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // With no banner request, the container is set to
                                                                                                                                                                                // GONE so it takes up no layout space.
                                                                                                                                                                                this.binding.sheetContainer.setVisibility(View.GONE);
                                                                                                                                                                            }


                                                                                                                                                                            // Must be set before the restore code below reads
                                                                                                                                                                            // it, and before any checkbox click can reach
                                                                                                                                                                            // saveCheckedState.
                                                                                                                                                                            this.checkboxPrefs = getSharedPreferences("checkbox_state", 0);

                                                                                                                                                                            SourceSelectionBinding binding3 = this.binding;
                                                                                                                                                                            // Each MediaDiscoveryClickListener takes an index
                                                                                                                                                                            // that selects its action. This method hands out
                                                                                                                                                                            // indexes 0 to 6, one per view.
                                                                                                                                                                            binding3.closeIcon.setOnClickListener(new MediaDiscoveryClickListener(this, 0));

                                                                                                                                                                            CheckBox downloadedCheckboxInstance = binding3.checkBoxOne;
                                                                                                                                                                            SharedPreferences sharedPrefs = this.checkboxPrefs;
                                                                                                                                                                            // Defaults to checked when "downloadedChecked" has
                                                                                                                                                                            // never been stored.
                                                                                                                                                                            downloadedCheckboxInstance.setChecked(sharedPrefs.getBoolean("downloadedChecked", true));

                                                                                                                                                                            VideoPlayerViewModel videoViewModel = (VideoPlayerViewModel) this.viewModel.a();
                                                                                                                                                                            FolderUpdateLambda statusListenerLambda = new FolderUpdateLambda(this, 2);
                                                                                                                                                                            ObserverAdapter observerAdapter = new ObserverAdapter(1, statusListenerLambda);
                                                                                                                                                                            // The observation uses this activity as lifecycle
                                                                                                                                                                            // owner, so it stops when the activity is destroyed.
                                                                                                                                                                            // Each change runs FolderUpdateLambda index 2,
                                                                                                                                                                            // wrapped in ObserverAdapter.
                                                                                                                                                                            videoViewModel.invalidationTracker.observe(this, observerAdapter);

                                                                                                                                                                            PackageManager pm = getPackageManager();
                                                                                                                                                                            // The install check stops at the first package name
                                                                                                                                                                            // for which getPackageInfo succeeds. A
                                                                                                                                                                            // NameNotFoundException just moves on to the next
                                                                                                                                                                            // name, and if none succeeds the flag stays false.
                                                                                                                                                                            Iterable whatsAppPackages = (Iterable) f_2.j("com.whatsapp");
                                                                                                                                                                            boolean whatsAppInstalled = false;
                                                                                                                                                                            for (Object packageName : whatsAppPackages) {
                                                                                                                                                                                try {
                                                                                                                                                                                    pm.getPackageInfo((String) packageName, 1);
                                                                                                                                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                                                                                                                                    continue;
                                                                                                                                                                                }
                                                                                                                                                                                whatsAppInstalled = true;
                                                                                                                                                                                break;
                                                                                                                                                                            }
                                                                                                                                                                            CheckBox whatsAppCheckboxInstance = binding3.checkBoxFour;
                                                                                                                                                                            String whatsAppKey = "whatsAppChecked";

                                                                                                                                                                            // A stored value always wins. The install check only
                                                                                                                                                                            // picks the default used when the key was never
                                                                                                                                                                            // written: true if the package is installed, false
                                                                                                                                                                            // if not. Trace: installed and never stored gives
                                                                                                                                                                            // checked; not installed but stored true also gives
                                                                                                                                                                            // checked.
                                                                                                                                                                            whatsAppCheckboxInstance.setChecked(whatsAppInstalled ? sharedPrefs.getBoolean(whatsAppKey, true) : sharedPrefs.getBoolean(whatsAppKey, false));

                                                                                                                                                                            PackageManager pm2 = getPackageManager();
                                                                                                                                                                            // Two package names are tried in order, and finding
                                                                                                                                                                            // either one installed is enough to set the flag.
                                                                                                                                                                            Iterable whatsAppBusinessPackages = (Iterable) f_2.k(new String[]{"com.whatsapp.w4b", "com.whatsapp.business"});
                                                                                                                                                                            boolean whatsAppBusinessInstalled = false;
                                                                                                                                                                            for (Object packageName : whatsAppBusinessPackages) {
                                                                                                                                                                                try {
                                                                                                                                                                                    pm2.getPackageInfo((String) packageName, 1);
                                                                                                                                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                                                                                                                                    continue;
                                                                                                                                                                                }
                                                                                                                                                                                whatsAppBusinessInstalled = true;
                                                                                                                                                                                break;
                                                                                                                                                                            }
                                                                                                                                                                            CheckBox whatsAppBusinessCheckboxInstance = binding3.checkBoxThree;
                                                                                                                                                                            // saveCheckedState must be called with exactly this
                                                                                                                                                                            // literal key for the stored state to be read back
                                                                                                                                                                            // here.
                                                                                                                                                                            String whatsAppBusinessKey = "#@#@@@!!@#$";

                                                                                                                                                                            // Same rule as checkBoxFour: a stored value wins,
                                                                                                                                                                            // and installation only decides the default when the
                                                                                                                                                                            // key is absent.
                                                                                                                                                                            whatsAppBusinessCheckboxInstance.setChecked(whatsAppBusinessInstalled ? sharedPrefs.getBoolean(whatsAppBusinessKey, true) : sharedPrefs.getBoolean(whatsAppBusinessKey, false));

                                                                                                                                                                            // The three restored checkboxes, checkBoxTwo and the
                                                                                                                                                                            // two cards each get their own listener index, from
                                                                                                                                                                            // 1 to 6.
                                                                                                                                                                            downloadedCheckboxInstance.setOnClickListener(new MediaDiscoveryClickListener(this, 1));
                                                                                                                                                                            binding3.checkBoxTwo.setOnClickListener(new MediaDiscoveryClickListener(this, 2));
                                                                                                                                                                            whatsAppCheckboxInstance.setOnClickListener(new MediaDiscoveryClickListener(this, 3));
                                                                                                                                                                            whatsAppBusinessCheckboxInstance.setOnClickListener(new MediaDiscoveryClickListener(this, 4));
                                                                                                                                                                            binding3.allCard.setOnClickListener(new MediaDiscoveryClickListener(this, 5));
                                                                                                                                                                            binding3.selectedCard.setOnClickListener(new MediaDiscoveryClickListener(this, 6));

                                                                                                                                                                            RecyclerView listRecyclerView = binding3.list;
                                                                                                                                                                            listRecyclerView.setLayoutManager(new LinearLayoutManager(this));

                                                                                                                                                                            // loadFolders runs before the adapter exists, so it
                                                                                                                                                                            // fills folders without any notify call. The adapter
                                                                                                                                                                            // created next is given that same list and shows the
                                                                                                                                                                            // loaded entries when it first binds. If the stored
                                                                                                                                                                            // data is missing or invalid, loadFolders hides the
                                                                                                                                                                            // list here.
                                                                                                                                                                            loadFolders();

                                                                                                                                                                            ArrayList folderList = this.folders;
                                                                                                                                                                            // FolderUpdateLambda indexes 0 and 1 are the
                                                                                                                                                                            // adapter's two callbacks.
                                                                                                                                                                            DownloadAdapter adapter = new DownloadAdapter(folderList,
                                                                                                                                                                                    new FolderUpdateLambda(this, 0),
                                                                                                                                                                                    new FolderUpdateLambda(this, 1)
                                                                                                                                                                            );

                                                                                                                                                                            this.folderAdapter = adapter;
                                                                                                                                                                            listRecyclerView.setAdapter(adapter);

                                                                                                                                                                            M_2 onBackPressedCallback = backPressedCallback;
                                                                                                                                                                            // Passing this activity as owner ties the callback
                                                                                                                                                                            // to its lifecycle, so the dispatcher drops it when
                                                                                                                                                                            // the activity is destroyed.
                                                                                                                                                                            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

                                                                                                                                                                            return;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's id, so the message
        // names the missing resource; for example, a layout without R.id.toolBar fails with
        // toolBar's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground. With no folder pending, nothing
        // happens. With an app-open ad showing, the action is deferred as runAfterAdReady
        // describes.
        runAfterAdReady(this, new ActivityAction(6, this));
    }


    public final boolean hasStoragePermissions() {
        boolean z = AppState.storageFlag;
        String[] storagePermissions = AppState.storagePermissions;
        // Returns false at the first permission for which CoroutineLauncher.checkPermission gives
        // anything but 0. It returns true when every permission gives 0, and also when the array
        // is empty.
        for (String permission : storagePermissions) {
            if (CoroutineLauncher.checkPermission(this, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Brings folders and the list's visibility in line with the stored JSON, with three outcomes.
     * No usable text hides the list. Text that passes the "[" test is parsed and shown. Any other
     * text hides the list as well.
     */
    public final void loadFolders() {
        String foldersJson;
        foldersJson = getSharedPreferences("app_data", 0).getString("selected_videos_folders", null);
        // A missing key, or text for which h_2.A0 holds, hides the list and returns without
        // touching folders.
        if (foldersJson == null || h_2.A0(foldersJson)) {
            SourceSelectionBinding binding = this.binding;
            RecyclerView recyclerView = binding.list;
            recyclerView.setVisibility(View.GONE);
            return;
        } else if (h_2.K0(h_2.Q0(foldersJson).toString(), "[")) {
            // The TypeToken subclass carries the generic element type into Gson, which a plain
            // List class could not do because of type erasure.
            Type folderListType = new MediaDiscoveryActivity$loadFolders$type$1().getType();

            List newFolderList;
            try {
                // A Gson exception or a null result is replaced with n_2.J, so corrupt stored text
                // never throws out of this method.
                newFolderList = (List) new Gson().fromJson(foldersJson, folderListType);
                if (newFolderList == null) {
                    newFolderList = n_2.J;
                }
            } catch (Exception e) {
                newFolderList = n_2.J;
            }

            SourceSelectionBinding binding1 = this.binding;
            RecyclerView recyclerView1 = binding1.list;
            // An empty result hides the RecyclerView, and any entry makes it visible again.
            recyclerView1.setVisibility(newFolderList.isEmpty() ? View.GONE : View.VISIBLE);

            ArrayList folderListRef = this.folders;
            // Cleared and refilled in place, so folderAdapter, which holds this same list object,
            // sees the new entries.
            folderListRef.clear();
            folderListRef.addAll(newFolderList);

            DownloadAdapter adapterRef = this.folderAdapter;
            if (adapterRef != null) {
                // notifyDataSetChanged redraws every row, because the whole list content was
                // replaced.
                adapterRef.notifyDataSetChanged();
            }
            return;
        } else {
            SourceSelectionBinding binding2 = this.binding;
            RecyclerView recyclerView2 = binding2.list;
            // In this branch, folders keeps whatever it held before; only the view is hidden.
            recyclerView2.setVisibility(View.GONE);
            return;
        }
    }

        /**
         * Stores selectedTreeUri as a FolderItem and moves on to the dashboard, in two passes
         * around a background scan. The first pass checks the guard and the blocked locations,
         * starts the scan and returns. The scan posts back to the main thread, sets
         * scannedHasVideo and calls this method again. The second pass then uses that result and
         * clears it.
         */
        public final void saveSelectedFolder () {
            String storageDirId;
            String primaryStorageId;

            // Uses the same guard as runAfterAdReady: nothing is saved while an app-open ad is
            // showing or when no tree has been selected.
            if (AppOpenManager.isShowingAd || selectedTreeUri == null) {
                Objects.toString(selectedTreeUri);
                return;
            }

            // Built before the scan, so the worker thread receives a ready document object rather
            // than building one itself.
            Z.a_2 parentDocFile = n0_2.k(this, selectedTreeUri);

            // DocumentsContract.getTreeDocumentId throws IllegalArgumentException if
            // selectedTreeUri is not a tree URI.
            storageDirId = DocumentsContract.getTreeDocumentId(selectedTreeUri);

            primaryStorageId = h_2.N0(storageDirId, ":", storageDirId);

            // If the selection is the root internal storage folder or "primary" storage folder, block it.
            boolean isTreeInternal = S_2.a(storageDirId, "primary:");
            boolean isDocInternal = S_2.a(primaryStorageId, "0");
            // If either S_2.a test holds, the divider is hidden and the no_folder_selected toast
            // is shown. Neither the scan nor the save takes place, and selectedTreeUri is left as
            // it is.
            if (isTreeInternal || isDocInternal) {
                binding.divider.setVisibility(View.GONE);
                Toast.makeText(this, R.string.no_folder_selected, Toast.LENGTH_SHORT).show();
                return;
            }

            // Scans the whole tree on a background thread before anything is stored, then comes
            // back here on the main thread with the answer. A folder with no video anywhere inside
            // it is refused.
            if (scannedHasVideo == null) {
                // The worker thread only reads parentDocFile. scannedHasVideo is written inside
                // the handler post, so the field is only ever touched on the main thread.
                new Thread(() -> {
                    boolean found = hasVideoFiles(parentDocFile);
                    handler.post(() -> {
                        scannedHasVideo = found;
                        // The re-entry goes through the ad guard and the blocked-location checks
                        // again, so it can still stop early if an ad started showing during the
                        // scan.
                        saveSelectedFolder();
                    });
                }).start();
                return;
            }
            boolean hasVideo = scannedHasVideo;
            // Cleared right after it is read, so the next selection starts a fresh scan instead of
            // reusing this answer.
            scannedHasVideo = null;

            if (!hasVideo) {
                // A tree with no video shows the empty_selected_folder toast. selectedTreeUri is
                // kept and the activity stays open.
                Toast.makeText(this, R.string.empty_selected_folder, Toast.LENGTH_SHORT).show();
                return;
            }

            // Launched through CoroutineLauncher before the stored folder list is read and
            // rewritten below.
            CoroutineLauncher.launch(K6.b_2.c(q6.K_2.b), null, new FolderCacheInit(this, null), 3);

            Uri uriToSave = this.selectedTreeUri;
            if (uriToSave != null) {
                Objects.toString(uriToSave);

                SharedPreferences sharedPrefs = getSharedPreferences("app_data", 0);
                Gson gson = new Gson();
                // Read again from "app_data" rather than taken from folders, so the stored JSON is
                // the basis for the new list.
                String folderListJson = sharedPrefs.getString("selected_videos_folders", null);


                List<FolderItem> existingFolders;
                // Missing text, text for which h_2.A0 holds, a null parse result and a parse
                // exception all start a new empty list. In each of these cases the stored value is
                // overwritten by a list that holds only the new folder.
                if (folderListJson == null || h_2.A0(folderListJson)) {
                    existingFolders = new ArrayList<FolderItem>();
                } else {
                    try {
                        // Parsed with the List<FolderItem> TypeToken. Unlike loadFolders there is
                        // no "[" check first, so a value that is not an array is handled by the
                        // catch.
                        existingFolders = (List) gson.fromJson(folderListJson,
                                (Type) new MediaDiscoveryActivity$saveSelectedFolderToSharedPreferences$folderList$1().getType());
                        if (existingFolders == null) {
                            existingFolders = new ArrayList<FolderItem>();
                        }
                    } catch (Exception e) {
                        existingFolders = new ArrayList<FolderItem>();
                    }
                }


                // A folder that is already saved is not added again.
                boolean alreadySaved = false;
                Iterator iterator = existingFolders.iterator();
                while (iterator.hasNext()) {
                    // Compares each stored uri field with uriToSave.toString() through S_2.a and
                    // stops at the first match.
                    if (S_2.a(((FolderItem) iterator.next()).uri, uriToSave.toString())) {
                        alreadySaved = true;
                        break;
                    }
                }


                // When the folder is already stored, nothing is written. The method still goes on
                // to set the flag, clear the selection and open the dashboard.
                if (!alreadySaved) {
                    // The name falls back in order: n0_2.k(...).o(), then the URI's last path
                    // segment, then the literal "Unknown Folder".
                    String folderName = n0_2.k(this, uriToSave).o();
                    if (folderName == null) {
                        String lastSegment = uriToSave.getLastPathSegment();
                        if (lastSegment == null) {
                            folderName = "Unknown Folder";
                        } else {
                            folderName = lastSegment;
                        }
                    }

                    // Add new folder to list
                    String uriString = uriToSave.toString();
                    existingFolders.add(new FolderItem(uriString, folderName));


                    // The whole list, old entries plus the new one, is serialized and replaces the
                    // stored value.
                    String updatedJson = gson.toJson(existingFolders);
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so the loadFolders call right after already reads the new JSON.
                    sharedPrefs.edit().putString("selected_videos_folders", updatedJson).apply();


                    loadFolders();
                }
            }


            // Set on every pass that gets this far, whether or not a new entry was added.
            AppConstants.foldersUpdated = true;
            AppConstants.foldersUpdated = true;
            // Cleared so that runAfterAdReady, and with it a later onResume, does nothing until a
            // new tree is picked.
            selectedTreeUri = null;


            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            // finish removes this activity from the back stack, so going back from the dashboard
            // does not return here.
            finish();
        }

        /**
         * Stores one checkbox state under the key the caller gives, in "checkbox_state". When
         * checkboxPrefs is still null, as it is before onCreate, the state is dropped and nothing
         * is reported. apply writes asynchronously and gives no success or failure result.
         */
        public final void saveCheckedState (String keyPrefName,boolean isChecked){
            SharedPreferences sharedPrefs = this.checkboxPrefs;
            SharedPreferences.Editor edit = sharedPrefs != null ? sharedPrefs.edit() : null;
            if (edit != null) {
                edit.putBoolean(keyPrefName, isChecked);
            }
            if (edit != null) {
                edit.apply();
            }
        }

    }
