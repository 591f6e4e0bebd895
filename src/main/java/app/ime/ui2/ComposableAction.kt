/*
 * Renders one of eight fixed composables chosen by an integer kind, so one class can stand in for
 * several content lambdas.
 */
package app.ime.ui2

import ai.screen.AiInteractionComponents
import androidx.compose.runtime.Composable
import compose.CommonComposables
import ime.ui.privacy.appIcon
import ime.ui.privacy.basicInputModeCard
import ime.ui.privacy.policyDescriptionText
import ime.ui.privacy.smartInputModeCard

/**
 * Composable content selected by [kind].
 */
class ComposableAction(private val kind: Int) {
    @Composable
    fun Content() {
        // Kinds 0 through 6 each map to their own composable. Any other value, including a
        // negative one, falls through to smartInputModeCard.
        when (kind) {
            0 -> KeyboardComposables.KeyboardContent()
            1 -> AiInteractionComponents.ThinkingBar()
            2 -> AiInteractionComponents.ThinkingDots()
            3 -> CommonComposables.Content()
            4 -> appIcon()
            5 -> basicInputModeCard()
            6 -> policyDescriptionText()
            else -> smartInputModeCard()
        }
    }
}
