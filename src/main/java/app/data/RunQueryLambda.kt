package app.data

import app.common.TransactionTask
import app.model.VideoDaoImpl
import app.model.VideoEntity
import kotlinx.coroutines.CoroutineScope
import v1.e_2

class RunQueryLambda(
    val viewModel: VideoPlayerViewModel,
    val video: VideoEntity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val store = viewModel.repository
        val dao = store.dao as VideoDaoImpl
        // The video and code 6 go to TransactionTask, run against the DAO's database.
        e_2.c(dao.database, TransactionTask(dao, 6, video))
    }

}
