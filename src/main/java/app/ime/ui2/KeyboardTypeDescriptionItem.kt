/*
 * Shows two texts in one lazy list item: a medium-weight 14 sp title with vertical padding, then a
 * 12 sp description.
 */
package app.ime.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mi.ime.R

/**
 * List item with the keyboard type description title and text.
 */
class KeyboardTypeDescriptionItem(private val titleColor: Long, private val descriptionColor: Long) : @Composable (LazyItemScope) -> Unit {
    /**
     * p1 is the LazyItemScope that the items are shown in.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // invoke only delegates to show, so a caller that already has the scope can call show
        // directly.
        p1.show()
    }

    @Composable
    fun LazyItemScope.show() {
        // toULong keeps the Long's 64 bits unchanged, and Color takes those bits as its packed
        // value.
        Text(text = stringResource(R.string.keyboard_type_description_title), modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_medium)),
            color = Color(titleColor.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        // With lineHeight 16 sp, each wrapped line of the description is 16 sp tall.
        Text(text = stringResource(R.string.keyboard_type_description), color = Color(descriptionColor.toULong()), fontSize = 12.sp, lineHeight = 16.sp)
    }
}
