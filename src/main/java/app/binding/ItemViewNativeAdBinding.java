/*
 * Binds the item_view_native_ad layout, which can be inflated against a given parent without being
 * attached to it. Exposes the root and three children through final fields. inflate checks seven
 * ids in order and throws a NullPointerException naming the first one absent. Only when all are
 * present does it cast the root to ConstraintLayout and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

public final class ItemViewNativeAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adIsLoadingLayout;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final MaterialCardView nativeAdParentLayout;

  public ItemViewNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adIsLoadingLayout, @NonNull FrameLayout nativeAdFrameLayout,
      @NonNull MaterialCardView nativeAdParentLayout) {
    this.rootView = rootView;
    this.adIsLoadingLayout = adIsLoadingLayout;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.nativeAdParentLayout = nativeAdParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_view_native_ad, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Same labeled-block pattern: id is set before each lookup, so a break leaves the failing id
    // in it.
    missingId: {
      id = R.id.adIsLoadingLayout;
      ConstraintLayout adIsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (adIsLoadingLayout == null) {
        break missingId;
      }

      // ivAdLabel, nativeAdProgressBar, nativeAdTvBig and nativeAdTvSmall are checked but not
      // stored in fields. They are still required for inflate to succeed.
      id = R.id.ivAdLabel;
      ImageView ivAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLabel == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdParentLayout;
      MaterialCardView nativeAdParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdParentLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdProgressBar;
      ProgressBar nativeAdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdProgressBar == null) {
        break missingId;
      }

      id = R.id.nativeAdTvBig;
      TextView nativeAdTvBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTvBig == null) {
        break missingId;
      }

      id = R.id.nativeAdTvSmall;
      TextView nativeAdTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTvSmall == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemViewNativeAdBinding((ConstraintLayout) rootView, adIsLoadingLayout,
          nativeAdFrameLayout, nativeAdParentLayout);
    }
    // Reached only by a break; the resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
