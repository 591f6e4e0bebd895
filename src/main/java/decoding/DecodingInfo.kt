/*
 * Holds each piece of keyboard state as its own StateFlow, so a view collecting one flow redraws
 * only when that value changes. The set methods replace whole values rather than mutating lists in
 * place.
 */
package decoding

import engine.Candidate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The decoding state that the keyboard shows: candidates, composing text, pinyin segments and the
 * composing line's edit mode. DecodingStateManager fills it from the engine; the views collect it.
 */
class DecodingInfo {
    /**
     * Starts empty; a StateFlow skips values equal to the current one, so setting an equal list
     * emits nothing.
     */
    @JvmField val candidates = MutableStateFlow<List<Candidate>>(emptyList())

    /** The composing text shown above the keys (the engine's display, e.g. "ni hao"). */
    @JvmField val displayText = MutableStateFlow("")

    /** The keys typed for it (e.g. "ni'hao", or T9 digits). */
    @JvmField val rawInput = MutableStateFlow("")

    @JvmField val candidatesVisible = MutableStateFlow(false)
    @JvmField val composingVisible = MutableStateFlow(false)
    /**
     * Starts at 0, the first candidate.
     */
    @JvmField val selectedIndex = MutableStateFlow(0)

    /** Pinyin segments of the input (candidate page's left column). */
    @JvmField val segments = MutableStateFlow<List<String>>(emptyList())
    @JvmField val pageIndex = MutableStateFlow(0)

    /** True while more candidates are being fetched for the candidate page. */
    @JvmField val isProcessing = MutableStateFlow(false)

    /** Edit mode of the composing line: the text being edited and the cursor inside it. */
    @JvmField val isEditMode = MutableStateFlow(false)

    /** The edit-mode flag under the name ImeContent reads: it picks the composing line's edit view. */
    @JvmField val allowSymbolComposing = isEditMode
    @JvmField val editText = MutableStateFlow("")
    @JvmField val editCursor = MutableStateFlow(0)

    /** The last error shown in the composing line (translation mode), or null. */
    @JvmField val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Replaces the whole list; callers must pass a new list, since an equal one does not reach
     * collectors.
     */
    fun setCandidates(list: List<Candidate>) {
        candidates.value = list
    }

    fun setSegments(list: List<String>) {
        segments.value = list
    }

    fun setEditText(text: String) {
        editText.value = text
    }
}
