/*
 * Top bar slots that pass straight through to the shared toolbar back icon and title.
 */
package settings

import androidx.compose.runtime.Composable
import app.settings.ui.ToolbarBackIconLambda
import app.settings.ui.ToolbarTitleLambda

/** The top bar pieces of the toolbar management screen: the back icon and the title. */
object ToolbarManageComposables {
    /**
     * Only wraps ToolbarBackIconLambda, so the icon looks the same as the shared one.
     */
    val ContentLambda: @Composable () -> Unit = { ToolbarBackIconLambda() }

    val TitleLambda: @Composable () -> Unit = { ToolbarTitleLambda() }
}
