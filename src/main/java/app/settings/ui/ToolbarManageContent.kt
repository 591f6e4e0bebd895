/*
 * Supplies the toolbar management screen as composable content for ToolbarManageActivity, with
 * index deciding whether it is wrapped in MaterialTheme.
 */
package app.settings.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.o0_2
import app.ime.ui2.ComposableContent
import settings.ToolbarManageScreen
import com.mi.ime.settings.ToolbarManageActivity

class ToolbarManageContent(
    private val activity: ToolbarManageActivity,
    private val index: Int
) : ComposableContent() {
    @Composable
    override fun Content() {
        when (index) {
            0 -> {
                // The argument built from the activity is remembered per activity instance, so it
                // is only rebuilt when the activity changes.
                ToolbarManageScreen(
                    remember(activity) { o0_2(activity, 18) },
                )
            }

            else -> {
                // Any index other than 0 gets the same screen inside MaterialTheme.
                MaterialTheme {
                    ToolbarManageScreen(
                        remember(activity) { o0_2(activity, 18) },
                    )
                }
            }
        }
    }
}
