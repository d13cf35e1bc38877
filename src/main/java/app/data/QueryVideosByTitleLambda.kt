/*
 * Looks up the videos whose title equals the given title through Room, binding null when no title
 * is given, and returns whatever the DAO's query callable yields.
 */
package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.model.VideoDaoImpl
import app.model.VideoQueryCallable
import kotlinx.coroutines.CoroutineScope

class QueryVideosByTitleLambda(
    val viewModel: VideoPlayerViewModel,
    val title: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val store = viewModel.repository
        val dao = store.videoDao as VideoDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM videos WHERE videoTitle = ?", 1)
        if (title == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, title)
        }
        val cancellationSignal = CancellationSignal()

        // The query runs outside a transaction, and its cancellation signal is created here and
        // passed to Room.
        return CoroutinesRoom.execute(dao.database, false, cancellationSignal, VideoQueryCallable(dao, query, 0))
    }

}
