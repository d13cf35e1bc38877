/*
 * Handles a tap on one of five rating stars. It redraws the row so that the tapped star and every
 * star before it are filled, then routes by rating: one to three stars call
 * SharedHelpers.showFeedbackDialog, and four or five stars hand the fragment's activity to
 * CoroutineLauncher.launchReview.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.binding.RatingDialogBinding
import app.dynamite.SharedHelpers
import com.ixnodex.videoplayer.hd.R

class StarRatingClickListener(
    private val ratingBinding: RatingDialogBinding,
    private val fragment: SettingsFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The list is rebuilt on each tap in the same order SettingsFragment uses for indexes, so
        // position i matches index i.
        val stars = listOf(
            ratingBinding.secondaryLayout,
            ratingBinding.progressView,
            ratingBinding.contentView,
            ratingBinding.actionIcon,
            ratingBinding.closeIcon
        )

        // Index n fills the stars where i < n+1. For index 2, stars 0, 1 and 2 become filled and
        // stars 3 and 4 unfilled. Any index above 3, or below 0, takes the else branch and fills
        // all five.
        when (index) {
            0 -> {
                stars.forEachIndexed { i, star -> (star as ImageView).setImageResource(if (i < 1) R.drawable.ic_fill_star else R.drawable.ic_unfill_star) }
                SharedHelpers.showFeedbackDialog(fragment.binding.root.context)
            }
            1 -> {
                stars.forEachIndexed { i, star -> (star as ImageView).setImageResource(if (i < 2) R.drawable.ic_fill_star else R.drawable.ic_unfill_star) }
                SharedHelpers.showFeedbackDialog(fragment.binding.root.context)
            }
            2 -> {
                stars.forEachIndexed { i, star -> (star as ImageView).setImageResource(if (i < 3) R.drawable.ic_fill_star else R.drawable.ic_unfill_star) }
                SharedHelpers.showFeedbackDialog(fragment.binding.root.context)
            }
            3 -> {
                stars.forEachIndexed { i, star -> (star as ImageView).setImageResource(if (i < 4) R.drawable.ic_fill_star else R.drawable.ic_unfill_star) }
                // launchReview takes an AppCompatActivity, so the root's context must be one or
                // this cast throws.
                CoroutineLauncher.launchReview(fragment.binding.root.context as AppCompatActivity)
            }
            else -> {
                stars.forEach { (it as ImageView).setImageResource(R.drawable.ic_fill_star) }
                CoroutineLauncher.launchReview(fragment.binding.root.context as AppCompatActivity)
            }
        }
    }
}
