/*
 * Wraps candidatePageView in a composable that forwards all twelve of its arguments unchanged and
 * adds no state or logic of its own.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import engine.Candidate

@Composable
fun CandidateListComposable(
    candidates: List<Candidate>,
    highlights: List<Int>,
    onSelect: (Int) -> Unit,
    onLongPress: (Int) -> Unit,
    onPrevPage: () -> Unit,
    onNextPage: () -> Unit,
    onPageUp: () -> Unit,
    onPageDown: () -> Unit,
    collapseContent: @Composable () -> Unit,
    modifier: Modifier,
    isExpanded: Boolean,
    onToggleExpand: () -> Unit,
) {
    // Arguments go by position, so this order must track candidatePageView's parameter list.
    candidatePageView(
        candidates,
        highlights,
        onSelect,
        onLongPress,
        onPrevPage,
        onNextPage,
        onPageUp,
        onPageDown,
        collapseContent,
        modifier,
        isExpanded,
        onToggleExpand,
    )
}
