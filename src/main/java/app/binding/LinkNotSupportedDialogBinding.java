/*
 * Binds a six-view dialog plus its root: the public constructor passes the root, the slot count 7
 * and sViewsWithIds to e_2.W, and the private constructor hands slots 1 and 6 to the base and
 * casts the rest into locals. Construction sets mDirtyFlags to 1; S() clears it and T() reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.ixnodex.videoplayer.hd.R;

public final class LinkNotSupportedDialogBinding extends LinkNotSupportedDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 becomes closeButton, so the view under btnCancel must be an ImageView; slot 6,
        // btnLinkSizeView, becomes linkSizeView.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.ivLinkNotSupportedGfx, 2);
        sViewsWithIds.put(R.id.oldDialogContentsLayout, 3);
        sViewsWithIds.put(R.id.tvLinkNotSupportedDialogTitle, 4);
        sViewsWithIds.put(R.id.tvLinkNotSupportedDesc, 5);
        sViewsWithIds.put(R.id.btnLinkSizeView, 6);
    }

    public LinkNotSupportedDialogBinding(View root) {
        // 7 is the six mapped slots plus slot 0 for the root.
        this(root, e_2.W(root, 7, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private LinkNotSupportedDialogBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (View) bindings[6]);
        // Slots 2 to 5 go into locals only, yet their casts still throw ClassCastException on a
        // view of another class.
        ImageView ivLinkNotSupportedGfx = (ImageView) bindings[2];
        ConstraintLayout oldDialogContentsLayout = (ConstraintLayout) bindings[3];
        TextView tvLinkNotSupportedDesc = (TextView) bindings[5];
        TextView tvLinkNotSupportedDialogTitle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * True from construction until S() runs, since the constructor leaves mDirtyFlags at 1.
     */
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
