/*
 * Builds the keyboard picker as a column-scoped composable lambda with one option row per input
 * mode. A row is highlighted when the shared inputModeState string equals its mode key, and its
 * click callback is an InputModeAction bound to that state and a fixed index.
 */
package app.ime.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mi.ime.R

/**
 * KeyboardSelectionContent — 键盘选择内容区 Composable lambda
 */
internal fun keyboardSelectionContent(inputModeState: MutableState<String>): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        // remember keyed on inputModeState keeps one callback instance across recompositions and
        // builds a new one only when a different state object is passed in; index 0 goes with the
        // "T9" key.
        keyboardOptionRow(
            icon = "拼\n9",
            title = stringResource(R.string.keyboard_t9_pinyin),
            selected = inputModeState.value == "T9",
            onClick = remember(inputModeState) { InputModeAction(inputModeState, 0) }, type = true
        )
        keyboardOptionRow(
            icon = "拼\n26",
            title = stringResource(R.string.keyboard_26_pinyin),
            selected = inputModeState.value == "PINYIN",
            onClick = remember(inputModeState) { InputModeAction(inputModeState, 1) }, type = true
        )
        keyboardOptionRow(
            icon = "EN\n26",
            title = stringResource(R.string.keyboard_26_english),
            selected = inputModeState.value == "ENGLISH",
            onClick = remember(inputModeState) { InputModeAction(inputModeState, 2) }, type = false
        )
    }
}
