/*
 * A single function object whose kind picks one of three behaviours, each casting the constructor
 * arguments to different types: kind 0 registers an activity-result launcher under a key, kind 1
 * selects a ToggleItem category in a CategoryModel, and any other kind stores a ChoiceItem in a
 * state. Both selection kinds first run onSelect and then launch a coroutine that scrolls the
 * pager to the chosen item.
 */
package app

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kaomoji.ChoiceItem
import kaomoji.ToggleItem
import panel.PagerScrollToPageCoroutine
import panel.PagerScrollToPageSyncCoroutine
import viewmodel.CategoryModel

/**
 * All arguments are typed Any? and cast per kind, so a combination that does not match the kind
 * fails with ClassCastException when invoked.
 */
class CategorySelectHandler(private val onSelect: Any?, private val state: Any?, private val scope: Any?, private val categories: Any?, private val pagerState: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Registers the launcher and hands back a disposer for the effect
                val holder = onSelect as LauncherHolder
                val registry = state as ActivityResultRegistry
                val key = scope as String
                val contract = categories as ActivityResultContract<Any?, Any?>
                val currentOnResult = pagerState as State<*>
                holder.launcher = registry.register(key, contract, ResultForwarder(currentOnResult, 0))
                return EffectDisposer(holder, 0)
            }
            1 -> {
                val p2 = p1 as ToggleItem
                (onSelect as () -> Any?)()
                val model = state as CategoryModel
                model.selectedCategory.value = p2
                model.selectedIndex.intValue = model.indexOf(p2)
                (scope as CoroutineScope).launch(block = PagerScrollToPageCoroutine(categories as List<*>, p2, pagerState as PagerState, null))
                return Unit
            }
            else -> {
                // Here the argument roles shift: scope is the MutableState that receives the item
                // and state is the CoroutineScope.
                val p2 = p1 as ChoiceItem
                (onSelect as () -> Any?)()
                (scope as MutableState<Any?>).value = p2
                (state as CoroutineScope).launch(block = PagerScrollToPageSyncCoroutine(categories as List<*>, p2, pagerState as PagerState, null))
                return Unit
            }
        }
    }
}
