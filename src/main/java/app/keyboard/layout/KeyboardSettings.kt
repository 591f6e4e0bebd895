/*
 * Keeps the emoji panel's selection as Compose state. selectedItem and selectedIndex describe the
 * same category, and openToCategory sets both together, so callers should use it rather than write
 * one of them alone.
 */
package app.keyboard.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kaomoji.ChoiceItem

/** State of the emoji panel: the selected emoji category and whether a pick keeps the panel open. */
class KeyboardSettings {
    val selectedItem: MutableState<ChoiceItem> = mutableStateOf(ChoiceItem.RECENT)

    /** The same state as [selectedItem]. */
    val selectedCategory: MutableState<ChoiceItem> get() = selectedItem

    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    val keepOpen: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Always finds the category, because entries lists every ChoiceItem; the result is its
     * position in declaration order.
     */
    fun indexOf(category: ChoiceItem): Int = ChoiceItem.entries.indexOf(category)

    /** Opens the panel on [category]. */
    fun openToCategory(category: ChoiceItem) {
        selectedItem.value = category
        // Set right after selectedItem so both fields name the same category.
        selectedIndex.intValue = indexOf(category)
    }

    /**
     * phraseEnabled sits on the companion, so a single value is shared by every KeyboardSettings
     * instance and reached from Java as a static field.
     */
    companion object {
        /** Whether phrase candidates are offered (read by the keyboard's candidate column). */
        @JvmField
        val phraseEnabled: MutableState<Boolean> = mutableStateOf(true)
    }
}
