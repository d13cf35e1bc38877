package app.ui

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.data.RunQueryLambda
import app.model.VideoEntity
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Toggle a video's favorite flag off (it is already in favorites) or on (it is
// not favorited yet), then repaint the favorite button; removing also shows a toast.
suspend fun favoriteToggleCoroutine(
    fragment: PlayerFragment,
    item: VideoItem,
    videoEntity: VideoEntity
) {
    // Detached fragments are skipped, since getString needs an attached context.
    if (!fragment.isAdded) {
        return
    }
    // Favorite state is looked up by title, so two videos with the same title count as one.
    val existing = fragment.settingsViewModel.findVideo(item.videoTitle)
    if (existing != null) {
        fragment.settingsViewModel.selectVideo(item.videoURI)
        fragment.viewBinding.btnFavorite.setImageResource(R.drawable.like)
        // Clears the flag on the item in memory so the UI matches.
        item.setFavorite(false)
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.item_removed_from_favorites),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        val viewModel = fragment.settingsViewModel
        // The insert runs on IO in the view model's scope, so it outlives this call; the button
        // turns filled before the insert finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RunQueryLambda(viewModel, videoEntity).invoke(this)
        }
        fragment.viewBinding.btnFavorite.setImageResource(R.drawable.favoritesfilled)
    }
}

/** The favourite toggle as the block the phone player page's favourite action launches. */
class FavoriteToggleCoroutine(
    private val fragment: PlayerFragment,
    private val item: VideoItem,
    private val videoEntity: VideoEntity,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = favoriteToggleCoroutine(fragment, item, videoEntity)
}
