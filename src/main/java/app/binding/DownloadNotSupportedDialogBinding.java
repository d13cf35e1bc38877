/*
 * Binds a dialog layout of fifteen indexed views plus the root: the public constructor passes the
 * root, the slot count 16 and sViewsWithIds to e_2.W, and the private constructor casts ten slots
 * into the base fields and five into locals. Construction sets mDirtyFlags to 1; S() clears it and
 * T() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

public final class DownloadNotSupportedDialogBinding extends DownloadNotSupportedDialogBaseBinding  {

    /**
     * Maps each id to a slot from 1 to 15; slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 becomes the base's dialogLayout and is cast to ConstraintLayout, so the view
        // under btnCloseDialog must be one.
        sViewsWithIds.put(R.id.btnCloseDialog, 1);
        sViewsWithIds.put(R.id.oldDialogContentsLayout, 2);
        sViewsWithIds.put(R.id.ivLinkNotSupportedGfx, 3);
        sViewsWithIds.put(R.id.tvLinkNotSupportedDialogTitle, 4);
        sViewsWithIds.put(R.id.tvLinkNotSupportedDesc, 5);
        sViewsWithIds.put(R.id.newDialogContentsLayout, 6);
        sViewsWithIds.put(R.id.ivLinkNotSupported, 7);
        sViewsWithIds.put(R.id.tvDirectDownloadNotSupported, 8);
        sViewsWithIds.put(R.id.btnLinkSizeView, 9);
        sViewsWithIds.put(R.id.btnLinkNotSupportedDone, 10);
        sViewsWithIds.put(R.id.tryDownloadMaterialCardView, 11);
        sViewsWithIds.put(R.id.tvLinkNotSupportedBtnDesc, 12);
        sViewsWithIds.put(R.id.tvLinkNotSupportedBtnText, 13);
        sViewsWithIds.put(R.id.tvDownloadWithBrowser, 14);
        sViewsWithIds.put(R.id.ivTrendingVideosIcon2, 15);
    }

    public DownloadNotSupportedDialogBinding(View root) {
        // 16 is the fifteen mapped slots plus slot 0 for the root.
        this(root, e_2.W(root, 16, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private DownloadNotSupportedDialogBinding(View root, Object[] bindings) {
        // Slots map as 1 to dialogLayout, 10 doneCard, 9 linkSizeView, 15 trendingIcon, 6
        // newContentsLayout, 2 oldContentsLayout, 11 tryDownloadCard, 14 downloadWithBrowserText,
        // 12 notSupportedBtnDescText and 13 notSupportedBtnText; moving a slot in the table needs
        // the matching change here.
        super(root, (ConstraintLayout) bindings[1], (MaterialCardView) bindings[10],
                (View) bindings[9], (ImageView) bindings[15], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[2], (MaterialCardView) bindings[11],
                (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13]);
        // Slots 3, 4, 5, 7 and 8 go into locals only, but their casts still throw
        // ClassCastException if the views are of other classes.
        ImageView ivLinkNotSupported = (ImageView) bindings[7];
        ImageView ivLinkNotSupportedGfx = (ImageView) bindings[3];
        TextView tvDirectDownloadNotSupported = (TextView) bindings[8];
        TextView tvLinkNotSupportedDesc = (TextView) bindings[5];
        TextView tvLinkNotSupportedDialogTitle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Y(root) precedes setting the flags to 1, and X() follows it.
        Y(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        X();
    }

    // Nothing to bind; only the dirty flags are cleared.
    @Override
    public final void S() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
