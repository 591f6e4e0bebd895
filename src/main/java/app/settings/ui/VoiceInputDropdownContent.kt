/*
 * Draws the body of an exposed dropdown: a disabled, read-only outlined field showing the current
 * selection, followed by the menu whose items come from LanguageDropdownItems. The expanded and
 * selected-text states are shared by the field, the trailing icon, the dismiss handler and the
 * items, so they all read and write the same values. Typed text never changes the field; edits are
 * passed to SettingsActionLambda.ignoreText.
 */
package app.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.ime.ui2.DispatchLambda
import app.ime.ui2.InputModeAction
import app.ime.ui2.LabelTextLambda

@OptIn(ExperimentalMaterial3Api::class)
class VoiceInputDropdownContent(
	private val expandedState: MutableState<Boolean>,
	private val selectedTextState: MutableState<String>,
	private val label: String,
	private val options: List<String>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
	@Composable
	override fun invoke(scope: ExposedDropdownMenuBoxScope) {
		val selectedText = selectedTextState.value
		val colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors()
		// menuAnchor can only be called inside the box scope; PrimaryNotEditable marks the field
		// as a non-editable anchor for the menu.
		val modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable) }
		OutlinedTextField(
			value = selectedText,
			onValueChange = { SettingsActionLambda.ignoreText(it) },
			modifier = modifier,
			enabled = false,
			readOnly = true,
			label = { LabelTextLambda(label, 4).Content() },
			trailingIcon = { DispatchLambda(expandedState, 4).invoke(currentComposer, 0) },
			colors = colors
		)
		// Read here so that a change to the expanded flag recomposes this content and opens or
		// closes the menu.
		val isExpanded = expandedState.value
		// Remembered per expandedState, so the same dismiss handler is kept across recompositions
		// as long as that state object is unchanged.
		val onDismiss = remember(expandedState) { InputModeAction(expandedState, 7) }
		scope.ExposedDropdownMenu(
			expanded = isExpanded,
			onDismissRequest = onDismiss
		) {
			LanguageDropdownItems(options, selectedTextState, expandedState)
		}
	}
}
