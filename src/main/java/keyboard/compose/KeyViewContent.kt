/*
 * Draws one key: the KeyData label, centered in a box whose shadow, fill and border share one
 * rounded shape and take their colors from the scheme.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard.layout.KeyData
import keyboard.theme.ColorScheme
import keyboard.theme.AppTheme

/**
 * Shows the key's label in a shadowed, rounded and bordered box.
 */
@Composable
fun KeyViewContent(
    colors: ColorScheme,
    keyData: KeyData,
) {
    val shape = RoundedCornerShape(8.dp)

    // Order matters: shadow and background are drawn before the border, and padding comes last so
    // it insets only the text and not the decoration.
    val decoratedModifier = Modifier
        .shadow(4.dp, shape)
        .background(colors.keyBackground, shape)
        .border(
            width = AppTheme.keyBorderWidth,
            color = colors.keyBorder,
            shape = shape,
        )
        .padding(horizontal = 12.dp, vertical = 8.dp)

    Box(
        modifier = decoratedModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The font size is fixed at 24 sp and does not follow the key's size.
        Text(
            text = keyData.label,
            color = colors.keyText,
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
        )
    }
}
