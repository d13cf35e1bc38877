/*
 * Inflates the small native ad layout and gathers its views into one object. inflate checks ten
 * required children in order, nesting each check inside the last, and builds the binding only if
 * all of them are present. Otherwise it throws with the resource name of the first one missing.
 * The attribution text, its card and an inner layout must exist but are not stored, which leaves
 * the binding with the ad root, its text views, icon, rating bar, and the call-to-action card and
 * label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Views;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import app.bindingapi.LayoutBinding;

public final class NativeAdSmallBinding implements LayoutBinding {
    public final NativeAdView root;
    public final TextView body;
    public final MaterialCardView adCallToAction;
    public final TextView headline;
    public final ImageView icon;
    public final RatingBar ratingBar;
    public final TextView advertiser;
    /**
     * Text inside the call-to-action card held by adCallToAction.
     */
    public final TextView callToActionText;

    public NativeAdSmallBinding(NativeAdView adRoot, TextView body,
            MaterialCardView callToActionCard, TextView headline, ImageView icon, RatingBar ratingBar,
            TextView advertiser, TextView callToActionText) {
        this.root = adRoot;
        this.body = body;
        this.adCallToAction = callToActionCard;
        this.headline = headline;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.advertiser = advertiser;
        this.callToActionText = callToActionText;
    }

    public static NativeAdSmallBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the returned root is a standalone tree.
        View root = inflater.inflate(R.layout.native_ad_small, null, false);

        // id is reassigned before each lookup so that, after a null result, it still names the
        // view that failed: a layout without ratingBar exits the chain with id equal to
        // R.id.ratingBar.
        int id = R.id.ad_attribution;
        TextView attribution = (TextView) Views.findChildViewById(root, id);
        if (attribution != null) {
            id = R.id.adAttributionCard;
            MaterialCardView attributionCard = (MaterialCardView) Views.findChildViewById(root, id);
            if (attributionCard != null) {
                id = R.id.adBody;
                TextView body = (TextView) Views.findChildViewById(root, id);
                if (body != null) {
                    id = R.id.ad_call_to_action;
                    MaterialCardView callToActionCard = (MaterialCardView) Views.findChildViewById(root, id);
                    if (callToActionCard != null) {
                        id = R.id.adHeadline;
                        TextView headline = (TextView) Views.findChildViewById(root, id);
                        if (headline != null) {
                            id = R.id.adIcon;
                            ImageView icon = (ImageView) Views.findChildViewById(root, id);
                            if (icon != null) {
                                id = R.id.layout;
                                ConstraintLayout layout = (ConstraintLayout) Views.findChildViewById(root, id);
                                if (layout != null) {
                                    id = R.id.ratingBar;
                                    RatingBar ratingBar = (RatingBar) Views.findChildViewById(root, id);
                                    if (ratingBar != null) {
                                        id = R.id.tvAdvertiser;
                                        TextView advertiser = (TextView) Views.findChildViewById(root, id);
                                        if (advertiser != null) {
                                            id = R.id.tvCallToAction;
                                            TextView callToAction = (TextView) Views.findChildViewById(root, id);
                                            if (callToAction != null) {
                                                // The root is cast to NativeAdView only at this
                                                // point, after every child is found; a root of
                                                // another type raises ClassCastException instead of
                                                // the missing-view message.
                                                return new NativeAdSmallBinding((NativeAdView) root, body, callToActionCard, headline, icon, ratingBar, advertiser, callToAction);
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

        // Turns the numeric id into its full resource name for the message, since the raw integer
        // alone does not identify the view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
