/*
 * Composes the about screen for the given activity, and kind only decides whether MaterialTheme
 * wraps it; both branches build the same o0_2 value with code 3 and call it from the back-click
 * callback.
 */
package app.ime.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.o0_2
import com.mi.ime.AboutActivity
import ime.ui.privacy.AboutScreen

// Kind 0 shows the about screen; any other kind shows it inside the material theme.
class AboutActivityContent(private val activity: AboutActivity, private val kind: Int) : ComposableContent() {

    @Composable
    override fun Content() {
        when (kind) {
            0 -> {
                // remember keyed on activity keeps one o0_2 instance across recompositions and
                // makes a new one only when the activity changes.
                val backNav = remember(activity) { o0_2(activity, 3) }
                AboutScreen(onBackClick = { backNav() })
            }
            else -> {
                MaterialTheme {
                    val backNav = remember(activity) { o0_2(activity, 3) }
                    AboutScreen(onBackClick = { backNav() })
                }
            }
        }
    }
}
