/*
 * Builds a main-thread coroutine dispatcher on top of an asynchronous Handler. The Handler comes
 * from the public factory or a hidden constructor, both reached through reflection depending on
 * API level. If any step throws, the dispatcher stays null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerCompat {

  // Wrapper around an async main-thread handler; null when it cannot be created.
  private val handler: HandlerDispatcher? = run {
    val result = runCatching {
      Looper.getMainLooper().createAsyncHandler().asCoroutineDispatcher()
    }
    result.getOrDefault(null)
  }

  @Volatile
  private var choreographer: Choreographer? = null

  @JvmStatic
  fun Looper.createAsyncHandler(): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    // On API 28 and up, the static createAsync factory is called with a null receiver.
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
      .invoke(null, this) as Handler
  } else {
    try {
      val constructor = Handler::class.java.getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.javaPrimitiveType,
      )
      // The final true asks for an asynchronous handler; if this constructor is missing, a plain
      // Handler on the same looper is returned.
      constructor.newInstance(this, null, true)
    } catch (e: NoSuchMethodException) {
      Handler(this)
    }
  }
}
