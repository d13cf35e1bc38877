/*
 * Deletes the stored video whose URI matches the key, through the repository's video DAO.
 */
package app.data

import kotlinx.coroutines.CoroutineScope

class LoadKeyLambda(
    val viewModel: VideoPlayerViewModel,
    val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.videoDao.deleteVideoByUri(key)
    }

}
