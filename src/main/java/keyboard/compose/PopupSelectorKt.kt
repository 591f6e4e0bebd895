/*
 * Draws a rounded, shadowed popup holding a single horizontal row of characters, one 30 dp cell
 * each. The cell at the selected index gets the highlight background and white text. Each cell
 * carries a localized content description built from its character, so accessibility services can
 * announce cells one by one.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mi.ime.R.string as StringIds
import keyboard.theme.ColorScheme
import keyboard.theme.AppTheme

@Composable
fun PopupSelector(
    chars: List<String>,
    selectedIndex: Int,
    colors: ColorScheme,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing, not even the frame. A selectedIndex outside 0 until chars.size,
    // such as -1, leaves every cell unhighlighted.
    if (chars.isEmpty()) return

    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. Shadow, background and border share the 8 dp shape, and padding
    // comes last, so it insets the row inside the border rather than outside it.
    Box(
        modifier = modifier
            .shadow(4.dp, shape)
            .background(colors.backgroundColor, shape)
            .border(AppTheme.keyBorderWidth, colors.borderColor, shape)
            .padding(horizontal = 4.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The row has no scrolling or wrapping. Five characters need 150 dp plus 8 dp of
            // horizontal padding.
            chars.forEachIndexed { index, char ->
                val isSelected = index == selectedIndex
                // stringResource is composable, so it is read per cell during composition. The
                // character fills the resource's format argument.
                val activeChar = stringResource(StringIds.popup_select_char, char)
                val itemModifier = Modifier
                    .size(30.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription = activeChar
                    }
                    .then(
                        if (isSelected) {
                            Modifier.background(
                                colors.highlightColor,
                                RoundedCornerShape(6.dp)
                            )
                        } else {
                            // Unselected cells pass the empty Modifier, so then adds nothing and
                            // the popup background shows through.
                            Modifier
                        }
                    )
                Box(
                    modifier = itemModifier,
                    contentAlignment = Alignment.Center,
                ) {
                    // Selected text is always white, whatever the scheme's textColor.
                    Text(
                        text = char,
                        color = if (isSelected) Color.White else colors.textColor,
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
