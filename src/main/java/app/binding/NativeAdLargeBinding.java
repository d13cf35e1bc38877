/*
 * Inflates the large native ad layout and collects its parts into one object. inflate looks up
 * each required child view in a fixed order and builds the binding only when every one is found.
 * The first missing view ends the chain, and its id is reported in the thrown exception. Two
 * layout containers must exist but are not stored, so the binding exposes only the ad root, its
 * text, image and media views, and the call-to-action card with its label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Views;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import app.bindingapi.LayoutBinding;

public final class NativeAdLargeBinding implements LayoutBinding {
    public final NativeAdView root;
    public final ImageView appIcon;
    public final TextView body;
    public final MaterialCardView adCallToAction;
    public final TextView headline;
    public final ImageView image;
    public final MediaView media;
    /**
     * The label inside the call-to-action card; adCallToAction above holds the card itself.
     */
    public final TextView callToActionText;

    public NativeAdLargeBinding(NativeAdView adRoot, ImageView appIcon, TextView body,
            MaterialCardView callToAction, TextView headline, ImageView image, MediaView media,
            TextView callToActionText) {
        this.root = adRoot;
        this.appIcon = appIcon;
        this.body = body;
        this.adCallToAction = callToAction;
        this.headline = headline;
        this.image = image;
        this.media = media;
        this.callToActionText = callToActionText;
    }

    public static NativeAdLargeBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the inflated tree detached, so the
        // caller decides where the ad view is placed.
        View root = inflater.inflate(R.layout.native_ad_large, null, false);

        // id always holds the last id looked up, so when a lookup returns null and the chain falls
        // through, the exception names that view; for example, a missing ad_headline leaves id at
        // R.id.ad_headline.
        int id = R.id.ad_app_icon;
        ImageView appIcon = (ImageView) Views.findChildViewById(root, id);
        if (appIcon != null) {
            id = R.id.ad_body;
            TextView body = (TextView) Views.findChildViewById(root, id);
            if (body != null) {
                id = R.id.ad_call_to_action;
                MaterialCardView callToAction = (MaterialCardView) Views.findChildViewById(root, id);
                if (callToAction != null) {
                    id = R.id.ad_headline;
                    TextView headline = (TextView) Views.findChildViewById(root, id);
                    if (headline != null) {
                        id = R.id.ad_Image;
                        ImageView image = (ImageView) Views.findChildViewById(root, id);
                        if (image != null) {
                            id = R.id.ad_media;
                            MediaView media = (MediaView) Views.findChildViewById(root, id);
                            if (media != null) {
                                // The root is cast only after the six ad views are found; a root
                                // that is not a NativeAdView throws ClassCastException here rather
                                // than the missing-view exception.
                                NativeAdView nativeAdView = (NativeAdView) root;
                                id = R.id.titleAndMediaLayout;
                                ConstraintLayout titleAndMediaLayout =
                                        (ConstraintLayout) Views.findChildViewById(root, id);
                                // Checked for presence only; neither this container nor
                                // titleLayout is passed to the constructor.
                                if (titleAndMediaLayout != null) {
                                    id = R.id.titleLayout;
                                    LinearLayout titleLayout =
                                            (LinearLayout) Views.findChildViewById(root, id);
                                    if (titleLayout != null) {
                                        id = R.id.tvCallToAction;
                                        TextView tvCallToAction =
                                                (TextView) Views.findChildViewById(root, id);
                                        if (tvCallToAction != null) {
                                            return new NativeAdLargeBinding(nativeAdView, appIcon, body, callToAction, headline, image, media, tvCallToAction);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
