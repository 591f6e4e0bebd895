/*
 * Draws a small floating popup with a trash icon above a text label. Background and content
 * colours switch on isDragging. Every size except the shadow elevation comes from dimension
 * resources.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mi.ime.R.dimen as ClearPopupIds
import com.mi.ime.R.drawable as IconDrawableIds
import com.mi.ime.R.string as StringIds
import keyboard.theme.ColorScheme
import keyboard.theme.AppTheme

/**
 * The caller's modifier is applied first, so callers can position or size the popup before the
 * shadow and background are added.
 */
@Composable
fun ClearPopupContent(
    isDragging: Boolean,
    colors: ColorScheme,
    modifier: Modifier = Modifier
) {
    val backgroundColor = if (isDragging) colors.activeBackground else colors.popupBackground
    // While dragging, the icon and text use plain white over activeBackground instead of the theme
    // text colour.
    val contentColor = if (isDragging) Color.White else colors.textColor

    val cornerRadius = dimensionResource(ClearPopupIds.clear_popup_corner_radius)
    val paddingHorizontal = dimensionResource(ClearPopupIds.clear_popup_padding_horizontal)
    val paddingVertical = dimensionResource(ClearPopupIds.clear_popup_padding_vertical)
    val iconSize = dimensionResource(ClearPopupIds.clear_popup_icon_size)
    val shape = RoundedCornerShape(cornerRadius)
    val density = LocalDensity.current
    // Dp.toSp divides by the font scale, so the label keeps the dimension's physical size whatever
    // the user's font setting; at fontScale 1.3 a 13dp dimension becomes 10sp, which still draws
    // at 13dp.
    val textSize = with(density) { dimensionResource(ClearPopupIds.clear_popup_text_size).toSp() }

    // Padding comes last, so the background and border cover the whole rounded box while only the
    // content is inset; moving padding earlier would shrink the filled area.
    Column(
        modifier = modifier
            .shadow(4.dp, shape)
            .background(backgroundColor, shape)
            .border(AppTheme.keyBorderWidth, colors.borderColor, shape)
            .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Trash Can Icon
        Icon(
            painter = painterResource(IconDrawableIds.ic_clear_trash),
            contentDescription = stringResource(StringIds.key_clear_all),
            modifier = Modifier
                .size(iconSize),
            tint = contentColor
        )
        
        // Text label
        Text(
            text = stringResource(StringIds.key_swipe_clear),
            color = contentColor,
            fontSize = textSize
        )
    }
}
