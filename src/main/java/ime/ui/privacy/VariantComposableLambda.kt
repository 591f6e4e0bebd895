package ime.ui.privacy

import androidx.compose.runtime.Composable

// Renders one of two composables taking the same pair of callbacks, chosen by variant.
class VariantComposableLambda(
    private val variant: Int,
    private val firstLambda: () -> Unit,
    private val secondLambda: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val variant = variant
        val firstLambda = firstLambda
        val secondLambda = secondLambda
        // Only 0 picks bottomButtons; every other value, negative ones included, falls through to
        // privacyPolicyScreen with the same two callbacks.
        when (variant) {
            0 -> bottomButtons(firstLambda, secondLambda)
            else -> privacyPolicyScreen(firstLambda, secondLambda)
        }
    }
}
