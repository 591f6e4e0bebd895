/*
 * Restart lambda for candidateRow: it replays the call with the stored candidates, sizes, colors
 * and callbacks and ignores the incoming changed value. The stored bitmask gets bit 1 set to force
 * recomposition. topPadding goes last, unconverted, after the Composer and the flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import keyboard.theme.ColorScheme

class GridContentInvoker(
    private val candidates: List<String>,
    private val rowSize: Int,
    private val minRows: Float,
    private val onCandidateSelected: (String) -> Unit,
    private val rowPadding: ColorScheme,
    private val rowMetrics: () -> Unit,
    private val bitmask: Int,
    private val topPadding: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        candidateRow(candidates, rowSize, minRows, onCandidateSelected, rowPadding, rowMetrics, composer, updateChangedFlags(bitmask or 1), topPadding)
    }
}
