/*
 * Shows each entry of soundSchemes as a row with a radio button and its localized name, marking
 * the one whose key equals selectedScheme. Taps only report the chosen option through onSelect;
 * this class holds no selection state, so the caller must supply a new selectedScheme for the mark
 * to move.
 */
package ime.ui.privacy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import settingsui.AppColors

// Body of the sound scheme dialog: one selectable radio row per available scheme.
class SoundSchemeDialogContent(
    private val onSelect: (SchemeOption) -> Unit,
    private val selectedScheme: String,
) {
    @Composable
    operator fun invoke() {
        // The lambdas below capture these locals rather than reading the instance fields.
        val onSelect = onSelect
        val selectedScheme = selectedScheme
        Column(verticalArrangement = Arrangement.Top) {
            // Rows follow the iteration order of soundSchemes; an empty collection yields an empty
            // column.
            for (scheme in soundSchemes) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(scheme) }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A row is marked by key equality, so a key with no match marks nothing and
                    // repeated keys mark several rows; a row tap and a button tap send the same
                    // scheme.
                    RadioButton(
                        selected = selectedScheme == scheme.key,
                        onClick = { onSelect(scheme) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = AppColors.accent
                        )
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = stringResource(scheme.nameResId),
                        color = AppColors.textPrimary,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}
