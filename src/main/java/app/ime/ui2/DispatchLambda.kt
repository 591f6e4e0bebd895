/*
 * Packs several unrelated two-argument callbacks into one function type, picked by index, and each
 * case casts target, p1 and p2 to the types it needs. The cases are a back button (0), an install
 * result (1), recorded audio (2), text to commit (3) and a dropdown trailing icon (4). Any other
 * index runs one step of checking a Flow emission context against a SafeCollector's collect
 * context. An index paired with the wrong target throws ClassCastException. Cases 0 and 4 fall
 * through to the Unit returned after the when.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")

package app.ime.ui2

import android.content.Context
import android.content.pm.PackageInstaller
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.update.FailedState
import app.update.InstallSuccessState
import asr.volc.VolcAsrEngine
import com.mi.ime.ai.ota.InstallResultReceiver
import com.mi.ime.R as OtaR
import ime.controller.CommitController
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import ota.UpdateChecker
import java.io.File
import kotlin.coroutines.CoroutineContext

/** 按 index 分发的两参数 lambda */
class DispatchLambda(
    val target: Any,
    val index: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // 顶栏图标按钮
                composable(p1, p2) { IconButton(onClick = NavigationAction(target as Context, 0), content = { BackIconComposable.instance.invoke(currentComposer, 0) }) }
            }
            1 -> {
                // 安装结果回调
                val resultCode = p1 as Int
                // A null message is replaced by the unknown-error string in the failure text.
                val errorMessage = p2 as String?
                val ctx = target as UpdateChecker
                // Any status other than success is reported as a failure carrying that code.
                if (resultCode == PackageInstaller.STATUS_SUCCESS) {
                    ctx.state.value = InstallSuccessState.INSTANCE
                    val store = ctx.prefs
                    try {
                        // 安装成功后删除已下载的 APK
                        val path = store.preferences.getString("downloaded_apk_path", null)
                        if (!path.isNullOrEmpty()) {
                            val file = File(path)
                            if (file.exists() && file.delete()) {
                                store.preferences.edit().remove("downloaded_apk_path").apply()
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    val message = ctx.context.getString(
                        OtaR.string.ota_install_failed_message,
                        resultCode, errorMessage ?: ctx.context.getString(OtaR.string.ota_unknown_error)
                    )
                    ctx.state.value = FailedState(message, true)
                }
                // Cleared on both paths, so the listener receives at most one result until it is
                // set again.
                InstallResultReceiver.resultListener = null
                return Unit
            }
            2 -> {
                // 录音数据按 6400 字节分帧发送
                val buffer = p1 as ByteArray
                val length = p2 as Int
                val recognizer = target as VolcAsrEngine
                // Chunks that arrive while not recording are dropped without buffering.
                if (recognizer.isRecording.get()) {
                    synchronized(recognizer.bufferLock) {
                        recognizer.audioBuffer.write(buffer, 0, length)
                        // Sends 6400-byte frames and keeps the rest: 4000 bytes held plus 10000
                        // written gives 14000, which yields two frames and leaves 1200 buffered.
                        // The lock stays held while each frame is sent.
                        while (recognizer.audioBuffer.size() >= 6400) {
                            val buffered = recognizer.audioBuffer.toByteArray()
                            val frame = buffered.copyOf(6400)
                            // Resetting and then writing back the bytes past the frame moves the
                            // remainder to the front of the buffer.
                            recognizer.audioBuffer.reset()
                            if (buffered.size > 6400) {
                                recognizer.audioBuffer.write(buffered, 6400, buffered.size - 6400)
                            }
                            recognizer.sendAudioData(false, frame)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // 文本回调
                val text = p1 as String
                val targetIndex = p2 as Int
                (target as CommitController).commitText(targetIndex, text)
                return Unit
            }
            4 -> {
                // 下拉菜单 TrailingIcon
                composable(p1, p2) { ExposedDropdownMenuDefaults.TrailingIcon(expanded = (target as MutableState<Boolean>).value) }
            }
            else -> {
                // 校验 Flow 的发射上下文：禁止从其他协程发射
                val count = p1 as Int
                // Has the shape of a CoroutineContext.fold step: p1 is the running count and p2
                // one element of the emission context, compared with the collect context's element
                // under the same key.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // For Job, climbs from the emitting job through ScopeCoroutine parents until it
                // meets the collecting job or any job that is not a ScopeCoroutine. Stopping
                // anywhere but the collecting job throws.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var current = element as Job?
                    var emissionParent: Job? = null
                    while (current != null) {
                        if (current === collectJob || current !is ScopeCoroutine<*>) {
                            emissionParent = current
                            break
                        }
                        current = (current as JobSupport).parentHandle?.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // With no collecting job, the walk passes only if every job up the chain is a
                    // ScopeCoroutine, and the count then stays unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // Other elements must be the same instance in both contexts: a matching dispatcher
                // turns count 1 into 2, while a different one returns Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        return Unit
    }

    /** Runs [content] as the composable that this lambda stands for, with the caller's composer ([p1]) and change flags ([p2]). */
    private fun composable(p1: Any?, p2: Any?, content: @Composable () -> Unit) {
        // The cast lets a composable block run from this plain invoke. p1 must be a Composer and
        // p2 an Int, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
    }
}
