package app.data

import android.os.CancellationSignal
import app.database.DaoQueryCallable
import app.model.VideoDaoImpl
import kotlinx.coroutines.CoroutineScope
import v1.D_2
import v1.e_2

class QueryVideosByTitleLambda(
    val viewModel: VideoPlayerViewModel,
    val title: String?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val store = viewModel.repository
        val dao = store.dao as VideoDaoImpl
        // The query has one placeholder, bound at index 1 whether title is null or not.
        val query = D_2.i("SELECT * FROM videos WHERE videoTitle = ?", 1)
        if (title == null) {
            query.t(1)
        } else {
            query.L(title, 1)
        }
        // A new signal per call, not kept here.
        val cancellationSignal = CancellationSignal()

        return e_2.b(dao.database, cancellationSignal, DaoQueryCallable(dao, query, 0))
    }

}
