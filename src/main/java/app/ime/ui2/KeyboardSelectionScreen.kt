/*
 * Lets the user pick a keyboard type. keyboardSelectionScreen holds the choice in remembered state
 * seeded from the stored preference, and an effect keyed on that choice reports each change after
 * its first run. SelectionScreenContent gets the state and the callback and lays out the choices,
 * with keyboardOptionRow drawing each one and selectionButtonLabel the confirm text.
 */
package app.ime.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prefs.AppPreferences

/**
 * The keyboard selection screen: the three keyboards, starting from the stored `engine_type`.
 * With [showConfirm] (first run) the choice is handed to [onKeyboardSelected] by the confirm
 * button; otherwise (opened from settings, [fromSettings]) each choice is handed on at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun keyboardSelectionScreen(showConfirm: Boolean, fromSettings: Boolean, onKeyboardSelected: (String) -> Unit) {
    val context = LocalContext.current
    // Read once when first composed, with T9 for a missing store or value, so later preference
    // changes don't reset the shown choice.
    val stored = remember { AppPreferences.prefs?.getString("engine_type", "T9") ?: "T9" }
    val inputModeState = remember { mutableStateOf(stored) }
    val selected = inputModeState.value
    // True only until the effect's first run, so that run can be told apart from a real change.
    val opened = remember { mutableStateOf(true) }
    // Opening on T9 runs the effect with opened true, so nothing is reported and opened turns
    // false. Choosing another type reruns it and, without showConfirm, reports the new value.
    // Tapping the type already selected leaves the key unchanged and reports nothing.
    LaunchedEffect(selected) {
        if (!showConfirm && !opened.value) onKeyboardSelected(selected)
        opened.value = false
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(StringRes.keyboard_selection_title)) },
                navigationIcon = { DispatchLambda(context, 0).invoke(currentComposer, 0) }
            )
        },
        containerColor = Color(0xFFF0F2F5),
        content = { SelectionScreenContent(showConfirm, onKeyboardSelected, inputModeState).Content(it) }
    )
}

/** One keyboard of the selection: its badge ([icon]; [type] true for a pinyin keyboard), its title and a radio button. */
@Composable
fun keyboardOptionRow(icon: String, title: String, selected: Boolean, onClick: () -> Unit, type: Boolean) {
    // The row and its radio button share onClick, so a tap on either selects the keyboard; the
    // clickable comes before the padding, so the padded area responds too.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipped before the background, so the fill keeps the 8 dp rounded corners.
        Box(
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp))
                .background(if (type) Color(0xFF1890FF) else Color(0xFF52C41A)),
            contentAlignment = Alignment.Center
        ) {
            Text(icon, color = Color.White, fontSize = 11.sp, lineHeight = 12.sp, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 lets the title take the width between the badge and the radio button.
        Text(title, modifier = Modifier.weight(1f), fontSize = 16.sp, color = Color(0xFF333333))
        RadioButton(selected = selected, onClick = onClick)
    }
}

/** The confirm button's label on the first run's keyboard selection. */
@Composable
fun selectionButtonLabel() {
    Text(stringResource(StringRes.keyboard_confirm), fontSize = 16.sp)
}
