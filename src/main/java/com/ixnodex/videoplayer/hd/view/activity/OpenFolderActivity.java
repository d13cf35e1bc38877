package com.ixnodex.videoplayer.hd.view.activity;

import app.adapter.MediaListAdapter;
import app.binding.RatingDialogBinding;
import app.browser.cache.ObserverAdapter;
import app.browser.cache.PreviewLaunchLambda;
import app.browser.cache.ViewModelProviderLambda;
import app.browser.cache.ViewModelSupplier;
import app.data.LoadVideosByTitleLambda;
import app.data.VideoPlayerViewModel;
import app.datastore.DispatchLambda;

import helpers.CoroutineLauncher;

import listeners.ClickListenerLambda;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import support.NullChecks;
import support.ViewFinder;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

/**
 * Lists the videos of one folder. The folder comes from the "bucketId" and "bucketName" intent
 * extras.
 */
public final class OpenFolderActivity extends BaseActivity {
    public MediaListAdapter folderVideoAdapter;
    public RatingDialogBinding viewBinding;
    /**
     * The view model is created on first getValue() and cached by ViewModelLazy, so both
     * getValue() calls below get the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), new ViewModelSupplier(this, 5), new ViewModelProviderLambda(this, CoroutineLauncher.getScope(this), 1));
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. The view is attached by setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_open_folder, null, false);
        // id is set before each lookup, so if one fails, the exception at the end names the first
        // missing view.
        int id = R.id.FolderVideoRV;
        RecyclerView folderVideoRV = (RecyclerView) ViewFinder.findChildView(view, id);
        if (folderVideoRV != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildView(view, id);
            if (btnBack != null) {
                id = R.id.dataNotFound;
                ConstraintLayout dataNotFound = (ConstraintLayout) ViewFinder.findChildView(view, id);
                if (dataNotFound != null) {
                    id = R.id.imgDataNotFound;
                    ImageView imgDataNotFound = (ImageView) ViewFinder.findChildView(view, id);
                    if (imgDataNotFound != null) {
                        // The root must be a ConstraintLayout. It is passed twice because the
                        // binding takes the root and a second view that is the same view here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(view, id);
                        if (progressBar != null) {
                            id = R.id.titleToolbarId;
                            TextView titleToolbar = (TextView) ViewFinder.findChildView(view, id);
                            if (titleToolbar != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, id);
                                if (toolbar != null) {
                                    this.viewBinding = new RatingDialogBinding(root, folderVideoRV, btnBack, dataNotFound,
                                            imgDataNotFound, root, progressBar, titleToolbar, toolbar);
                                    setContentView(root);
                                    // Only a placeholder. It is replaced from viewBinding before
                                    // its single use at the end.
                                    RatingDialogBinding ratingDialogBinding = null;
                                    String stringExtra = getIntent().getStringExtra("bucketId");
                                    String stringExtra2 = getIntent().getStringExtra("bucketName");
                                    this.folderVideoAdapter = new MediaListAdapter(this, new PreviewLaunchLambda(0, this));
                                    RatingDialogBinding ratingDialogBinding2 = this.viewBinding;
                                    // viewBinding was assigned above, so this branch and the ones
                                    // like it below are not taken in this method.
                                    if (ratingDialogBinding2 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                        ratingDialogBinding2 = null;
                                    }
                                    ((RecyclerView) ratingDialogBinding2.contentView).setLayoutManager(new GridLayoutManager(this, 3));
                                    RatingDialogBinding ratingDialogBinding3 = this.viewBinding;
                                    if (ratingDialogBinding3 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                        ratingDialogBinding3 = null;
                                    }
                                    RecyclerView recyclerView = (RecyclerView) ratingDialogBinding3.contentView;
                                    MediaListAdapter mediaListAdapter = this.folderVideoAdapter;
                                    if (mediaListAdapter == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("showFolderVideoAdapter");
                                        mediaListAdapter = null;
                                    }
                                    recyclerView.setAdapter(mediaListAdapter);
                                    RatingDialogBinding ratingDialogBinding4 = this.viewBinding;
                                    if (ratingDialogBinding4 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                        ratingDialogBinding4 = null;
                                    }
                                    ((ProgressBar) ratingDialogBinding4.progressView).setVisibility(0);
                                    VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) this.viewModel.getValue();
                                    DispatchLambda dispatchLambdaOpenFolderVideos = new DispatchLambda(3, this);
                                    // The observer is tied to this activity as lifecycle owner, so
                                    // updates only reach it while the activity is active.
                                    videoPlayerViewModel.videoList.observe(this, new ObserverAdapter(2, dispatchLambdaOpenFolderVideos));
                                    // With no bucketId extra, no load is launched and the list
                                    // only shows what the view model already holds.
                                    if (stringExtra != null) {
                                        VideoPlayerViewModel folderViewModel = (VideoPlayerViewModel) this.viewModel.getValue();
                                        // The bucketId string is what gets handed to the loader.
                                        // The call runs in the view model's scope, not the
                                        // activity's.
                                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(folderViewModel), null,
                                                new LoadVideosByTitleLambda(folderViewModel, this, stringExtra), 3);
                                    }
                                    // With no bucketName extra, the toolbar title keeps the text
                                    // from the layout.
                                    if (stringExtra2 != null) {
                                        RatingDialogBinding ratingDialogBinding5 = this.viewBinding;
                                        if (ratingDialogBinding5 == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            ratingDialogBinding5 = null;
                                        }
                                        ratingDialogBinding5.titleText.setText(stringExtra2);
                                    }
                                    RatingDialogBinding ratingDialogBinding6 = this.viewBinding;
                                    if (ratingDialogBinding6 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                    } else {
                                        ratingDialogBinding = ratingDialogBinding6;
                                    }
                                    ratingDialogBinding.closeIcon.setOnClickListener(new ClickListenerLambda(9, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the resource entry name of the failed id, which makes the crash
        // message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
