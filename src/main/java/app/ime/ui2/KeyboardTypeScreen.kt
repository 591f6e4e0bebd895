/*
 * Lets the user choose the main keyboard type. The screen seeds a remembered state from
 * engine_type and keeps it in step with the preference through a listener set up once in an
 * effect. It hands that state, the colors and the titles to LazyColumnContent for the list, while
 * KeyboardTypeOption draws one selectable row.
 */
package app.ime.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prefs.AppPreferences

/**
 * The keyboard type screen: T9 or 26-key pinyin as the main keyboard. The choice is written to
 * `engine_type` and the check mark follows the stored value through a preference listener.
 */
@Composable
fun KeyboardTypeScreen(onBackNavClick: () -> Any?) {
    // A missing store or value reads as T9.
    val typeState = remember { mutableStateOf(AppPreferences.prefs?.getString("engine_type", "T9") ?: "T9") }
    // Keyed on Unit, so this runs once while the screen stays composed. Whatever
    // SettingsStateLambda returns is cast to the disposal result, which Compose calls when the
    // screen leaves.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(Unit) { SettingsStateLambda(typeState as MutableState<Any?>, 0).invoke(null) as DisposableEffectResult }
    // One color serves both the top bar and the scaffold background.
    val background = Color(0xFFF0F2F5)
    // LazyColumnContent receives the colors as their packed Long bits, along with the shared state
    // and both titles, and is invoked with the scaffold's inner padding.
    Scaffold(
        topBar = TopBarLambda({ onBackNavClick() }, background, 0).content,
        containerColor = background
    ) { padding ->
        LazyColumnContent(
            Color(0xFF333333).value.toLong(),
            Color(0xFF333333).value.toLong(),
            Color(0xFF999999).value.toLong(),
            typeState,
            stringResource(StringRes.keyboard_type_t9),
            stringResource(StringRes.keyboard_type_qwerty)
        )(padding)
    }
}

/** One keyboard type: its title, and a check mark while it is [selected]. */
@Composable
fun KeyboardTypeOption(title: String, selected: Boolean, onClick: () -> Unit) {
    Surface(shape = RoundedCornerShape(12.dp), color = Color.White, modifier = Modifier.fillMaxWidth()) {
        // Clickable before padding, so the whole padded row responds to a tap.
        Row(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, modifier = Modifier.weight(1f), fontSize = 16.sp, color = Color(0xFF333333))
            // With no check mark, the weighted title alone fills the row.
            if (selected) Icon(Icons.Default.Check, contentDescription = null, tint = Color(0xFF1890FF))
        }
    }
}
