/*
 * Binds a native ad layout: the public constructor passes the root, the slot count 10 and
 * sViewsWithIds to e_2.W, and the private constructor casts seven slots into the base's body,
 * headline, icon, media, price, store and call-to-action fields and the attribution and stars into
 * locals. Construction sets mDirtyFlags to 1; S() clears it and T() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.ixnodex.videoplayer.hd.R;

public final class NativeAdAntitheftBinding extends NativeAdBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is cast to TextureView for the base's mediaView, so the view under
        // adMediaAntiTheft must be a TextureView.
        sViewsWithIds.put(R.id.adMediaAntiTheft, 1);
        sViewsWithIds.put(R.id.adIconAntitheft, 2);
        sViewsWithIds.put(R.id.adHeadlineAntiTheft, 3);
        sViewsWithIds.put(R.id.adStarsAntiTheft, 4);
        sViewsWithIds.put(R.id.adStoreAntitheft, 5);
        sViewsWithIds.put(R.id.adPriceAntiTheft, 6);
        sViewsWithIds.put(R.id.ad_attribution, 7);
        sViewsWithIds.put(R.id.adBodyAntiTheft, 8);
        sViewsWithIds.put(R.id.btnCtaAntiTheft, 9);
    }

    public NativeAdAntitheftBinding(View root) {
        // 10 is the nine mapped slots plus slot 0 for the root.
        this(root, e_2.W(root, 10, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private NativeAdAntitheftBinding(View root, Object[] bindings) {
        // Slots map as 8 to bodyText, 3 headlineText, 2 iconImage, 1 mediaView, 6 priceText, 5
        // storeText and 9 callToActionButton; a change in the table needs the matching change
        // here.
        super(root, (TextView) bindings[8], (TextView) bindings[3], (ImageView) bindings[2],
                (TextureView) bindings[1], (TextView) bindings[6], (TextView) bindings[5],
                (Button) bindings[9]);
        TextView adAttribution = (TextView) bindings[7];
        // Cast to RatingBar, so the view under adStarsAntiTheft must be one, even though only a
        // local keeps it.
        RatingBar adStars = (RatingBar) bindings[4];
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
