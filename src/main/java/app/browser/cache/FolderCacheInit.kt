/*
 * Opens the Room video cache database, runs a cache-clearing block inside one transaction, and
 * closes the database whether or not that work fails. FolderCacheInit can be handed to Java as a
 * suspend lambda, and invoke just forwards to run.
 */
package app.browser.cache

import androidx.room.Room
import androidx.room.withTransaction
import app.lambda.ClearVideoCacheBlock
import app.model.VideoDaoImpl
import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity
import kotlinx.coroutines.CoroutineScope

/** Launched from Java as a coroutine body; the second argument is the unused continuation slot. */
class FolderCacheInit(private val activity: MediaDiscoveryActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val b = Room.databaseBuilder(
            this.activity.applicationContext,
            VideoDatabase::class.java,
            "new_folder_video_cache"
        )
        // A schema version mismatch drops and rebuilds the tables instead of failing to open.
        b.fallbackToDestructiveMigration()
        val db = b.build()
        try {
            val videoDao = db.videoDao()
            // Throws ClassCastException if Room returns another DAO type; the cast is what exposes
            // the database used for the transaction below.
            val videoDaoImpl = videoDao as VideoDaoImpl
            val supporter = videoDaoImpl.database
            supporter.withTransaction {
                val clearVideoCacheBlock =
                    ClearVideoCacheBlock(5,videoDaoImpl, )
                clearVideoCacheBlock.run()
            }
        } finally {
            db.close()
        }
    }
}
