/*
 * Binds the privacy dialog's views into the category-selection binding it extends and tracks
 * pending work with a dirty-flag field. A static table maps each view id to a slot in a
 * thirteen-entry array, and the private constructor casts chosen slots into the superclass fields.
 * S clears the flags without updating any view, and T reports whether any flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.GradientTextView;

public final class PrivacyDialogBinding extends SelectCategoryDialogBinding {
    /**
     * Slots listed here run from 1 to 12; slot 0 is not listed and is read as a ConstraintLayout
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public PrivacyDialogBinding(View view) {
        this(view, e_2.W(view, 13, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private PrivacyDialogBinding(View view, Object[] bindings) {
        // Slot numbers follow the table below: for example, R.id.btnContinue maps to 12, so
        // bindings[12] becomes the first MaterialCardView argument; slots 1 and 2 are mapped but
        // not passed.
        super(view,
                (MaterialCardView) bindings[12],
                (ImageView) bindings[11],
                (MaterialCardView) bindings[9],
                (ImageView) bindings[8],
                (MaterialCardView) bindings[6],
                (ImageView) bindings[5],
                (MaterialCardView) bindings[3],
                (GradientTextView) bindings[10],
                (GradientTextView) bindings[7],
                (GradientTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Y(view);
        synchronized (this) {
            // Set under the lock so that T reports pending work until S clears it.
            mDirtyFlags = 0x1L;
        }
        X();
    }

    @Override
    public final void S() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            if (mDirtyFlags == 0x0L) return false;
            else return true;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyDialogParentLayout, 1);
        sViewsWithIds.put(R.id.tvPrivacyDialogTitle, 2);
        sViewsWithIds.put(R.id.trendingVideosCheckBox, 3);
        sViewsWithIds.put(R.id.tvTrendingVideos, 4);
        sViewsWithIds.put(R.id.trendingCheckBox, 5);
        sViewsWithIds.put(R.id.tiktokVideosCheckBox, 6);
        sViewsWithIds.put(R.id.tvTiktokVideos, 7);
        sViewsWithIds.put(R.id.tiktokCheckBox, 8);
        sViewsWithIds.put(R.id.instagramVideosCheckBox, 9);
        sViewsWithIds.put(R.id.tvInstagramVideos, 10);
        sViewsWithIds.put(R.id.instagramCheckBox, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }
}
