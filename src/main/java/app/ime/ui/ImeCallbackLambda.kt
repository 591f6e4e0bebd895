/*
 * Routes many unrelated input-method and UI callbacks through one Function1 class: the integer
 * action picks a branch, and field and _sessionText carry the two captured values that the branch
 * casts to the types it needs. The untyped invoke handles actions 2 through 9 itself, sends 3 and
 * 6 to the Int overload, and sends 1 and every unlisted code to the Throwable overload. Only
 * action 9 returns something other than Unit.
 */
package app.ime.ui

import android.content.Context
import android.os.CancellationSignal
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import app.ime.ui2.AuxiliarySettingsItem
import app.ime.ui2.KeyboardSettingsItem
import app.ime.ui2.VoiceSettingsItem
import app.ime.ui2.settingsSectionsContent
import app.settings.ui.DisposableCleanup
import com.mi.ime.MiInputMethodService
import android.os.Handler
import engine.ComposingText
import engine.EngineType
import engine.InputState
import keyboard.toolbar.ToolbarAction
import toolbar.TraditionalChineseAction
import kotlinx.coroutines.Job
import app.prefs.AppPreferences
import app.prefs.FuzzyPinyinRule
import kotlinx.coroutines.sync.Mutex
import speech.capture.VoiceMode2

/**
 * Shared one-argument callback whose behaviour is selected by [action];
 * [field] and [_sessionText] hold the values captured for that action.
 */
class ImeCallbackLambda(
    val action: Int,
    val field: Any?,
    val _sessionText: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(throwable: Any?): Any? {
        // Every cast below throws ClassCastException when the argument or captured values do not
        // match what the action expects, so an action code must always be created together with
        // matching values.
        when (action) {
            1 -> invoke(throwable as Throwable?)
            2 -> {
                val toolbarAction = throwable as ToolbarAction
                (field as MiInputMethodService).handleToolbarAction(toolbarAction)
                if (toolbarAction is TraditionalChineseAction) {
                    // Re-read the stored flag so the panel reflects the toggled state
                    @Suppress("UNCHECKED_CAST")
                    val traditionalEnabled = _sessionText as MutableState<Boolean>
                    // When prefs is null or the key is missing, the state falls back to false.
                    val prefs = AppPreferences.prefs
                    traditionalEnabled.value = prefs?.getBoolean("traditional_chinese_enabled", false) ?: false
                }
            }
            3 -> invoke((throwable as Number).toInt())
            4 -> {
                val state = throwable as InputState
                // Only the English engine is handled; other engine types ignore the state. The
                // engine is cleared even when nothing is committed; for example, a rawInput of
                // "ni'hao" commits "nihao" first.
                if ((field as EngineType) == EngineType.ENGLISH) {
                    // In English mode commit the composing text without separators, then reset the engine
                    if (state is ComposingText && state.rawInput.length > 0) {
                        (_sessionText as MiInputMethodService).textOperator.commitTextDefault(state.rawInput.replace("'", ""))
                    }
                    (_sessionText as MiInputMethodService).engineManager.currentEngine?.clear()
                }
            }
            // Adds four items in a fixed order: voice, auxiliary, keyboard, then the settings
            // sections. field supplies the voice settings, and _sessionText supplies the Context
            // shared by all four.
            5 -> {
                val scope = throwable as LazyListScope
                val settings = field as VoiceMode2
                val context = _sessionText as Context
                scope.item(
                    null,
                    null,
                    VoiceSettingsItem(settings, context)
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    null,
                    null,
                    AuxiliarySettingsItem(context)
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    null,
                    null,
                    KeyboardSettingsItem(context)
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    null,
                    null,
                    settingsSectionsContent(context),
                )
            }
            6 -> invoke((throwable as Number).toInt())
            // The offset itself is unused; any call just resets both captured float states to
            // zero.
            7 -> {
                throwable as Offset
                (field as MutableFloatState).floatValue = 0.0f
                (_sessionText as MutableFloatState).floatValue = 0.0f
            }
            8 -> {
                val enabled = throwable as Boolean
                val rules = _sessionText as MutableIntState
                // Set or clear this rule's bit in the fuzzy pinyin mask and persist it
                rules.intValue = if (enabled) {
                    // For example, a mask state of 0b0101 with a rule mask of 0b0010 becomes
                    // 0b0111 when enabled. A mask state of 0b0101 with a rule mask of 0b0100
                    // becomes 0b0001 when disabled.
                    rules.intValue or (field as FuzzyPinyinRule).mask
                } else {
                    rules.intValue and (field as FuzzyPinyinRule).mask.inv()
                }
                // Reads the state back after the update, so the persisted value equals the bits
                // just set.
                val value = (_sessionText as MutableIntState).intValue
                AppPreferences.prefs?.edit()?.putInt("fuzzy_pinyin_rules", value)?.apply()
            }
            9 -> {
                // Used as a DisposableEffect body, the scope goes unused and a new
                // DisposableCleanup is returned as the effect's result.
                throwable as DisposableEffectScope
                return DisposableCleanup()
            }
            else -> invoke(throwable as Throwable?)
        }
        return Unit
    }

    fun invoke(i: Int) {
        // Action 6 and every code other than 3 run the captured no-argument function first, then
        // store i in the captured int state.
        when (action) {
            3 -> {
                val service = field as MiInputMethodService
                if (service.hwEngine() != null) {
                    service.confirmHwComposingIfNeeded()
                }
                service.selectCandidate(i)
                // hwEngine is checked again after selectCandidate. Both counters advance by one
                // only if it is still non-null, so observers of either state see a change.
                if (service.hwEngine() != null) {
                    val strokeResetCount = _sessionText as MutableIntState
                    strokeResetCount.intValue = strokeResetCount.intValue + 1
                    val clearTrigger = service._fullScreenClearStrokesTrigger
                    clearTrigger.intValue = clearTrigger.intValue + 1
                }
            }
            else -> {
                (field as Function0<*>).invoke()
                (_sessionText as MutableIntState).intValue = i
            }
        }
    }

    fun invoke(throwable: Throwable?) {
        // The local copy shadows the property, so the checks below read one snapshot of the action
        // code.
        val action = action
        if (action == 1) {
            // A null signal is skipped, but the Job is cancelled in every case.
            val cancellationSignal = field as CancellationSignal?
            if (cancellationSignal != null) {
                cancellationSignal.cancel()
            }
            (_sessionText as Job).cancel(null)
            return
        }
        // removeCallbacks drops only pending posts of that exact Runnable. Codes other than 1 and
        // 10 unlock the Mutex in field with _sessionText as owner; a kotlinx Mutex throws
        // IllegalStateException if it is unlocked or held by another owner.
        if (action == 10) {
            (field as Handler).removeCallbacks(_sessionText as Runnable)
            return
        }
        (field as Mutex).unlock(_sessionText)
    }
}
