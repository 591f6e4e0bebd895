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
import app.ime.ui2.GeneralSettingsItem
import app.ime.ui2.SettingsSectionsContent
import app.ime.ui2.StrokeComposables
import app.settings.ui.DisposableCleanup
import com.mi.ime.MiInputMethodService
import coroutines.HandlerDispatcher
import engine.ComposingState
import engine.ComposingText
import engine.InputLanguage
import keyboard.toolbar.ToolbarAction
import keyboard.toolbar.TraditionalChineseToggle
import kotlinx.coroutines.Job
import preferences.FuzzyPinyinRule
import preferences.ImePreferences
import settings.SettingsState
import sync.OwnerLock

/**
 * Shared one-argument callback whose behaviour is selected by [action];
 * [field] and [_sessionText] hold the values captured for that action.
 */
class ImeCallbackLambda(
    val action: Int,
    val field: Any?,
    val _sessionText: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each action casts the argument to its own type, so passing the wrong type throws a
     * ClassCastException rather than being ignored.
     */
    override fun invoke(throwable: Any?): Any? {
        when (action) {
            1 -> invoke(throwable as Throwable?)
            2 -> {
                val toolbarAction = throwable as ToolbarAction
                (field as MiInputMethodService).handleToolbarAction(toolbarAction)
                // The toolbar action is handled before the flag is read, so the state shows the
                // value stored by that handling; a missing preferences store reads as false.
                if (toolbarAction is TraditionalChineseToggle) {
                    // Re-read the stored flag so the panel reflects the toggled state
                    @Suppress("UNCHECKED_CAST")
                    val traditionalEnabled = _sessionText as MutableState<Boolean>
                    val prefs = ImePreferences.prefs
                    traditionalEnabled.value = prefs?.getBoolean("traditional_chinese_enabled", false) ?: false
                }
            }
            3 -> invoke((throwable as Number).toInt())
            4 -> {
                val state = throwable as ComposingState
                // Only English mode acts; other languages leave the composing state and the engine
                // untouched.
                if ((field as InputLanguage) == InputLanguage.ENGLISH) {
                    // In English mode commit the composing text without separators, then reset the engine
                    if (state is ComposingText && state.text.length > 0) {
                        (_sessionText as MiInputMethodService).textOperator.commitTextDefault(state.text.replace("'", ""))
                    }
                    (_sessionText as MiInputMethodService).engineManager.currentEngine?.clear()
                }
            }
            5 -> {
                val scope = throwable as LazyListScope
                val settings = field as SettingsState
                val context = _sessionText as Context
                // The four settings items are added in this order, which is the order the list
                // shows them.
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(1182360670, true, GeneralSettingsItem(settings, context))
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(1137849301, true, AuxiliarySettingsItem(context))
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(729825686, true, StrokeComposables(context))
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(321802071, true, SettingsSectionsContent(context))
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
            6 -> invoke((throwable as Number).toInt())
            7 -> {
                // The offset itself is unused; any gesture resets both float states to zero.
                throwable as Offset
                (field as MutableFloatState).floatValue = 0.0f
                (_sessionText as MutableFloatState).floatValue = 0.0f
            }
            8 -> {
                val enabled = throwable as Boolean
                val rules = _sessionText as MutableIntState
                // Set or clear this rule's bit in the fuzzy pinyin mask and persist it
                rules.intValue = if (enabled) {
                    rules.intValue or (field as FuzzyPinyinRule).mask
                } else {
                    rules.intValue and (field as FuzzyPinyinRule).mask.inv()
                }
                val value = (_sessionText as MutableIntState).intValue
                // The value is read back after the update so the persisted mask matches the state;
                // with no preferences store nothing is saved.
                ImePreferences.prefs?.edit()?.putInt("fuzzy_pinyin_rules", value)?.apply()
            }
            9 -> {
                throwable as DisposableEffectScope
                // This is the only branch that returns a value other than Unit, giving the effect
                // its cleanup object.
                return DisposableCleanup()
            }
            else -> invoke(throwable as Throwable?)
        }
        return Unit
    }

    fun invoke(i: Int) {
        when (action) {
            3 -> {
                val service = field as MiInputMethodService
                // A pending handwriting composition is confirmed before the candidate is chosen so
                // the selection applies to committed text.
                if (service.hwEngine() != null) {
                    service.confirmHwComposingIfNeeded()
                }
                service.selectCandidate(i)
                if (service.hwEngine() != null) {
                    // Both counters only grow; each increment is a fresh signal to clear strokes,
                    // so their absolute values carry no meaning.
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

    /**
     * Action 10 is only reachable through this overload; every action other than 1 and 10 releases
     * the lock with the captured owner.
     */
    fun invoke(throwable: Throwable?) {
        val action = action
        if (action == 1) {
            val cancellationSignal = field as CancellationSignal?
            if (cancellationSignal != null) {
                // The signal may be null, but the job is always cancelled.
                cancellationSignal.cancel()
            }
            (_sessionText as Job).cancel(null)
            return
        }
        if (action == 10) {
            (field as HandlerDispatcher).handler.removeCallbacks(_sessionText as Runnable)
            return
        }
        (field as OwnerLock).unlock(_sessionText)
    }
}
