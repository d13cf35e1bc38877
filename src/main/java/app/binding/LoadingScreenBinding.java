/*
 * Holds the views of a loading-style screen for two layouts, with one constructor each. Fields
 * share loose types such as View, ViewGroup and Object so both constructors can assign the same
 * names, and readers must cast to the type the constructor actually received. Only root, cardView,
 * imageView, actionCard, titleText and subtitleText have the same concrete type in both
 * constructors.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.bindingapi.LayoutBinding;

public final class LoadingScreenBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final ImageView imageView;
    public final View overlayView;
    public final MaterialCardView actionCard;
    /**
     * Object-typed because the first constructor passes a nested ItemBinding and the second a
     * LinearLayout; ratingBinding below is likewise either a RatingDialogBinding or a TextView.
     */
    public final Object viewHolder;
    public final ViewGroup contentContainer;
    public final Object ratingBinding;
    public final View scrollView;
    public final View shimmerLayout;
    public final ViewGroup shimmerContainer;
    public final View footerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Variant that nests two child bindings, an ItemBinding and a RatingDialogBinding, and holds a
     * ScrollView and a shimmer placeholder alongside FrameLayout containers.
     */
    public LoadingScreenBinding(ConstraintLayout root, CardView cardView,
            ImageView imageView, FrameLayout overlayView, MaterialCardView actionCard,
            ItemBinding viewHolder, FrameLayout contentContainer,
            RatingDialogBinding ratingBinding, ScrollView scrollView,
            ShimmerFrameLayout shimmerLayout, FrameLayout shimmerContainer,
            MaterialCardView footerView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.actionCard = actionCard;
        this.viewHolder = viewHolder;
        this.contentContainer = contentContainer;
        this.ratingBinding = ratingBinding;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.shimmerContainer = shimmerContainer;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Variant with no nested bindings: ratingBinding, scrollView and shimmerLayout all receive
     * TextViews, and both containers are ConstraintLayouts.
     */
    public LoadingScreenBinding(ConstraintLayout root, CardView cardView, TextView titleText,
            TextView subtitleText, ImageView imageView, ImageView overlayView,
            ConstraintLayout contentContainer, ConstraintLayout shimmerContainer,
            ImageView footerView, LinearLayout viewHolder, MaterialCardView actionCard,
            TextView ratingBinding, TextView scrollView, TextView shimmerLayout) {
        this.root = root;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.contentContainer = contentContainer;
        this.shimmerContainer = shimmerContainer;
        this.footerView = footerView;
        this.viewHolder = viewHolder;
        this.actionCard = actionCard;
        this.ratingBinding = ratingBinding;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
    }
}
