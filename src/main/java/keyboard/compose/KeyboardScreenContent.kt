package keyboard.compose

import android.content.Context
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import selection.NavigationIconContent
import selection.TitleText
import keyboard.theme.ColorScheme

/**
 * Composable content picked by [kind]: the key popup (0), the key state indicator (1),
 * or a top app bar with a title and a navigation icon (any other value).
 */
internal class KeyboardScreenContent(
    private val kind: Int,
    private val styleOrTitle: Any?,
    private val stateOrContext: Any?,
) : @Composable () -> Unit {
    /**
     * The casts below are unchecked, so a caller that passes the wrong argument types for its kind
     * fails with ClassCastException only when this content is composed.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Reading state.value here subscribes this composition, so a new popup state
                // recomposes the popup.
                val state = stateOrContext as MutableState<KeyPopupState>
                KeyPopup(state.value.label, state.value.options, styleOrTitle as ColorScheme)
            }
            1 -> KeyStateIndicator((stateOrContext as MutableState<Boolean>).value, styleOrTitle as ColorScheme)
            else -> TopAppBar(
                title = TitleText(styleOrTitle as String, 0),
                navigationIcon = NavigationIconContent(stateOrContext as Context, 0),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF0F2F5))
            )
        }
    }
}
