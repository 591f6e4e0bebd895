/*
 * Composes the keyboard type screen for the given activity, and kind only decides whether
 * MaterialTheme wraps it; both branches build the same o0_2 value with code 5 and use it as the
 * back handler.
 */
package app.ime.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.o0_2
import com.mi.ime.KeyboardTypeActivity

// Kind 0 shows the keyboard type screen; any other kind shows it inside the material theme.
class KeyboardTypeActivityContent(private val activity: KeyboardTypeActivity, private val kind: Int) : ComposableContent() {

    @Composable
    override fun Content() {
        when (kind) {
            0 -> {
                // Unlike the about screen, the remembered o0_2 is passed as the callback itself
                // rather than wrapped in a lambda.
                val backNav = remember(activity) { o0_2(activity, 5) }
                KeyboardTypeScreen(onBackNavClick = backNav)
            }
            else -> {
                MaterialTheme {
                    val backNav = remember(activity) { o0_2(activity, 5) }
                    KeyboardTypeScreen(onBackNavClick = backNav)
                }
            }
        }
    }
}
