package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** Lazily yields this view and then, for a view group, every view nested inside it. */
val View.viewTree: Sequence<View>
    get() {
        val view = this
        // The root is yielded first, and nothing below it is visited until the caller asks for
        // more elements.
        return sequence {
            yield(view)
            if (view is ViewGroup) {
                yieldAll(view.descendants)
            }
        }
    }
