/*
 * Lays out a fixed column of four candidate-panel keys: backspace, page up, page down and a text
 * back key. Callbacks come in through the constructor. Each composition sizes every key from the
 * height the enclosing BoxWithConstraints reports, with one fixed width for all of them.
 */
package keyboard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.IconDrawableIds
import app.resources2.StringIds
import keyboard.theme.ColorScheme

class CandidateFunctionKeysContent(
    private val colors: ColorScheme,
    private val onBackspaceDown: () -> Unit,
    private val onBackspaceUp: () -> Unit,
    private val onPageUp: () -> Unit,
    private val onPageDown: () -> Unit,
    private val onBack: () -> Unit,
) {
    /**
     * Must be called from inside a BoxWithConstraints content block so that scope.maxHeight
     * reflects the space actually available.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(paddingMediumDp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val totalSpacing = paddingMediumDp * 4
            // Reserves four gaps and divides the rest into five equal slots; with maxHeight 240dp
            // and paddingMediumDp 8dp this gives (240 - 32) / 5 = 41.6dp per key.
            val buttonHeight = (scope.maxHeight - totalSpacing) / 5

            // A tap fires onBackspaceDown and then onBackspaceUp back to back; remember keys the
            // merged lambda on both callbacks, so a new lambda is built only when either one
            // changes.
            FunctionKeyButton(
                icon = IconDrawableIds.ic_key_backspace,
                contentDescription = stringResource(StringIds.key_backspace),
                colors = colors,
                onClick = remember(onBackspaceDown, onBackspaceUp) { { onBackspaceDown(); onBackspaceUp() } },
                modifier = Modifier.width(widthLargeDp).height(buttonHeight)
            )

            FunctionKeyButton(
                icon = IconDrawableIds.ic_page_up,
                contentDescription = stringResource(StringIds.candidate_page_up),
                colors = colors,
                onClick = onPageUp,
                modifier = Modifier.width(widthLargeDp).height(buttonHeight)
            )

            FunctionKeyButton(
                icon = IconDrawableIds.ic_page_down,
                contentDescription = stringResource(StringIds.candidate_page_down),
                colors = colors,
                onClick = onPageDown,
                modifier = Modifier.width(widthLargeDp).height(buttonHeight)
            )

            // One tap calls onBackspaceDown first and then onBack.
            FunctionKeyTextButton(
                text = stringResource(StringIds.candidate_back),
                colors = colors,
                onClick = remember(onBackspaceDown, onBack) { { onBackspaceDown(); onBack() } },
                modifier = Modifier.width(widthLargeDp).height(buttonHeight)
            )
        }
    }
}
