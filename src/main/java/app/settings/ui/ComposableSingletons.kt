/*
 * Holds the toolbar title as one composable lambda that is created once and shared.
 */
package app.settings.ui

import androidx.compose.runtime.Composable

/** Shared composable lambdas of the toolbar management top bar. */
internal object ComposableSingletons {
    val title: @Composable () -> Unit = { ToolbarTitleLambda() }
}
