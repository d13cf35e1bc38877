package app.ui

import android.widget.Toast
import app.callback.AdCallback
import com.ixnodex.videoplayer.hd.R
import kotlinx.coroutines.CoroutineScope

internal class RemoveFavouriteAction(

    private val fragment: VideoPlayerFragment

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragmentRef = fragment

        if (!fragmentRef.isAdded) {
            return
        }

        // Fails fast when the view binding has not been set yet
        fragmentRef.viewBinding

        // Favourites are found by title (findVideo's query), as everywhere else. A null videoEntity
        // makes the title the string "null"; nothing is deleted unless a match is found.
        val video = fragmentRef.getPlaybackViewModel().findVideo(fragmentRef.videoEntity?.videoTitle.toString())
        // Loaded before the delete, so a size of 1 means the last favourite has just been removed.
        val videos = fragmentRef.getPlaybackViewModel().loadVideos()

        if (video == null) {
            return
        }

        // Deleted here, before the reload below reads the list (selectVideo deletes on its own coroutine, which the reload could overtake)
        fragmentRef.getPlaybackViewModel().repository.videoDao.deleteVideoByUri(fragmentRef.videoEntity?.videoUri.toString())

        val toastMsg = fragmentRef.getString(R.string.item_removed_from_favorites)

        Toast.makeText(
            fragmentRef.context, toastMsg, Toast.LENGTH_SHORT
        ).show()

        com.bumptech.glide.d_2.q()

        // After the last favourite, the flag is cleared and swipe is re-enabled on the
        // grandparent; otherwise only the current page refreshes.
        if (videos.size == 1) {
            val editor = fragmentRef.sharedPreferences?.edit()
            editor?.putBoolean("favouriteChecked", false)
            editor?.apply()

            (fragmentRef.parentFragment as? FavouriteVideosFragment)
                ?.let { it.parentFragment as? AdCallback }
                ?.enableUserInput()
        } else {
            (fragmentRef.parentFragment as? FavouriteVideosFragment)
                ?.refreshCurrentPage()
        }
    }
}
