/*
 * Draws a fixed-size, centered toolbar icon that responds to taps and, optionally, long presses,
 * showing an unbounded circular ripple sized to the cell.
 */
package keyboard.toolbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ToolbarButton(
    icon: Painter,
    contentDescription: String?,
    theme: ColorScheme,
    modifier: Modifier = Modifier,
    iconTint: Color? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // A caller's tint takes priority; passing null falls back to the color scheme's icon color.
    val iconColor = iconTint ?: theme.iconColor
    val mySize = AppTheme.buttonSize
    // Remembered so the same interaction source survives recomposition and keeps press state for
    // the ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The ripple radius is half the cell size, so the circle just fits inside the square; a 48 dp
    // cell would give a 24 dp radius.
    Box(
        modifier = modifier
            .size(mySize)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = mySize / 2),
                onLongClick = onLongClick,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon uses AppTheme.iconSize, separate from the cell's buttonSize.
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(AppTheme.iconSize),
            tint = iconColor
        )
    }
}
