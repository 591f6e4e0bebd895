/*
 * Draws one of two composables chosen by type: 0 shows keyboard selection with argument as a
 * string callback, and any other type shows the surround light effect with argument as a Modifier.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.effect.SurroundLightEffect

/**
 * Composable渲染器
 * type 0：键盘选择页面；其他：环绕光效
 */
class ComposableRenderer(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val argument: Any?,
    private val type: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (type) {
            0 -> keyboardSelectionScreen(firstFlag, secondFlag, argument as (String) -> Unit)
            else -> SurroundLightEffect(firstFlag, secondFlag, argument as Modifier)
        }
    }
}
