/*
 * Item content for a lazy grid of kaomoji. For each index it shows list[index] as centered 14sp
 * text in colors.textColor, inside a box clipped to 8dp rounded corners. Because the clip comes
 * before clickable, the press feedback stays inside the rounded shape. The 8dp vertical padding
 * sits inside the click area. A click runs a SelectItemAction built from onKaomojiClick and the
 * item. The grid calls invoke, which forwards to the composable content lambda.
 */
package keyboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import keyboard.theme.ColorScheme

class KaomojiGridItem(
    private val list: List<String>,
    private val onKaomojiClick: (String) -> Unit,
    private val colors: ColorScheme
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    // 网格中单个颜文字单元格：圆角裁剪、可点击、居中显示文本
    private val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val currentItem = list[index]
        Box(
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    onClick = remember(onKaomojiClick, currentItem) {
                        // Keyed on both the callback and the item, so the click action is rebuilt
                        // only when either of them changes, not on every recomposition.
                        SelectItemAction(onKaomojiClick, currentItem, 1)
                    }
                )
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = currentItem,
                color = colors.textColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        (content as (LazyGridItemScope, Int, Composer, Int) -> Unit).invoke(item, index, composer, changed)
    }
}
