/*
 * Both outcomes of the thumbnail request lead to the same view changes, so the screen leaves its
 * loading state even when the image cannot be loaded. Returning false from each callback leaves
 * Glide's default handling of the result in place.
 */
package app.browser.cache;

import app.binding.DownloadDetailBinding;

import android.graphics.drawable.Drawable;

import b5.S_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

/**
 * Hides the loading view and shows the thumbnail views once the image request has finished.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * The activity whose binding is read afresh for each view change, so the current binding is
     * always used.
     */
    public final DownloadDetailActivity activity;

    public ImageLoadListener(DownloadDetailActivity downloadDetailActivity) {
        this.activity = downloadDetailActivity;
    }

    /**
     * On failure the thumbnail views are still revealed, and the exception is neither logged nor
     * rethrown.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        S_2.e("target", target);
        DownloadDetailBinding binding = this.activity.getBinding();
        DownloadDetailBinding binding2 = null;
        if (binding == null) {
            S_2.x("binding");
            binding = null;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so the spinner is removed from the layout, not
        // just hidden.
        binding.progressBar.setVisibility(8);
        DownloadDetailBinding binding3 = this.activity.getBinding();
        if (binding3 == null) {
            S_2.x("binding");
            binding3 = null;
        }
        binding3.thumbnail.setVisibility(0);
        DownloadDetailBinding binding4 = this.activity.getBinding();
        if (binding4 == null) {
            S_2.x("binding");
        } else {
            binding2 = binding4;
        }
        binding2.thumbnailContent.setVisibility(0);
        return false;
    }

    /**
     * Makes the same view changes as a failed load; returning false lets Glide still deliver the
     * drawable to the target.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        S_2.e("model", obj);
        S_2.e("dataSource", dataSource);
        DownloadDetailBinding binding = this.activity.getBinding();
        DownloadDetailBinding binding2 = null;
        if (binding == null) {
            S_2.x("binding");
            binding = null;
        }
        binding.progressBar.setVisibility(8);
        DownloadDetailBinding binding3 = this.activity.getBinding();
        if (binding3 == null) {
            S_2.x("binding");
            binding3 = null;
        }
        binding3.thumbnail.setVisibility(0);
        DownloadDetailBinding binding4 = this.activity.getBinding();
        if (binding4 == null) {
            S_2.x("binding");
        } else {
            binding2 = binding4;
        }
        binding2.thumbnailContent.setVisibility(0);
        return false;
    }
}
