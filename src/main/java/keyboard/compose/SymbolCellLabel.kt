/*
 * Draws a text label in a box that fills all available space. The label is centered as content and
 * as text alignment, and its color comes from the scheme's textColor.
 */
package keyboard.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import keyboard.theme.ColorScheme

// Centered label content of a symbol cell.
internal class SymbolCellLabel(val style: ColorScheme, val label: String, val color: TextUnit) {
    @Composable
    operator fun invoke() {
        // The field named color is a TextUnit and sets the font size. The actual text color comes
        // from the ColorScheme field named style.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(text = label, color = style.textColor, fontSize = color, textAlign = TextAlign.Center) }
    }
}
