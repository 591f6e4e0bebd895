/*
 * Lays out the keyboard selection page inside the padding it is given. A white card at the top
 * holds the selection content, which is driven by inputModeState. When showComposingBox is set, a
 * full-width button sits at the bottom. The button reads inputModeState at the moment of the click
 * and passes that mode string to onStartVoiceInput, so the card and the button share one state.
 */
package app.ime.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 选择页面内容Composable
 */
class SelectionScreenContent(
    private val showComposingBox: Boolean,
    private val onStartVoiceInput: (String) -> Unit,
    private val inputModeState: MutableState<String>
) : ScopedComposableContent<PaddingValues>() {

    @Composable
    override fun Content(paddingValues: PaddingValues) {
        // The caller's padding is applied before the extra 16dp margin, so the content first
        // clears that inset and then indents further.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                content = keyboardSelectionContent(inputModeState)
            )
            // Without this flag, only the spacer and the card are shown.
            if (showComposingBox) {
                // The weighted spacer takes all leftover height, which pushes the button and its
                // trailing 18dp gap to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                // 点击时把当前选中的模式交给回调
                val onClick = remember(onStartVoiceInput, inputModeState) {
                    { onStartVoiceInput(inputModeState.value) }
                }
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    selectionButtonLabel()
                }
                Spacer(modifier = Modifier.height(18.dp))
            }
        }
    }
}
