/*
 * Holds a shared composable lambda that renders nothing.
 */
package ime.ui.privacy

import androidx.compose.runtime.Composable

/** 空 Lambda */
object EmptyKeyFeedbackLambda {
    @JvmField
    val instance = @Composable {}
}
