package app.data

import kotlinx.coroutines.CoroutineScope

class LoadKeyLambda(
    val viewModel: VideoPlayerViewModel,
    val key: String
) {

    /**
     * The key reaches the DAO as given, with no empty check.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.applyKey(key)
    }

}
