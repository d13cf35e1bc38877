package app.util

import android.os.Bundle

/** The analytics parameters a tab logs when it is opened: one string under the event's name. */
object BundleUtils {
    fun bundle(name: String, value: String): Bundle = Bundle().apply { putString(name, value) }
}
