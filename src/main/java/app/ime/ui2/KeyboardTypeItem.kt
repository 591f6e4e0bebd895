/*
 * Shows the T9 and pinyin options in a centered column, with one of them marked as selected
 * according to the string in typeState. Reading typeState.value inside show makes the item
 * recompose when that string changes. Each option carries its own engine action from
 * EngineTypeAction; this class never writes typeState itself.
 */
package app.ime.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ime.ui2.EngineTypeAction.Companion.setPinyinEngineAction
import app.ime.ui2.EngineTypeAction.Companion.setT9EngineAction
import com.mi.ime.R

/**
 * List item with the T9 and pinyin keyboard options.
 */
class KeyboardTypeItem(private val t9Label: String, private val pinyinLabel: String, private val typeState: MutableState<String>) : @Composable (LazyItemScope) -> Unit {
    /**
     * p1 is the LazyItemScope that the item is shown in.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        p1.show()
    }

    @Composable
    fun LazyItemScope.show() {
        val currentType = typeState.value
        // T9 stays selected unless the stored type is PINYIN
        val selected = if (currentType == "T9" || currentType != "PINYIN") t9Label else pinyinLabel
        // Selection is tested by comparing labels, so the option whose label matches selected is
        // the one drawn as chosen.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            KeyboardTypeOption(t9Label, selected == t9Label, setT9EngineAction)
            // The small spacer separates the two options inside the column.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
            KeyboardTypeOption(pinyinLabel, selected == pinyinLabel, setPinyinEngineAction)
        }
        // The large spacer sits outside the column, below both options, ending this item.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)))
    }
}
