package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixnodex.videoplayer.hd.R

/**
 * What four and five rating stars lead to: the in-app review on the settings page, the app's store
 * listing on the exit screen.
 */
object CoroutineLauncher {

    /** Asks Play for a review flow and shows it; when Play gives none, nothing is shown. */
    @JvmStatic
    fun launchReview(activity: AppCompatActivity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
    }

    /** Opens the app's store page, as the exit screen's "More apps" opens the developer page. */
    @JvmStatic
    fun openStoreListing(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_app_available_to_open_the_link), Toast.LENGTH_SHORT).show()
        }
    }
}
