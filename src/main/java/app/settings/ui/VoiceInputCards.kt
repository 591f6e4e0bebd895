/*
 * Builds the cards and menu items of the voice input settings from strings and MutableState passed
 * in, so the caller owns all text and state. The status card only reads its state and leaves
 * asking for permission to onClick. The network card writes its state itself when the network is
 * checked again. The dropdown items write the chosen option and close the menu.
 */
package app.settings.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ime.ui2.NavigationAction

/** The microphone card: granted or not, and while not granted a button that runs [onClick] to ask. */
@Composable
fun VoiceInputStatusCardContent(activeText: String, inactiveText: String, state: MutableState<Boolean>, onClick: () -> Unit, buttonText: String) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (state.value) activeText else inactiveText)
        // The button goes away once state turns true, for example after a permission result sets
        // it.
        if (!state.value) {
            Button(onClick = onClick) { Text(buttonText) }
        }
    }
}

/**
 * The network card: connected or not, a button that opens the network settings ([firstButtonText])
 * and one that checks the network again ([secondButtonText]) and says the result in a toast
 * ([stateKey] when connected, [stateValue] when not).
 */
@Composable
fun VoiceInputPermissionCardContent(
    activeText: String,
    inactiveText: String,
    state: MutableState<Boolean>,
    context: Context,
    firstButtonText: String,
    stateKey: String,
    stateValue: String,
    secondButtonText: String
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (state.value) activeText else inactiveText)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // NavigationAction is passed directly as the button's onClick function.
            OutlinedButton(onClick = NavigationAction(context, 12)) { Text(firstButtonText) }
            // Stores the new check result before showing the toast, so the toast and the card's
            // text agree; the card redraws because state is a MutableState.
            Button(onClick = {
                state.value = isNetworkAvailable(context)
                Toast.makeText(context, if (state.value) stateKey else stateValue, Toast.LENGTH_SHORT).show()
            }) { Text(secondButtonText) }
        }
    }
}

/** The dropdown's items: choosing one puts it into [selectedTextState] and closes the menu. */
@Composable
fun ColumnScope.LanguageDropdownItems(options: List<String>, selectedTextState: MutableState<String>, expandedState: MutableState<Boolean>) {
    // Items follow the order of options; an empty list gives an empty menu.
    for (option in options) {
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                selectedTextState.value = option
                expandedState.value = false
            }
        )
    }
}
