/*
 * Looks up the video by title and stops if it is already a favorite. Otherwise it launches
 * RunQueryLambda on the IO dispatcher in the view model's scope, so that work is not tied to this
 * suspend call.
 */
package app.ui

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.data.RunQueryLambda
import app.model.VideoEntity
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Adds a video to favorites if it is not already there and repaints the
// favorite button; otherwise shows a toast.
suspend fun addFavoriteCoroutine(
    fragment: PlayerFragment,
    item: VideoItem,
    videoEntity: VideoEntity
) {
    // getString and the view binding need an attached fragment, so a detached fragment returns
    // before any lookup.
    if (!fragment.isAdded) {
        return
    }
    val existing = fragment.settingsViewModel.findVideo(item.videoTitle)
    if (existing != null) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.video_already_added_to_favorites),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        val viewModel = fragment.settingsViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RunQueryLambda(viewModel, videoEntity).invoke(this)
        }
        // Runs right after launch without waiting for the IO job, so the filled icon appears
        // before that job completes.
        fragment.viewBinding.btnFavorite.setImageResource(R.drawable.favoritesfilled)
    }
}
