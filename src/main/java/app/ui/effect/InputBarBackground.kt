/*
 * Wraps input content in a rounded box with a border color and a horizontal gradient fill, both
 * read from LocalInputStyle. The popup variant squares the top corners and rounds only the bottom
 * two.
 */
package app.ui.effect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import theme.LocalInputStyle

/** 输入框圆角 */
private val cornerRadius = 20.dp

/** 边框宽度 */
private val borderWidth = 1.5.dp

/**
 * 输入框背景
 * @param modifier 外部传入的 Modifier
 * @param forPopup 是否用于弹出层（弹出层顶部输入框不需要圆角）
 * @param content 输入框内容
 */
@Composable
fun InputBarBackground(
    modifier: Modifier = Modifier,
    forPopup: Boolean = false,
    content: @Composable () -> Unit,
) {
    val inputStyle = LocalInputStyle.current

    // The border stroke uses the full 20dp radius, and forPopup sets the two top corners to 0dp.
    val outerShape = if (forPopup) RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius) else RoundedCornerShape(cornerRadius)
    // The fill uses the radius minus the border width (20 - 1.5 = 18.5dp) so its curve sits inside
    // the stroke. The trailing padding insets content by 1.5dp on every side so it does not cover
    // the border.
    Box(
        modifier = modifier
            .border(borderWidth, inputStyle.borderColor, outerShape)
            .background(
                brush = Brush.horizontalGradient(colors = inputStyle.gradientColors),
                shape = if (forPopup) RoundedCornerShape(0.dp, 0.dp, cornerRadius - borderWidth, cornerRadius - borderWidth) else RoundedCornerShape(cornerRadius - borderWidth),
                alpha = 1f
            )
            .padding(borderWidth),
        content = { content() }
    )
}
