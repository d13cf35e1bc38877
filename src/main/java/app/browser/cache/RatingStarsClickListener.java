/*
 * Handles taps on a rating dialog's five stars, with types 0 to 3 for stars one to four and any
 * other value for star five. Every branch repaints all five images, filled up to the tapped star
 * and empty after it, so a later tap on a lower star clears the higher ones. Ratings of three or
 * fewer open SharedHelpers.showFeedbackDialog, and four or five call
 * CoroutineLauncher.openStoreListing.
 */
package app.browser.cache;

import android.view.View;
import android.widget.ImageView;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.ExitActivity;

import app.binding.RatingDialogBinding;
import app.ui.CoroutineLauncher;
import app.dynamite.SharedHelpers;

// Fills the stars up to the tapped one; low ratings ask for feedback, high ones open the store.
public final class RatingStarsClickListener implements View.OnClickListener {
    public final int type;
    public final RatingDialogBinding binding;
    public final ExitActivity activity;

    /**
     * The binding must already be inflated, since every click writes to five of its views.
     */
    public RatingStarsClickListener(RatingDialogBinding ratingDialogBinding, ExitActivity exitActivity, int i) {
        this.type = i;
        this.binding = ratingDialogBinding;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ExitActivity exitActivity = this.activity;
        RatingDialogBinding ratingDialogBinding = this.binding;
        switch (i) {
            case 0: {
                // One star. The binding fields hold the stars in this order: secondaryLayout,
                // progressView, contentView, actionIcon, closeIcon. The first four need an
                // ImageView cast, but closeIcon is used directly.
                int defaultState = ExitActivity.DEFAULT_STATE;
                ((ImageView) ratingDialogBinding.secondaryLayout).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.progressView).setImageResource(R.drawable.ic_unfill_star);
                ((ImageView) ratingDialogBinding.contentView).setImageResource(R.drawable.ic_unfill_star);
                ((ImageView) ratingDialogBinding.actionIcon).setImageResource(R.drawable.ic_unfill_star);
                // Painting all five, not just the tapped one, is what resets stars. For example,
                // tapping five then one leaves four stars empty.
                ratingDialogBinding.closeIcon.setImageResource(R.drawable.ic_unfill_star);
                // Low ratings stay in the app through the feedback dialog and never reach the
                // store.
                SharedHelpers.showFeedbackDialog(exitActivity);
                break;
            }
            case 1: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                ((ImageView) ratingDialogBinding.secondaryLayout).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.progressView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.contentView).setImageResource(R.drawable.ic_unfill_star);
                ((ImageView) ratingDialogBinding.actionIcon).setImageResource(R.drawable.ic_unfill_star);
                ratingDialogBinding.closeIcon.setImageResource(R.drawable.ic_unfill_star);
                SharedHelpers.showFeedbackDialog(exitActivity);
                break;
            }
            // Three stars still counts as low, so it shows the feedback dialog.
            case 2: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                ((ImageView) ratingDialogBinding.secondaryLayout).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.progressView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.contentView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.actionIcon).setImageResource(R.drawable.ic_unfill_star);
                ratingDialogBinding.closeIcon.setImageResource(R.drawable.ic_unfill_star);
                SharedHelpers.showFeedbackDialog(exitActivity);
                break;
            }
            // Four stars is the first rating routed to the store listing instead of feedback.
            case 3: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                ((ImageView) ratingDialogBinding.secondaryLayout).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.progressView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.contentView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.actionIcon).setImageResource(R.drawable.ic_fill_star);
                ratingDialogBinding.closeIcon.setImageResource(R.drawable.ic_unfill_star);
                CoroutineLauncher.openStoreListing(exitActivity);
                break;
            }
            // Covers type 4 and any value outside 0 to 3, filling all five stars before opening
            // the store.
            default: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                ((ImageView) ratingDialogBinding.secondaryLayout).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.progressView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.contentView).setImageResource(R.drawable.ic_fill_star);
                ((ImageView) ratingDialogBinding.actionIcon).setImageResource(R.drawable.ic_fill_star);
                ratingDialogBinding.closeIcon.setImageResource(R.drawable.ic_fill_star);
                CoroutineLauncher.openStoreListing(exitActivity);
                break;
            }
        }
    }

}
