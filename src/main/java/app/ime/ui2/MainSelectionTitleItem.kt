/*
 * Bold 18 sp title for the main keyboard-type selection list. It uses the caller's colour and
 * vertical padding from spacing_large, with no horizontal padding. As a LazyItemScope extension,
 * it can only be called inside a lazy list item.
 */
package app.ime.ui2

import com.mi.ime.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.MainSelectionTitleItem(
    textColor: Color
) {
    Text(
        text = stringResource(id = R.string.keyboard_type_main_selection),
        modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.spacing_large)),
        color = textColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
