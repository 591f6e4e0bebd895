/*
 * Builds a Handler on a given looper whose messages are asynchronous, so Android's synchronization
 * barriers do not hold them back. From API 28 it reaches the public Handler.createAsync through
 * reflection. On older versions it reflects the hidden constructor that takes an async flag, and
 * falls back to a plain Handler when that constructor is missing.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Suppress("DEPRECATION")
internal abstract class MainThreadHandler {

    companion object {
        @JvmField
        val DEFAULT: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds a dispatcher on the main looper; the result is not kept.
            val mainDispatcher: HandlerDispatcher? = kotlin.runCatching {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }

        @JvmStatic
        fun createMainHandler(mainLooper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is static, so it is invoked with a null receiver.
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, mainLooper) as Handler
            } else {
                try {
                    // The constructor's parameters are (Looper, Callback, boolean async). Passing
                    // TRUE marks every message sent through this handler as asynchronous.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(mainLooper, null, java.lang.Boolean.TRUE) as Handler
                } catch (_: NoSuchMethodException) {
                    // This fallback handler posts ordinary synchronous messages.
                    Handler(mainLooper)
                }
            }
        }
    }

}
