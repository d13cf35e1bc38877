package app.common

import android.app.Activity

/**
 * Helpers the player pages call before touching their activity.
 */
object CoroutineLauncher {
    /** True while the activity can still show something: it exists and is neither finishing nor destroyed. */
    @JvmStatic
    fun isActive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
