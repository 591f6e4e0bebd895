package app.ime.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mi.ime.KeyboardSelectionActivity

/**
 * Content of the [KeyboardSelectionActivity] screen: with [kind] = 0 it invokes
 * [keyboardSelectionScreen] with the current selection state and callback; otherwise it
 * wraps that content in [MaterialTheme].
 */
public class SelectionContentLambda(
    private val isSelected: Boolean,
    private val activity: KeyboardSelectionActivity,
    private val kind: Int
) : ComposableContent() {
    @Composable
    override fun Content() {
        when (kind) {
            0 -> {
                // The screen is enabled only while this keyboard is not yet selected.
                val isEnabled = !isSelected
                // The callback is rebuilt only when the selection state or the activity changes.
                val callback = remember(isSelected, activity) {
                    KeyboardSelectedCallback(isSelected, activity)
                }
                keyboardSelectionScreen(
                    isEnabled,
                    isSelected,
                    { callback(it) }
                )
            }
            else -> {
                MaterialTheme {
                    // The themed variant re-enters with kind 0, so the plain screen content is
                    // drawn inside MaterialTheme.
                    SelectionContentLambda(isSelected, activity, 0).Content()
                }
            }
        }
    }
}
