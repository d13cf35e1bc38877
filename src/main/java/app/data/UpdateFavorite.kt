package app.data

import app.model.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The player's heart: a marked video is stored as a favourite, an unmarked one is removed by its
 * URI.
 */
suspend fun VideoPlayerViewModel.updateFavorite(entity: VideoEntity) = withContext(Dispatchers.IO) {
    if (entity.isFavorite) {
        RunQueryLambda(this@updateFavorite, entity).invoke(this)
    } else {
        repository.videoDao.deleteVideoByUri(entity.videoUri)
    }
}
