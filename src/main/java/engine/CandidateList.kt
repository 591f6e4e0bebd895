/*
 * Defines the contract that every engine meets. setRawInput is the only shared logic: it clears
 * the engine and then replays the new input through updateComposition, so callers can swap the
 * whole input in one call.
 */
package engine

import android.content.Context
import dictionary.Dictionary

/**
 * What every input engine offers (EngineManager.currentEngine): input in, composing text and
 * candidates out. Properties are getX() for Java (getType(), getCandidates(), getComposingInfo() ...). [InputEngine] adds pinyin segments and paging; [HandwritingEngine] adds strokes.
 */
interface CandidateList {
    fun init(context: Context, listener: EngineListener)

    fun setDictionary(dictionary: Dictionary)

    val type: EngineType

    val name: String

    val candidates: List<Candidate>

    val composingInfo: InputState

    /** The raw input held by the engine (T9 digits), or "" when it keeps none. */
    val editText: String

    /** One key (a character code, or a digit on T9 and stroke). */
    fun processKey(code: Int): CompositionResult

    /** Feeds each character of [text] in turn. */
    fun updateComposition(text: String): CompositionResult

    /** Replaces the whole input: clears, then feeds [newRawInput]; empty input leaves nothing. */
    fun setRawInput(newRawInput: String): CompositionResult {
        // Clears first so that pending input never prefixes the new text: replacing "ni" with
        // "hao" feeds only h, a, o.
        clear()
        // Empty input skips updateComposition and reports consumed, with empty composing text, no
        // candidates and nothing to commit.
        return if (newRawInput.length > 0) updateComposition(newRawInput)
        else CompositionResult(true, "", emptyList(), null)
    }

    /** Picks candidate [index]; returns the text to commit ("" for none). */
    fun selectCandidate(index: Int): String

    fun backspace(): CompositionResult

    fun clear()

    fun destroy()
}
