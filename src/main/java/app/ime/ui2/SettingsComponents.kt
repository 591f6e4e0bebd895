/*
 * Builds the settings hub screen from a Scaffold whose content comes from
 * settingsScreenContent(context), and supplies the row pieces that sections are built from: a
 * header with an icon, a clickable navigation row and a switch row. All three take their colors
 * from AppColors. The two item rows share the same rounded 12 dp surface and 16/12 dp padding, so
 * they line up in a list. The rows hold no state: toggleItem shows whatever checked value it is
 * given and only reports changes through onCheckedChange, so the caller must store the new value
 * for the switch to move.
 */
package app.ime.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import settingsui.AppColors

/** The settings hub's screen and the pieces its sections are made of. */
object SettingsComponents {

    /** The settings hub: the app bar, then the sections' list. */
    @Composable
    fun SettingsScreen() {
        // Read here because LocalContext is a composition local and can only be read during
        // composition; the context is then handed to settingsScreenContent.
        val context = LocalContext.current
        // containerColor paints the area behind the content with the app's background color.
        Scaffold(
            topBar = { SettingsComposables.DividerLambda.invoke(currentComposer, 0) },
            containerColor = AppColors.background,
            content = settingsScreenContent(context)
        )
    }

    /** A section's title with its icon. */
    @Composable
    fun sectionHeader(title: String, icon: ImageVector) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the title text beside the icon already names the
            // section.
            Icon(icon, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            Text(title, color = AppColors.secondary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /** A row that opens a screen; [subtitle] (or [description]) is shown under the title when given. */
    @Composable
    fun settingsItem(title: String, subtitle: String? = null, description: String? = null, onClick: () -> Unit) {
        // clip comes before background and clickable, so the fill and the press ripple both follow
        // the rounded corners; padding comes last, so the whole padded area responds to taps.
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // When both subtitle and description are given, only subtitle is shown; when neither
            // is given, the row shows the title alone.
            Text(title, color = AppColors.text, fontSize = 16.sp)
            (subtitle ?: description)?.let { Text(it, color = AppColors.secondary, fontSize = 13.sp) }
        }
    }

    /** A row with a switch. */
    @Composable
    fun toggleItem(title: String, subtitle: String? = null, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // Unlike settingsItem, this row is not clickable; only the Switch reacts to taps.
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the remaining width, so the Switch stays at the row's
            // end even with a long title.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = AppColors.text, fontSize = 16.sp)
                subtitle?.let { Text(it, color = AppColors.secondary, fontSize = 13.sp) }
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
