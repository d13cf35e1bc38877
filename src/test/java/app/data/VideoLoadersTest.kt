/*
 * Checks VideoPlayerViewModel's three media loaders against real files on Robolectric's external
 * storage, listed through MediaStoreProvider. Each loader is a suspend lambda that run executes on
 * Dispatchers.IO while it keeps pumping the main looper. Files hold 2048 zero bytes, and their
 * duration and size come from entries registered with ShadowMediaMetadataRetriever. The test reads
 * the results from the view model's videos, videoMap and videoList.
 */
package app.data

import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.room.Room
import com.ixnodex.videoplayer.hd.model.Video
import com.ixnodex.videoplayer.hd.model.VideoFolders
import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mediastore.MediaStoreProvider
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import repository.VideoRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoLoadersTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A Room database named loaders_test, built afresh for each test instance, backs the view
     * model's repository.
     */
    private val viewModel = VideoPlayerViewModel(VideoRepository(
        Room.databaseBuilder(context, VideoDatabase::class.java, "loaders_test").build().videoDao()))

    /**
     * Every file gets the same 4000 ms, 720x1280 entry whatever its extension, so only the
     * loaders' own filtering can leave notes.txt out.
     */
    private fun video(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(2048))
        val source = DataSource.toDataSource(absolutePath)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
    }

    /**
     * The lambda runs off the main thread while this loop idles the main looper every 5 ms, so
     * anything the loaders post there still runs until the job completes.
     */
    private fun run(lambda: suspend (CoroutineScope) -> Unit) {
        val job = GlobalScope.launch(Dispatchers.IO) { lambda(this) }
        while (!job.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun videosFoldersAndOneFoldersVideosComeFromTheMediaStore() {
        // Registers the provider under its authority so the loaders' queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        video("Movies/trip.mp4")
        video("Movies/notes.txt")
        video("WhatsApp/Media/WhatsApp Video/clip.mkv")
        video("WhatsApp/Media/WhatsApp Video/status.mp4")

        run(LoadVideosLambda(viewModel, context))
        @Suppress("UNCHECKED_CAST")
        val videos = viewModel.videos.value as List<Video>
        // Titles come back without their extension, and notes.txt is absent despite its video
        // metadata.
        assertEquals(setOf("trip", "clip", "status"), videos.map { it.videoTitle }.toSet())

        run(LoadFoldersLambda(viewModel, context))
        @Suppress("UNCHECKED_CAST")
        val folders = (viewModel.videoMap.value as Map<String, VideoFolders>).values.associate { it.folderName to it.videoCount }
        // Folders are keyed by the parent directory's name, not its path: Movies counts 1 because
        // the text file is left out, and the nested video directory counts 2.
        assertEquals(mapOf("Movies" to 1, "WhatsApp Video" to 2), folders)

        @Suppress("UNCHECKED_CAST")
        val whatsApp = (viewModel.videoMap.value as Map<String, VideoFolders>).values.first { it.folderName == "WhatsApp Video" }
        // The folder's id from videoMap picks it, and videoList then holds only that folder's two
        // videos.
        run(LoadVideosByTitleLambda(viewModel, context, whatsApp.id))
        @Suppress("UNCHECKED_CAST")
        assertEquals(setOf("clip", "status"), (viewModel.videoList.value as List<Video>).map { it.videoTitle }.toSet())
    }
}
