/*
 * Holds the two preset side-column lists and draws the column for the T9 and number layouts. Which
 * list is shown and which callback a tap takes are decided together from whether the engine's list
 * is empty. Every tap gives key feedback before its callback.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.keyboard.layout.KeyData
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme

/** The T9 layout's side column of punctuation. */
val t9DefaultSymbols = listOf("，", "。", "？", "！", "、", "：", "；", "…", "～", "@", "“", "”", "（", "）")

/** The number layout's side column of symbols. */
val t9NumberSymbols = listOf(".", "+", "-", "*", "/", "=", "%", "@", ",", ":", "(", ")", "#")

/**
 * The scrolling side column of the T9 and number layouts. While [symbols] (the engine's choices)
 * is not empty it shows them and a tap goes to [onSymbolPress]; otherwise it shows [presetSymbols]
 * and a tap types the symbol as a key through [onKeyPress].
 */
@Composable
fun T9SymbolList(
    modifier: Modifier,
    theme: ColorScheme,
    itemHeight: Dp,
    itemSpacing: Dp,
    presetSymbols: List<String>,
    symbols: List<String>,
    onKeyPress: (KeyData) -> Unit,
    onSymbolPress: (String) -> Unit,
    performKeyFeedback: () -> Unit,
) {
    // Fixed for this composition, so each item's click uses the same choice as the list it was
    // drawn from.
    val showChoices = symbols.isNotEmpty()
    // Rounded by AppTheme.radius (8 dp) on the surface color, with itemSpacing between rows.
    LazyColumn(
        modifier = modifier.clip(RoundedCornerShape(AppTheme.radius)).background(theme.surface),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // When symbols changes between empty and not empty, recomposition swaps the whole list and
        // its tap action.
        items(if (showChoices) symbols else presetSymbols) { symbol ->
            Box(
                Modifier.fillMaxWidth().height(itemHeight).clickable {
                    performKeyFeedback()
                    if (showChoices) {
                        onSymbolPress(symbol)
                    } else {
                        // A preset becomes a key whose code is the string's first UTF-16 char and
                        // whose label is the whole string; "@" gives code 64.
                        onKeyPress(KeyData(code = symbol[0].code, label = symbol))
                    }
                },
                contentAlignment = Alignment.Center,
            ) {
                Text(symbol, color = theme.keyText, fontSize = AppTheme.KeyLabelTextSize, textAlign = TextAlign.Center)
            }
        }
    }
}
