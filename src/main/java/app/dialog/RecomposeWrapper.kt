package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ota.UpdateChecker

class RecomposeWrapper(
    private val viewModel: UpdateChecker,
    private val content: () -> Unit,
    private val changed: Int,
    private val index: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(current: Composer, changedInner: Int) {
        // Re-enters the dialog composable with the captured arguments; the changed flags are OR'ed
        // with 1 before updateChangedFlags.
        OtaUpdateDialog(
            viewModel,
            content,
            current,
            updateChangedFlags(this.changed or 1),
            index
        )
    }
}
