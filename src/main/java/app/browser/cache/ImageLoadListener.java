package app.browser.cache;

import app.binding.DownloadDetailBinding;

import source.DataSource;

import target.Target;

import runtime.Intrinsics;

import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

/**
 * Hides the loading view and shows the thumbnail views once the image request has finished.
 */
public final class ImageLoadListener {
    /**
     * Its binding must be initialised before either callback runs.
     */
    public final DownloadDetailActivity activity;

    public ImageLoadListener(DownloadDetailActivity downloadDetailActivity) {
        this.activity = downloadDetailActivity;
    }

    /**
     * Makes the same view changes as onResourceReady, so the loading view goes away whether the
     * request is cleared or completes.
     */
    public final void onLoadCleared(Target target) {
        Intrinsics.checkNotNullParameter("target", target);
        DownloadDetailBinding binding = this.activity.binding;
        DownloadDetailBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        binding.loadingView.setVisibility(8);
        DownloadDetailBinding binding3 = this.activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.thumbnailView.setVisibility(0);
        DownloadDetailBinding binding4 = this.activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding4;
        }
        binding2.overlayView.setVisibility(0);
    }

    public final void onResourceReady(Object resource, Object obj, DataSource dataSource) {
        // The resource itself is not checked for null; only model and dataSource are.
        Intrinsics.checkNotNullParameter("model", obj);
        Intrinsics.checkNotNullParameter("dataSource", dataSource);
        DownloadDetailBinding binding = this.activity.binding;
        DownloadDetailBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.loadingView.setVisibility(8);
        DownloadDetailBinding binding3 = this.activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.thumbnailView.setVisibility(0);
        DownloadDetailBinding binding4 = this.activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding4;
        }
        binding2.overlayView.setVisibility(0);
    }
}
