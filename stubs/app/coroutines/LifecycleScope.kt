/* Stand-in under a renamed name for androidx.lifecycle's lifecycleScope (lifecycle-runtime-ktx): hands on to it. */
package app.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleScope {

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
