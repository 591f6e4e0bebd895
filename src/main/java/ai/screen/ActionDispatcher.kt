/*
 * Runs one of several UI actions as a no-argument callback, picked by actionType and fed by three
 * untyped parameters. Each branch casts param1 to param3 to its own types, so callers must pass
 * them in that branch's order or invoke throws ClassCastException. The actions are sending text to
 * the agent, OTA handling, keyboard mode and symbol input, full-width conversion, voice provider
 * selection and a five-tap shortcut.
 */
package ai.screen

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import keyboard.compose.KeyboardModeItem
import app.prefs.VoiceSettings
import com.mi.ime.ai.AiInteractionActivity
import com.mi.ime.settings.VoiceInputSettingsActivity
import kaomoji.InputMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ota.UpdateChecker
import app.update.OtaIdle
import app.update.OtaStatus
import app.update.OtaUpdateInfo

/**
 * Any actionType outside 0 to 6 falls to the tap counter branch.
 */
class ActionDispatcher(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val actionType: Int
) : () -> Unit {

    // 语音服务商选择项点击动作
    constructor(providerName: String, voiceProvider: MutableState<String>, showProviderSelector: MutableState<Boolean>) :
            this(providerName, showProviderSelector, voiceProvider, 6)

    override fun invoke() {
        when (actionType) {
            // 发送按钮：把输入框文本交给代理，收起焦点和软键盘后清空输入框
            0 -> {
                val textFieldValue = param3 as MutableState<TextFieldValue>
                // Empty text does nothing, so focus and keyboard stay as they are.
                if (textFieldValue.value.text.length > 0) {
                    val activity = param1 as AiInteractionActivity
                    activity.agentManager.closeSession()
                    (param2 as FocusManager).clearFocus()
                    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus may be null after clearFocus, and the keyboard is hidden only
                    // when a focused view still gives a window token.
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    activity.agentManager.submitText(textFieldValue.value.text)
                    // Cleared only after submitText has read the text.
                    textFieldValue.value = TextFieldValue("")
                }
            }
            // 在协程中处理 OTA 事件
            1 -> {
                // handleEvent runs in a coroutine launched on the given scope, so invoke returns
                // before it finishes.
                val updateChecker = param2 as UpdateChecker
                val event = param3 as OtaStatus
                (param1 as CoroutineScope).launch {
                    updateChecker.handleEvent(event)
                }
            }
            // 检查更新按钮：有远程版本信息时启动更新，否则回到空闲状态
            2 -> {
                val remoteInfo = (param3 as MutableState<OtaUpdateInfo?>).value
                // The value is read once at tap time, and null resets the checker's events to
                // OtaIdle instead of starting an update.
                if (remoteInfo != null) {
                    val updateChecker = param2 as UpdateChecker
                    (param1 as CoroutineScope).launch {
                        updateChecker.startUpdate(remoteInfo)
                    }
                } else {
                    (param2 as UpdateChecker).events.value = OtaIdle.INSTANCE
                }
            }
            // 先执行回调，再按模式序号切换键盘模式
            3 -> {
                (param1 as () -> Unit).invoke()
                (param2 as (String) -> Unit)((param3 as KeyboardModeItem).id)
            }
            // 先执行回调，再以字符按键提交符号
            4 -> {
                (param1 as () -> Unit).invoke()
                val onKey = param2 as (KeyData) -> Unit
                val symbol = param3 as String
                // Only the first character gives the key code, while the whole string is passed as
                // the second argument; an empty symbol throws here.
                val character = symbol[0]
                // KeyData is Java: the other parameters are given their default values.
                onKey(KeyData(character.code, symbol, 1.0f, null, null, KeyType.CHAR, null, null, null, null, null, false, null, false, true))
            }
            // 按输入模式转换全角/半角后回调
            5 -> {
                val onSymbol = param1 as (String) -> Unit
                var text = param2 as String
                val mode = param3 as InputMode
                when (mode.ordinal) {
                    0 -> {}
                    // Example: 'A' (0x41) plus 65248 is U+FF21, the full-width A; a space becomes
                    // U+3000; other characters pass through.
                    1 -> text = text.map { char ->
                        if (char in '!'..'~') char + 65248
                        else if (char == ' ') '\u3000'
                        else char
                    }.joinToString("")
                    // This is the inverse range of branch 1, so ASCII text converted there comes
                    // back unchanged.
                    2 -> text = text.map { char ->
                        if (char in '\uFF01'..'\uFF5E') char - 65248
                        else if (char == '\u3000') ' '
                        else char
                    }.joinToString("")
                    else -> throw NoWhenBranchMatchedException()
                }
                onSymbol(text)
            }
            // 保存选中的语音服务商并关闭选择框
            6 -> {
                val providerName = param1 as String
                (param3 as MutableState<String>).value = providerName
                // The state updates even when VoiceSettings.prefs is null, and only the saved
                // preference is skipped then.
                VoiceSettings.prefs?.edit()?.putString("voice_provider", providerName)?.apply()
                (param2 as MutableState<Boolean>).value = false
            }
            // 500 毫秒内连续点击 5 次打开语音输入设置
            else -> {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = param2 as MutableLongState
                // The interval is measured from the previous tap, not the first, so any run of
                // taps each under 500 ms apart keeps counting.
                val clickInterval = currentTime - lastClickTime.longValue
                val clickCount = param3 as MutableIntState
                // Example: taps at 0, 300, 600, 900 and 1200 ms after a pause count 1 to 5, and
                // the fifth opens voice settings.
                if (clickInterval < 500) {
                    clickCount.intValue++
                    if (clickCount.intValue >= 5) {
                        val context = param1 as Context
                        context.startActivity(Intent(context, VoiceInputSettingsActivity::class.java))
                        // After the reset the next tap sets the count to 1, fast or slow, so five
                        // more taps are needed.
                        clickCount.intValue = 0
                    }
                } else {
                    clickCount.intValue = 1
                }
                lastClickTime.longValue = currentTime
            }
        }
    }
}
