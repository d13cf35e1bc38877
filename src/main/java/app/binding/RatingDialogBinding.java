/*
 * Holds the views of a rating-style layout in fields typed loosely enough for four constructors,
 * each taking a different mix of widgets. Only root, closeIcon and titleText have the same
 * concrete type in every constructor, and the other fields must be cast to what the chosen
 * constructor received. bind walks the required children of an existing view in a fixed order and
 * throws an exception naming the first one missing. Otherwise it builds the binding through the
 * constructor that takes two layouts, five image views and two text views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.Views;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ixnodex.videoplayer.hd.R;

import androidx.viewbinding.ViewBinding;

public final class RatingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View starsLayout;
    public final View secondaryLayout;
    public final ImageView closeIcon;
    public final View contentView;
    public final View actionIcon;
    public final View progressView;
    public final View toolbar;
    public final TextView titleText;

    /**
     * Variant with six CheckBoxes filling starsLayout, secondaryLayout, contentView, actionIcon,
     * progressView and toolbar.
     */
    public RatingDialogBinding(ConstraintLayout root, CheckBox starsLayout,
            CheckBox secondaryLayout, ImageView closeIcon, CheckBox contentView,
            CheckBox actionIcon, CheckBox progressView, CheckBox toolbar,
            TextView titleText) {
        this.root = root;
        this.starsLayout = starsLayout;
        this.secondaryLayout = secondaryLayout;
        this.closeIcon = closeIcon;
        this.contentView = contentView;
        this.actionIcon = actionIcon;
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * The constructor bind uses: the star views land in closeIcon, actionIcon, secondaryLayout,
     * contentView and progressView, and the body text lands in toolbar.
     */
    public RatingDialogBinding(ConstraintLayout root, ConstraintLayout starsLayout,
            ImageView closeIcon, ImageView actionIcon, ImageView secondaryLayout,
            ImageView contentView, ImageView progressView, TextView titleText,
            TextView toolbar) {
        this.root = root;
        this.starsLayout = starsLayout;
        this.closeIcon = closeIcon;
        this.actionIcon = actionIcon;
        this.secondaryLayout = secondaryLayout;
        this.contentView = contentView;
        this.progressView = progressView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Variant holding a tabbed layout: a TabLayout in actionIcon, a ViewPager2 in progressView, a
     * card in contentView and a real Toolbar in toolbar.
     */
    public RatingDialogBinding(ConstraintLayout root, ConstraintLayout starsLayout,
            MaterialCardView contentView, TabLayout actionIcon, ImageView closeIcon,
            ConstraintLayout secondaryLayout, TextView titleText, Toolbar toolbar,
            ViewPager2 progressView) {
        this.root = root;
        this.starsLayout = starsLayout;
        this.contentView = contentView;
        this.actionIcon = actionIcon;
        this.closeIcon = closeIcon;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.progressView = progressView;
    }

    /**
     * Variant for a list screen: a RecyclerView in contentView, a ProgressBar in progressView and
     * a Toolbar in toolbar.
     */
    public RatingDialogBinding(ConstraintLayout root, RecyclerView contentView,
            ImageView closeIcon, ConstraintLayout starsLayout, ImageView actionIcon,
            ConstraintLayout secondaryLayout, ProgressBar progressView, TextView titleText,
            Toolbar toolbar) {
        this.root = root;
        this.contentView = contentView;
        this.closeIcon = closeIcon;
        this.starsLayout = starsLayout;
        this.actionIcon = actionIcon;
        this.secondaryLayout = secondaryLayout;
        this.progressView = progressView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Does not inflate; it reads the children of a view already in place, and the cast of root to
     * ConstraintLayout at the end throws ClassCastException if root is another type.
     */
    public static RatingDialogBinding bind(View root) {
        // id is overwritten before each lookup, so when a lookup returns null the exception names
        // that view; a missing starThree, for instance, leaves id at R.id.starThree.
        int id = R.id.ratingConstraintLayout;
        ConstraintLayout ratingConstraintLayout =
                (ConstraintLayout) Views.findChildViewById(root, id);
        if (ratingConstraintLayout != null) {
            id = R.id.starFive;
            ImageView starFive = (ImageView) Views.findChildViewById(root, id);
            if (starFive != null) {
                id = R.id.starFour;
                ImageView starFour = (ImageView) Views.findChildViewById(root, id);
                if (starFour != null) {
                    id = R.id.starOne;
                    ImageView starOne = (ImageView) Views.findChildViewById(root, id);
                    if (starOne != null) {
                        id = R.id.starThree;
                        ImageView starThree = (ImageView) Views.findChildViewById(root, id);
                        if (starThree != null) {
                            id = R.id.starTwo;
                            ImageView starTwo = (ImageView) Views.findChildViewById(root, id);
                            if (starTwo != null) {
                                id = R.id.tvEnjoyingThisApp;
                                TextView tvEnjoyingThisApp =
                                        (TextView) Views.findChildViewById(root, id);
                                if (tvEnjoyingThisApp != null) {
                                    id = R.id.tvEnjoyingThisAppBody;
                                    TextView tvEnjoyingThisAppBody =
                                            (TextView) Views.findChildViewById(root, id);
                                    if (tvEnjoyingThisAppBody != null) {
                                        // Only the second constructor accepts this argument order,
                                        // so the mapping is fixed: starFive goes to closeIcon,
                                        // starFour to actionIcon, starOne to secondaryLayout,
                                        // starThree to contentView, starTwo to progressView, and
                                        // tvEnjoyingThisAppBody to toolbar.
                                        return new RatingDialogBinding((ConstraintLayout) root, ratingConstraintLayout, starFive, starFour, starOne, starThree, starTwo, tvEnjoyingThisApp, tvEnjoyingThisAppBody);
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

    /**
     * Returns the root given to the constructor; for bind, this is the same view that was
     * searched.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }

}
