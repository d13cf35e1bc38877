/*
 * Binds the delete dialog: the public constructor passes the root, the slot count 6 and
 * sViewsWithIds to e_2.W, and the private one hands two card slots to the base and casts the rest
 * into locals. Construction sets mDirtyFlags to 1; S() clears it and T() reports whether it is
 * nonzero.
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

public final class DeleteDialogBinding extends DeleteDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot numbers must match the casts in the private constructor: slot 5 (btnDelete) becomes
        // deleteCard and slot 4 (btnNo) becomes noCard.
        sViewsWithIds.put(R.id.AppIcon, 1);
        sViewsWithIds.put(R.id.playstore_tv, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.btnNo, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }

    public DeleteDialogBinding(View root) {
        this(root, e_2.W(root, 6, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private DeleteDialogBinding(View root, Object[] bindings) {
        // The base takes deleteCard before noCard, the reverse of their table order, so slot 5
        // comes first here.
        super(root, (MaterialCardView) bindings[5], (MaterialCardView) bindings[4]);
        ImageView appIcon = (ImageView) bindings[1];
        TextView dialogTitle = (TextView) bindings[3];
        TextView playstoreTv = (TextView) bindings[2];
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
