/*
 * Checks that favourites can be written, found and deleted through both the DAO and the view model
 * over one Room database. Two entries go in through the view model's query lambda and two more
 * through the DAO directly. Lookups are then made by list, by uri and by title. Entries are
 * deleted first through the DAO and then through the view model's selection. The database is
 * closed and Koin is stopped after each test.
 */
package app.model

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.VideoPlayerViewModel
import app.data.RunQueryLambda
import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.VideoRepository

@RunWith(RobolectricTestRunner::class)
class VideoDaoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideoDatabase::class.java, "dao_test")
        .fallbackToDestructiveMigration().build()
    /**
     * The view model's repository wraps the same DAO the test reads, so a write through either
     * side shows up in the other.
     */
    private val viewModel = VideoPlayerViewModel(VideoRepository(db.videoDao()))

    @After
    fun close() {
        db.close()
        GlobalContext.stopKoin()
    }

    /**
     * Only the title and uri vary, so every assertion below depends on those two fields alone.
     */
    private fun video(title: String, uri: String) = VideoEntity(title, uri, "May 01, 2024", "1920x1080", "1024", true, 5000L, "", 0x100)

    @Test
    fun favouritesAreStoredFoundAndRemovedByUri() = runBlocking(Dispatchers.IO) {
        // The lambda runs on the test's own coroutine scope, and entries go in as a, b and then c,
        // d; the list assertion below expects getAllVideos to return them in that insertion order.
        RunQueryLambda(viewModel, video("a", "file:///a.mp4")).invoke(this)
        RunQueryLambda(viewModel, video("b", "file:///b.mp4")).invoke(this)
        val dao = db.videoDao()
        dao.insertVideo(listOf(video("c", "file:///c.mp4"), video("d", "file:///d.mp4")))
        assertEquals(listOf("a", "b", "c", "d"), dao.getAllVideos().map { it.videoTitle })
        assertEquals("b", dao.findVideoByUri("file:///b.mp4")?.videoTitle)
        // findVideo looks an entry up by title: "a" yields the entity stored with a's uri, and a
        // title never stored ("z") yields null.
        assertEquals("file:///a.mp4", (viewModel.findVideo("a") as VideoEntity).videoUri)
        assertNull(viewModel.findVideo("z"))

        dao.deleteVideoByUri("file:///a.mp4")
        assertNull(dao.findVideoByUri("file:///a.mp4"))
        // loadVideos hands back an untyped result, so the cast to List<VideoEntity> needs the
        // suppression; with a deleted, b, c and d remain.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("b", "c", "d"), (viewModel.loadVideos() as List<VideoEntity>).map { it.videoTitle })

        // The player's remove goes through selectVideo, which deletes on the view model's scope.
        viewModel.selectVideo("file:///c.mp4")
        // selectVideo deletes asynchronously, so this polls up to 200 times at 10 ms (about 2 s)
        // and stops sleeping once c is gone.
        repeat(200) { if (dao.findVideoByUri("file:///c.mp4") != null) Thread.sleep(10) }
        assertEquals(listOf("b", "d"), dao.getAllVideos().map { it.videoTitle })
    }
}
