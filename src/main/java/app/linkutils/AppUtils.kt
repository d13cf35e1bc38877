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

    /**
     * Called as each page goes. The cache stays open: it is created once, and the pages still
     * showing stream through it.
     */
    @JvmStatic
    fun releaseResources() {
    }
}
