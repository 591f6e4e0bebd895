/*
 * Implements the keyboard engine contract with no state at all. Every key or text is returned at
 * once as commit text with empty composing text and no candidates, so nothing is ever pending.
 * Setup, clear and destroy do nothing.
 */
package holder

import android.content.Context
import dictionary.Dictionary
import engine.Candidate
import engine.CompositionResult
import engine.EmptyComposing
import engine.EngineListener
import engine.EngineType
import engine.InputEngine
import engine.InputState
import engine.SelectResult

/**
 * The English engine (EngineModeRegistry's factory for EngineType.ENGLISH): it composes nothing,
 * and every key it takes is committed as typed.
 */
class DefaultHolder : InputEngine {
    override fun init(context: Context, listener: EngineListener) {}

    override fun setDictionary(dictionary: Dictionary) {}

    override val type: EngineType get() = EngineType.ENGLISH

    override val name: String get() = "English"

    override val candidates: List<Candidate> get() = emptyList()

    override val composingInfo: InputState get() = EmptyComposing

    override val editText: String get() = ""

    override fun processKey(code: Int): CompositionResult =
        CompositionResult(true, "", emptyList(), String(Character.toChars(code)))

    /**
     * Commits the whole text in one result; even an empty string is reported as consumed.
     */
    override fun updateComposition(text: String): CompositionResult = CompositionResult(true, "", emptyList(), text)

    override fun selectCandidate(index: Int): String = ""

    /**
     * Reports the key as not taken, because there is no composing text to delete.
     */
    override fun backspace(): CompositionResult = CompositionResult(false, "", emptyList(), null)

    override fun clear() {}

    override fun destroy() {}

    override fun getNextCandidates(begin: Int, count: Int): List<Candidate> = emptyList()

    // It has no candidates of its own: the text picked on the candidate page is committed as it is.
    override fun selectCandidateWithResult(index: Int, rawInput: String): SelectResult = SelectResult(rawInput, rawInput.isNotEmpty())

    override val combWords: List<String> get() = emptyList()

    /**
     * Ignores index, since there are no segments; the result is the same as backspace.
     */
    override fun selectSegment(index: Int): CompositionResult = backspace()

    /**
     * The separator key commits an apostrophe like any other key.
     */
    override fun inputSegmentKey(): CompositionResult = processKey('\''.code)

    override fun setFuzzyRules(rules: Int) {}
}
