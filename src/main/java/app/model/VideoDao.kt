package app.model

/** Data access for the videos table; VideoDaoImpl is Room's implementation. */
interface VideoDao {
    fun getAllVideos(): List<VideoEntity>

    suspend fun findVideoByUri(uri: String?): VideoEntity?

    suspend fun deleteVideoByUri(uri: String?)

    suspend fun insertVideo(videos: List<VideoEntity>)
}
