package app.lambda

import app.model.VideoDaoImpl

/**
 * A step run inside a transaction of a video database, picked by kind. Kind 5 empties the videos
 * table of a folder cache, so the folder tabs rebuild it from their folders.
 */
class ClearVideoCacheBlock(private val kind: Int, private val dao: VideoDaoImpl) {
    fun run() {
        dao.database.openHelper.writableDatabase.execSQL("DELETE FROM videos")
    }
}
