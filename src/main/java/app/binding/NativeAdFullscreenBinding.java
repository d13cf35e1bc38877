/*
 * Binds the native_ad_fullscreen layout, whose root must be the Mobile Ads NativeAdView. Exposes
 * the headline, body, icon, image, media and call-to-action views. inflate builds the tree with no
 * parent, checks eight ids in order and throws a NullPointerException naming the first one
 * missing. Otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixnodex.videoplayer.hd.R;

public final class NativeAdFullscreenBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final Button btnCallToAction;

  public NativeAdFullscreenBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull ImageView adImage,
      @NonNull MediaView adMedia, @NonNull Button btnCallToAction) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adMedia = adMedia;
    this.btnCallToAction = btnCallToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned NativeAdView and supply its
    // layout parameters.
    View rootView = inflater.inflate(R.layout.native_ad_fullscreen, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ad_attribution and ratingBar are required by these checks but are not kept in fields.
      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.adBody;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      // The id spelled ad_Image fills the adImage field, so a rename must touch both spellings.
      id = R.id.ad_Image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is any class other than
      // NativeAdView or a subclass.
      return new NativeAdFullscreenBinding((NativeAdView) rootView, adBody, adHeadline, adIcon,
          adImage, adMedia, btnCallToAction);
    }
    // Reached only by a break, with id left on the failing lookup; its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
