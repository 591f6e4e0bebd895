/*
 * Fills a LazyListScope with three items in a fixed order: the header title, the T9 and pinyin
 * options bound to typeState, and the description.
 */
package app.ime.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** Adds the title, keyboard type options and description items to the keyboard type list. */
class KeyboardTypeLazyListBuilder(
    private val headerColor: Long,
    private val titleColorValue: Long,
    private val descriptionColorValue: Long,
    private val typeState: MutableState<String>,
    private val labelT9: String,
    private val labelPinyin: String,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a LazyListScope, or the cast throws.
        val scope = p1 as LazyListScope
        scope.item { MainSelectionTitleItem(Color(headerColor.toULong())) }
        // Every item shares the same typeState, so a change to it reaches this item.
        scope.item { with(KeyboardTypeItem(labelT9, labelPinyin, typeState)) { show() } }
        scope.item { with(KeyboardTypeDescriptionItem(titleColorValue, descriptionColorValue)) { show() } }
        return Unit
    }
}
