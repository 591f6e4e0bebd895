/*
 * Stores one full set of arguments for ToolbarVoicePanelContent and replays them as a (Composer,
 * Int) -> Unit, so the same call can run again with the same values.
 */
package app.rect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import speech.capture.LayoutSpec
import speech.capture.VoiceState

/**
 * Lambda<Unit>(2) declares an arity of two, matching the Composer and Int parameters of invoke.
 */
class SlideActionAreaLambda(
    val `$content`: VoiceState,
    val `$deviceCallbacks`: () -> Unit,
    val `$toolbarWeight`: Float,
    val `$layoutPolicy`: LayoutSpec,
    val `$panelModifier`: String,
    val `$clearAfterPanelVisibilityFailure`: Boolean,
    val `$onToolbarVoicePanelHeight`: Modifier,
    val `$$changed`: Int,
    val `$$default`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Passes the stored values in declared order along with the composer. The stored changed
        // flags get their lowest bit set by or 1 before updateChangedFlags, and $$default passes
        // through unchanged.
        ToolbarVoicePanelContent(
            `$content`,
            `$deviceCallbacks`,
            `$toolbarWeight`,
            `$layoutPolicy`,
            `$panelModifier`,
            `$clearAfterPanelVisibilityFailure`,
            `$onToolbarVoicePanelHeight`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            `$$default`
        )
    }
}
