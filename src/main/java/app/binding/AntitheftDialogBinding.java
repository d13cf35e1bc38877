/*
 * Binds a dialog layout by index: the public constructor passes the root, a slot count and
 * sViewsWithIds to e_2.W, and the private constructor casts slots of the returned array into typed
 * locals. A dirty state lives in mDirtyFlags; construction sets it to 1, S() clears it and T()
 * reports true while it is nonzero.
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

public final class AntitheftDialogBinding extends DialogBaseBinding  {

    /**
     * Maps layout ids to slots 1 to 5 of the bindings array; slot 0 is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set (-1) until the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.AppIcon, 1);
        sViewsWithIds.put(R.id.playstore_tv, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.btnCancelAntitheftDialog, 4);
        sViewsWithIds.put(R.id.btnOkayAntitheftDialog, 5);
    }

    public AntitheftDialogBinding(View root) {
        // 6 is one more than the highest slot in sViewsWithIds, leaving room for the root at slot
        // 0 and the mapped views at 1 to 5.
        this(root, e_2.W(root, 6, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private AntitheftDialogBinding(View root, Object[] bindings) {
        super(root);
        ImageView appIcon = (ImageView) bindings[1];
        MaterialCardView btnCancelAntitheftDialog = (MaterialCardView) bindings[4];
        MaterialCardView btnOkayAntitheftDialog = (MaterialCardView) bindings[5];
        TextView dialogTitle = (TextView) bindings[3];
        TextView playstoreTv = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Y(root) runs before mDirtyFlags is set to 1 and X() only after it, so this order must be
        // kept.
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
