/*
 * Holds the paywall's views. There are six plan cards (lifetime, monthly, quarterly, semi-annual,
 * weekly and yearly), each with an image, a price text and a discount text. It also keeps the top
 * banner, the payment button, the ads button with its shimmer and text, and a progress bar. The
 * constructor receives every listed view but keeps only these, several under new names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the paywall (layout activity_in_app), built by TaskRunner kind 5. The field names are
 * the ones InAppActivity reads: the plan buttons are its cards, "continue with ads" is its close
 * button, with the countdown bar and the shimmer around it.
 */
public final class InAppLayoutBinding implements ViewBinding {
    /**
     * Every field is final and set once in the constructor, so a view cannot be replaced later; a
     * changed layout needs a new binding.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView btnContinueToPayment;
    public final MaterialCardView ivClose;
    public final MaterialCardView lifeTimeCard;
    public final MaterialCardView monthlyCard;
    public final MaterialCardView quarterlyCard;
    public final MaterialCardView semiAnnualCard;
    public final MaterialCardView weeklyCard;
    public final MaterialCardView yearlyCard;
    public final ImageView ivLifeTimeCardView;
    public final ImageView ivMonthlyCardView;
    public final ImageView ivQuarterlyCardView;
    public final ImageView ivSemiAnnualCardView;
    /**
     * The only image that belongs to no plan.
     */
    public final ImageView ivTopBanner;
    public final ImageView ivWeeklyCardView;
    public final ImageView ivYearlyCardView;
    public final ProgressBar progressIndicator;
    public final ShimmerFrameLayout shimmerContinue;
    public final TextView tvContinue;
    public final TextView tvLifeTimeDiscount;
    public final TextView tvLifeTimePrice;
    public final TextView tvMonthlyDiscount;
    public final TextView tvMonthlyPrice;
    public final TextView tvQuarterlyDiscount;
    public final TextView tvQuarterlyPrice;
    public final TextView tvSemiAnnualDiscount;
    public final TextView tvSemiAnnualPrice;
    public final TextView tvWeeklyDiscount;
    public final TextView tvWeeklyPrice;
    public final TextView tvYearlyDiscount;
    public final TextView tvYearlyPrice;

    /**
     * After rootView, the parameters run in alphabetical order of their names, so neighbouring
     * cards or texts of the same type are easy to swap without notice. The five divider views are
     * accepted but not stored: bottomBtnsDivider plus the two horizontal and two vertical
     * top-layout dividers.
     */
    public InAppLayoutBinding(ConstraintLayout rootView, View bottomBtnsDivider,
            MaterialCardView btnContinueToPayment, MaterialCardView btnContinueWithAds,
            MaterialCardView btnLifeTimePurchase, MaterialCardView btnMonthlyPurchase,
            MaterialCardView btnQuarterlyPurchase, MaterialCardView btnSemiAnnualPurchase,
            MaterialCardView btnWeeklyPurchase, MaterialCardView btnYearlyPurchase,
            View horizontalDividerTopLayout, View horizontalDividerTopLayoutStart,
            ImageView ivLifeTimeCardView, ImageView ivMonthlyCardView, ImageView ivQuarterlyCardView,
            ImageView ivSemiAnnualCardView, ImageView ivTopBanner, ImageView ivWeeklyCardView,
            ImageView ivYearlyCardView, ProgressBar progressBar, ShimmerFrameLayout shimmerbtnContinueWithAds,
            TextView tvAdsButtonText, TextView tvLifeTimeDiscount, TextView tvLifeTimePrice,
            TextView tvMonthlyDiscount, TextView tvMonthlyPrice, TextView tvQuarterlyDiscount,
            TextView tvQuarterlyPrice, TextView tvSemiAnnualDiscount, TextView tvSemiAnnualPrice,
            TextView tvWeeklyDiscount, TextView tvWeeklyPrice, TextView tvYearlyDiscount,
            TextView tvYearlyPrice, View verticalDividerTopLayout1, View verticalDividerTopLayout2) {
        this.rootView = rootView;
        // btnContinueToPayment keeps its name and is a different card from ivClose, which holds
        // the ads button.
        this.btnContinueToPayment = btnContinueToPayment;
        this.ivClose = btnContinueWithAds;
        // Each plan card comes from the matching purchase-button argument. Keep that pairing when
        // editing, because the card, image, price and discount fields of a plan must all describe
        // the same plan.
        this.lifeTimeCard = btnLifeTimePurchase;
        this.monthlyCard = btnMonthlyPurchase;
        this.quarterlyCard = btnQuarterlyPurchase;
        this.semiAnnualCard = btnSemiAnnualPurchase;
        this.weeklyCard = btnWeeklyPurchase;
        this.yearlyCard = btnYearlyPurchase;
        this.ivLifeTimeCardView = ivLifeTimeCardView;
        this.ivMonthlyCardView = ivMonthlyCardView;
        this.ivQuarterlyCardView = ivQuarterlyCardView;
        this.ivSemiAnnualCardView = ivSemiAnnualCardView;
        this.ivTopBanner = ivTopBanner;
        this.ivWeeklyCardView = ivWeeklyCardView;
        this.ivYearlyCardView = ivYearlyCardView;
        this.progressIndicator = progressBar;
        this.shimmerContinue = shimmerbtnContinueWithAds;
        // tvContinue holds the ads button's text (tvAdsButtonText), not a label of
        // btnContinueToPayment, so setting it relabels the ads button.
        this.tvContinue = tvAdsButtonText;
        this.tvLifeTimeDiscount = tvLifeTimeDiscount;
        this.tvLifeTimePrice = tvLifeTimePrice;
        this.tvMonthlyDiscount = tvMonthlyDiscount;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvQuarterlyDiscount = tvQuarterlyDiscount;
        this.tvQuarterlyPrice = tvQuarterlyPrice;
        this.tvSemiAnnualDiscount = tvSemiAnnualDiscount;
        this.tvSemiAnnualPrice = tvSemiAnnualPrice;
        this.tvWeeklyDiscount = tvWeeklyDiscount;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyDiscount = tvYearlyDiscount;
        this.tvYearlyPrice = tvYearlyPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
