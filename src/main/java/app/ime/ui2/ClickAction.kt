/*
 * Turns one tap into one of several actions, chosen by an integer code fixed at construction. The
 * two untyped arguments mean something different for each code, and each branch casts them to the
 * types it expects. A code paired with the wrong arguments therefore throws ClassCastException
 * only when the tap happens. Codes 4, 5 and 8 behave the same, and any code outside 0–9 forwards a
 * float slider value to a callback.
 */
package app.ime.ui2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.mi.ime.KeyboardSelectionActivity
import com.mi.ime.SettingsActivity
import com.mi.ime.ai.AiInteractionActivity
import com.mi.ime.ai.ota.InstallResultReceiver
import app.prefs.AppPreferences
import app.translate.state.ResultState
import app.keyboard.layout.CandidateList
import feedback.ContextHolder
import haptic.HapticPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import miuix.view.d_2
import ai.screen.StringResources
import kaomoji.TabItem
import ota.UpdateChecker
import app.update.FailedState
import app.update.InstallingState
import app.update.OtaStatus
import app.update.ReadyState
import app.voice.RecordingState
import app.voice.StoppingState
import java.io.File

/**
 * ClickAction: 各种点击事件处理类。
 * type 0: 选择输入法
 * type 1: 停止录音
 * type 2: 执行回调并请求焦点
 * type 3: 安装 OTA 更新
 * type 6: 设置选中的分类
 * type 7: 传递翻译文本
 */
class ClickAction(
    private val action: Int,
    private val context: Any?,
    private val arg2: Any?,
) : () -> kotlin.Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Code 0: a true flag opens the app's own screens, while false shows the system
                // keyboard picker instead.
                if ((arg2 as MutableState<*>).value as Boolean) {
                    val prefs: SharedPreferences? = AppPreferences.prefs
                    // When no preferences are loaded, this counts as not completed. Once selection
                    // is done, settings opens and the current activity finishes, so context must
                    // then also be a ComponentActivity.
                    if (prefs != null && prefs.getBoolean("keyboard_selection_completed", false)) {
                        (context as Context).startActivity(Intent(context, SettingsActivity::class.java))
                        (context as ComponentActivity).finish()
                    } else {
                        (context as Context).startActivity(Intent(context, KeyboardSelectionActivity::class.java))
                    }
                } else {
                    val systemService = (context as Context).getSystemService(Context.INPUT_METHOD_SERVICE)
                    (systemService as InputMethodManager).showInputMethodPicker()
                }
            }
            1 -> {
                val state = arg2 as State<*>
                // Stopping is requested only in the recording or stopping states, and any other
                // state makes the tap a no-op.
                if (state.value is RecordingState || state.value is StoppingState) {
                    (context as AiInteractionActivity).voiceManager.stopRecording()
                }
            }
            // The callback runs before focus is requested.
            2 -> {
                (context as () -> kotlin.Unit).invoke()
                (arg2 as FocusRequester).requestFocus()
            }
            3 -> {
                val updateChecker = context as UpdateChecker
                // Any status other than ReadyState throws here.
                val path = ((arg2 as OtaStatus) as ReadyState).apkPath
                // Installing is published before the file check, so a missing APK replaces it with
                // FailedState right away.
                updateChecker.events.value = InstallingState.INSTANCE
                val file = File(path)
                if (!file.exists()) {
                    val msg = updateChecker.context.getString(StringResources.ota_apk_not_found)
                    updateChecker.events.value = FailedState(msg)
                } else {
                    // The result listener is set before the install job is launched.
                    InstallResultReceiver.resultListener = DispatchLambda(updateChecker, 1)
                    // The install runs on the IO dispatcher, off the thread that handled the tap.
                    updateChecker.scope.launch(Dispatchers.IO) { updateChecker.emitInstall(file) }
                }
            }
            // Codes 4 and 5, and 8 below, hand arg2 to the callback unchanged.
            4 -> {
                (context as (Any?) -> kotlin.Unit).invoke(arg2)
            }
            5 -> {
                (context as (Any?) -> kotlin.Unit).invoke(arg2)
            }
            6 -> {
                (context as CandidateList).selectedCategory.value = arg2 as TabItem
            }
            // Only the result text is passed on, not the ResultState itself.
            7 -> {
                (context as (Any?) -> kotlin.Unit).invoke((arg2 as ResultState).text)
            }
            8 -> {
                (context as (Any?) -> kotlin.Unit).invoke(arg2)
            }
            9 -> {
                val holder = context as ContextHolder
                val intensity = (arg2 as MutableFloatState).floatValue.toInt()
                // No effect plays when the holder has no player or haptics are not supported.
                val player = holder.player
                // 滑块数值按百分比换算
                if (player != null && HapticPlayer.isSupported) {
                    // Example: a slider at 73.9 becomes 73 after toInt and is played at 0.73.
                    player.perform(d_2.k, intensity / 100.0)
                }
            }
            else -> {
                (context as (Float) -> kotlin.Unit).invoke((arg2 as MutableFloatState).floatValue)
            }
        }
    }
}
