package app.data

import androidx.room.CoroutinesRoom
import app.measurement.InsertVideosRunnable
import app.model.VideoDaoImpl
import app.model.VideoEntity
import kotlinx.coroutines.CoroutineScope

class RunQueryLambda(
    val viewModel: VideoPlayerViewModel,
    val video: VideoEntity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val store = viewModel.repository
        val dao = store.videoDao as VideoDaoImpl
        // The video and code 6 go to InsertVideosRunnable, run against the DAO's database.
        CoroutinesRoom.execute(dao.database, true, InsertVideosRunnable(dao, 6, video))
    }

}
