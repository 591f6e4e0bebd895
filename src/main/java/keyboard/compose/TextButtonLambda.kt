/*
 * Holds two composable text lambdas for a row of buttons, each reading its label from string
 * resources and drawing it at 14 sp in a fixed color.
 */
package keyboard.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.resources2.StringIds

/**
 * Text labels for the layout adjust overlay's text buttons:
 * reset (grey) and done (blue).
 */
object TextButtonLambda {
    /**
     * Created once in the object, so every caller shares the same lambda instance.
     */
    val reset: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.layout_adjust_reset),
            color = Color(0xFF666666),
            fontSize = 14.sp,
        )
    }

    /**
     * Differs from reset only in its string and color.
     */
    val done: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.layout_adjust_done),
            color = Color(0xFF4285F4),
            fontSize = 14.sp,
        )
    }
}
