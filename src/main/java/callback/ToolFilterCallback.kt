/*
 * One lambda class serves several callers. The index, fixed at construction, picks a branch that
 * casts the target and the argument to the types that branch needs. Indexes 1 and 5 return a value
 * (a pixel size or a Boolean). Indexes 2, 8 and 11 write to a state holder, and the call then
 * yields Unit.
 */
package callback

import android.content.Context
import android.util.TypedValue
import app.translate.llm.TranslationManager
import app.translate.state.TranslatingState
import app.voice2.UnifiedVoiceManager
import asr.volc.VolcAsrEngine
import speech.capture.RecognizingEvent

/**
 * One-argument lambda shared by several callers; [index] picks what it does with [target] and
 * the argument. Indexes without a branch here do nothing.
 */
class ToolFilterCallback(
    private val target: Any,
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The casts are not checked against the index, so a target or argument of the wrong type
        // for its branch throws ClassCastException. For example, index 1 with 8 on a display of
        // density 2 returns 16f.
        when (index) {
            // dp to pixels for the target context
            1 -> return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (p1 as Number).toFloat(),
                (target as Context).resources.displayMetrics,
            )
            // Predicate over the tool list: the item equal to the target tool.
            5 -> return p1 == target
            // The recorder's smoothed level becomes the session's amplitude.
            2 -> (target as VolcAsrEngine).listener?.manager?.updateAmplitude(p1 as Float)
            // The translation streams the text so far; the panel shows it while translating.
            8 -> (target as TranslationManager)._state.value = TranslatingState(p1 as String)
            // The LLM rewrite streams the text so far; the panel shows it while processing.
            11 -> (target as UnifiedVoiceManager).statusState.value = RecognizingEvent(p1 as String)
        }
        // The setter branches and every unmatched index reach this line, so callers that read a
        // result from them get Unit.
        return Unit
    }
}
