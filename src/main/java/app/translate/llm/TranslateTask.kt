/*
 * Runs one translation and drives the manager's state through it. With no active network, the
 * state becomes NetworkErrorState and nothing else happens. Otherwise the state becomes an empty
 * TranslatingState and a ResetIdleTask watchdog starts in the manager's scope. The task then picks
 * a direction, builds the prompt, and runs TranslateRequest on the IO dispatcher. Its string
 * result becomes a ResultState. Every exit after launch cancels the watchdog.
 */
package app.translate.llm

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import callback.ToolFilterCallback
import app.translate.state.ErrorState
import app.translate.state.NetworkErrorState
import app.translate.state.ResultState
import app.translate.state.TranslateDirection
import app.translate.state.TranslatingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class TranslateTask(val service: TranslationManager, val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // When callbackRef holds no Context, cm is null. That case is treated as having no
        // network.
        val cm = (service.callbackRef?.get() as? Context)
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm?.activeNetwork == null) {
            service._state.value = NetworkErrorState.INSTANCE
            return
        }

        service._state.value = TranslatingState("")

        val idleJob = service.scope.launch { ResetIdleTask(service).run() }
        try {
            // AUTO picks the direction from whether CJK or Latin letters dominate
            val direction = service._mode.value.let { mode ->
                if (mode == TranslateDirection.AUTO) {
                    // Ties go to ZH_TO_EN. For example, "你好 hi" counts 2 CJK and 2 Latin letters,
                    // and text with no letters at all gives 0 >= 0.
                    val cjk = text.count { it.code in 0x4E00..0x9FFF || it.code in 0x3400..0x4DBF }
                    val latin = text.count { it.code in 65..90 || it.code in 97..122 }
                    if (cjk >= latin) TranslateDirection.ZH_TO_EN else TranslateDirection.EN_TO_ZH
                } else {
                    mode
                }
            }
            val prompt = TranslationManager.buildPrompt(service, direction)

            val debugJson = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (TranslateRequest(service, prompt, text, null, ToolFilterCallback(service, 8)) as suspend CoroutineScope.() -> String)(this)
            }

            idleJob.cancel()
            service._state.value = ResultState(debugJson)
        } catch (e: CancellationException) {
            idleJob.cancel()
            throw e
        } catch (e: Exception) {
            idleJob.cancel()
            Log.e("TranslationManager", "Translation failed", e)
            // An exception with a null message is shown as "Unknown error".
            service._state.value = ErrorState(e.message ?: "Unknown error")
        }
    }
}
