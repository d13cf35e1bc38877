package V

import android.content.Context
import androidx.room.Room
import app.data.FolderViewModel
import app.data.VideoPlayerViewModel
import app.data.VideoToggleViewModel
import com.ixnodex.videoplayer.hd.roomimplementation.VideoDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module
import repository.VideoRepository

/**
 * The Koin start declaration that App hands to startKoin (kind 2): the application context and the
 * app's module, which provides the video database, its repository and the view models the screens
 * ask Koin for.
 */
class s_2(private val kind: Int, private val argument: Any?) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(argument as Context)
        koinApplication.modules(appModule)
    }

    companion object {
        val appModule = module {
            single {
                Room.databaseBuilder(androidContext(), VideoDatabase::class.java, "video_database")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            single { get<VideoDatabase>().videoDao() }
            single { VideoRepository(get()) }
            viewModel { VideoPlayerViewModel(get()) }
            viewModel { FolderViewModel() }
            viewModel { VideoToggleViewModel() }
        }
    }
}
