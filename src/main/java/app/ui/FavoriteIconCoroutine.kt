package app.ui

import com.ixnodex.videoplayer.hd.R

class FavoriteIconCoroutine(private val self: PlayerFragment) {
    suspend operator fun invoke() {
        if (!self.isAdded) return
        // Fails early when the view binding has not been created yet
        self.viewBinding
        val viewModel = self.settingsViewModel
        val exists = viewModel.findVideo(self.videoItem?.videoTitle.toString()) != null
        // Filled icon only when the view model finds a video with this title.
        self.viewBinding.btnFavorite.setImageResource(if (exists) R.drawable.favoritesfilled else R.drawable.like)
    }
}
