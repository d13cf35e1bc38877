package app.linkutils

import android.app.Activity
import androidx.media3.datasource.cache.SimpleCache

/**
 * The reel pages' shared disk cache, and the activity check the pages make before they load into
 * views.
 */
object AppUtils {

    /** One SimpleCache per folder may exist at a time, so the pages share this one. */
    @JvmStatic
    var cache: SimpleCache? = null

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Releases the cache, so the folder is free for the next one. */
    @JvmStatic
    fun releaseResources() {
        cache?.release()
        cache = null
    }
}
