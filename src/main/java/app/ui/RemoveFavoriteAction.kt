package app.ui

import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.ixnodex.videoplayer.hd.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun VideoPlayerFragment.removeFavoriteAction() {
    if (!isAdded) return

    // Fails fast when the view binding has not been set up yet
    viewBinding

    val viewModel = getPlaybackViewModel()
    // A null videoEntity yields the literal "null" title here.
    val videoTitle = videoEntity?.videoTitle.toString()
    val existingEntry = viewModel.findVideo(videoTitle)
    // Read before the delete runs, so the size still counts the current entry.
    val allVideos = viewModel.loadVideos()

    if (existingEntry != null) {
        // Deleted here, before the reload below reads the list (selectVideo deletes on its own coroutine, which the reload could overtake)
        viewModel.repository.videoDao.deleteVideoByUri(videoEntity?.videoUri.toString())
        Toast.makeText(
            requireContext(),
            getString(R.string.item_removed_from_favorites),
            Toast.LENGTH_SHORT
        ).show()
        d_2.q()

        // Only this entry was present: clear the flag and rebuild the home pager instead of
        // reloading the list.
        if (allVideos.size == 1) {
            sharedPreferences?.edit { putBoolean("favouriteChecked", false) }
            val parent = parentFragment as? FavouriteVideosFragment
            (parent?.parentFragment as? HomeFragment)?.setupViewPager()
        } else {
            (parentFragment as? FavouriteVideosFragment)?.apply {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    loadVideoListCoroutine()
                }
            }
        }
    }
}
