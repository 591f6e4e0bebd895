package app.settings.ui

import app.ime.ui2.ComposableContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.o0_2
import com.mi.ime.settings.HandwritingSettingsActivity

/**
 * Content lambdas of [HandwritingSettingsActivity]: kind 0 shows the screen,
 * any other kind wraps the kind 0 content in [MaterialTheme].
 */
internal class HandwritingSettingsLambda(
    private val activity: HandwritingSettingsActivity,
    private val kind: Int,
) : ComposableContent() {
    @Composable
    override fun Content() {
        // Any nonzero kind builds a kind 0 instance inside the theme, so the theme wraps the
        // screen exactly once and never nests.
        if (kind != 0) {
            MaterialTheme {
                HandwritingSettingsLambda(activity, 0).Content()
            }
            return
        }

        // Keyed on the activity, so the back callback keeps its identity across recompositions.
        val onBack = remember(activity) { o0_2(activity, 15) }
        HandwritingSettingsScreen(onNavigateBack = { onBack() })
    }
}
