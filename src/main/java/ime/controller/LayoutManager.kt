/*
 * Builds keyboard layouts and swaps them in as the active one, keeping the current layout and
 * shift state in Compose state so observing UI recomposes on each assignment. Every builder gets
 * its enter-key label and icon from imeActionKey, which reads the editor's imeOptions. applyLayout
 * and switchEngine record the outgoing layout in previousLayout and persist both ids through
 * saveLayoutIds. refreshLayout and setEngineLayout rebuild in place and leave previousLayout and
 * the saved ids alone.
 */
package ime.controller

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.mutableStateOf
import app.ime.ui2.StringRes
import app.keyboard.layout.HandwritingLayouts
import app.keyboard.layout.KeyboardLayout
import app.keyboard.layout.NumberLayouts
import app.keyboard.layout.QwertyLayout
import app.keyboard.layout.StrokeLayout
import app.keyboard.layout.T9Layout
import app.prefs.AppPreferences
import app.resources2.IconDrawableIds
import app.resources2.StringIds
import engine.EngineType
import shift.ShiftState

/**
 * 键盘布局管理器
 *
 * 负责键盘布局的创建、切换、状态管理。
 *
 * @param context Android 上下文（用于获取字符串资源）
 */
class LayoutManager(private val context: Context) {
    val layoutState = mutableStateOf(QwertyLayout.defaultLayout)
    /**
     * Not observable. Only applyLayout and switchEngine move the outgoing layout here, and its id
     * is saved next to the current one.
     */
    var previousLayout = QwertyLayout.defaultLayout
    val shiftState = mutableStateOf(ShiftState.OFF)

    /** 当前布局 */
    val layout: KeyboardLayout get() = layoutState.value

    /** Shift 状态 */
    val shift: ShiftState get() = shiftState.value

    /**
     * 获取 IME 操作按钮
     */
    fun imeActionKey(currentInputEditorInfo: EditorInfo?): Pair<String, Int?> {
        // A null EditorInfo counts as options 0, whose action bits equal IME_ACTION_UNSPECIFIED,
        // so it falls through to the newline label with the enter icon.
        val opts = currentInputEditorInfo?.imeOptions ?: 0
        val action = opts and EditorInfo.IME_MASK_ACTION
        val noEnter = (opts and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
        val hasNext = (opts and EditorInfo.IME_FLAG_NAVIGATE_NEXT) != 0
        val hasPrev = (opts and EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS) != 0
        // The no-enter flag beats any action. A null icon means a text-only key: IME_ACTION_SEARCH
        // gives (search label, null), while IME_ACTION_DONE or any unlisted action gives the
        // newline label plus the enter icon.
        return when {
            noEnter -> context.getString(StringRes.ime_action_newline) to IconDrawableIds.ic_key_enter
            else -> when (action) {
                EditorInfo.IME_ACTION_GO -> context.getString(StringRes.ime_action_go) to null
                EditorInfo.IME_ACTION_SEARCH -> context.getString(StringRes.ime_action_search) to null
                EditorInfo.IME_ACTION_SEND -> context.getString(StringRes.ime_action_send) to null
                // Next and previous keep their own label only when the matching navigate flag is
                // also set. Otherwise they fall back to newline.
                EditorInfo.IME_ACTION_NEXT -> if (hasNext) context.getString(StringRes.ime_action_next) to null else context.getString(StringRes.ime_action_newline) to IconDrawableIds.ic_key_enter
                EditorInfo.IME_ACTION_PREVIOUS -> if (hasPrev) context.getString(StringRes.ime_action_previous) to null else context.getString(StringRes.ime_action_newline) to IconDrawableIds.ic_key_enter
                else -> context.getString(StringRes.ime_action_newline) to IconDrawableIds.ic_key_enter
            }
        }
    }

    /**
     * 根据布局 ID 创建布局
     */
    fun createLayout(layoutId: String): KeyboardLayout {
        // No EditorInfo is used here, so every layout gets the fixed newline label and enter icon,
        // and false where other methods pass engine == ENGLISH. Unknown ids, including "qwerty",
        // build QWERTY with the current shift.
        val newlineKey = context.getString(StringRes.ime_action_newline)
        val langToggle = context.getString(StringRes.input_mode_toggle)
        return when (layoutId) {
            "number" -> NumberLayouts.NUMBER_LAYOUT
            "t9" -> T9Layout.buildT9(newlineKey, IconDrawableIds.ic_key_enter, langToggle, false)
            "stroke" -> StrokeLayout.buildStroke(newlineKey, IconDrawableIds.ic_key_enter, langToggle, false)
            "handwriting" -> HandwritingLayouts.buildHandwritingLayout(newlineKey, IconDrawableIds.ic_key_enter, langToggle)
            else -> QwertyLayout.buildQwerty(newlineKey, IconDrawableIds.ic_key_enter, langToggle, false, shift)
        }
    }

    /**
     * 设置引擎对应的布局（仅在当前为数字布局时生效）
     */
    fun setEngineLayout(info: EditorInfo?, engine: EngineType) {
        val currentLayout = layout
        // Only a "number" layout is replaced; on any other layout this does nothing. The switch
        // key shows the Chinese-mode string under the ENGLISH engine and the short English string
        // otherwise.
        when (currentLayout.id) {
            "number" -> {
                val (actionKey, iconRes) = imeActionKey(info)
                val isEnglish = engine == EngineType.ENGLISH
                val switchLabel = context.getString(
                    if (isEnglish) StringRes.input_mode_chinese
                    else StringIds.key_english_short
                )
                layoutState.value = when (engine) {
                    EngineType.T9 -> T9Layout.buildT9(actionKey, iconRes, switchLabel, isEnglish)
                    EngineType.STROKE -> StrokeLayout.buildStroke(actionKey, iconRes, switchLabel, isEnglish)
                    EngineType.HANDWRITING -> HandwritingLayouts.buildHandwritingLayout(actionKey, iconRes, switchLabel)
                    else -> QwertyLayout.buildQwerty(actionKey, iconRes, switchLabel, isEnglish, shift)
                }
            }
        }
    }

    /** 保存布局 ID */
    fun saveLayoutIds() {
        // With no preferences object, both writes are skipped without error.
        AppPreferences.prefs?.edit()?.putString("layout_id", layout.id)?.apply()
        AppPreferences.prefs?.edit()?.putString("previous_layout_id", previousLayout.id)?.apply()
    }

    /** 应用新布局 */
    fun applyLayout(newLayout: KeyboardLayout) {
        previousLayout = layout
        layoutState.value = newLayout
        saveLayoutIds()
    }

    /** 刷新布局 */
    fun refreshLayout(info: EditorInfo?, engine: EngineType) {
        val (actionKey, iconRes) = imeActionKey(info)
        val langToggle = context.getString(StringRes.input_mode_toggle)
        val isEnglish = engine == EngineType.ENGLISH
        // Rebuilds the current layout type with a fresh action key and engine flag. Ids without a
        // builder here, such as "number", keep the existing object.
        layoutState.value = when (layout.id) {
            "qwerty" -> QwertyLayout.buildQwerty(actionKey, iconRes, langToggle, isEnglish, shift)
            "t9" -> T9Layout.buildT9(actionKey, iconRes, langToggle, isEnglish)
            "stroke" -> StrokeLayout.buildStroke(actionKey, iconRes, langToggle, isEnglish)
            "handwriting" -> HandwritingLayouts.buildHandwritingLayout(actionKey, iconRes, langToggle)
            else -> layout
        }
    }

    /** 切换引擎 */
    fun switchEngine(info: EditorInfo?, engine: EngineType) {
        val (actionKey, iconRes) = imeActionKey(info)
        val langToggle = context.getString(StringRes.input_mode_toggle)
        val isEnglish = engine == EngineType.ENGLISH
        val newLayout = when (engine) {
            EngineType.T9 -> T9Layout.buildT9(actionKey, iconRes, langToggle, isEnglish)
            EngineType.STROKE -> StrokeLayout.buildStroke(actionKey, iconRes, langToggle, isEnglish)
            EngineType.HANDWRITING -> HandwritingLayouts.buildHandwritingLayout(actionKey, iconRes, langToggle)
            else -> QwertyLayout.buildQwerty(actionKey, iconRes, langToggle, isEnglish, shift)
        }
        // previousLayout moves only when the layout id changes. Two engines that build the same id
        // therefore keep the older layout as the one recorded.
        if (newLayout.id != layout.id) {
            previousLayout = layout
        }
        layoutState.value = newLayout
        saveLayoutIds()
    }
}
