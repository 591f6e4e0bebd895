/*
 * Both branches compose the same MainScreen with a registering callback; the only difference is
 * the MaterialTheme wrapper.
 */
package app.ime.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.o0_2
import com.mi.ime.MainActivity

// Kind 0 shows the guide; any other kind shows it inside the material theme.
class MainContentLambda(private val activity: MainActivity, private val kind: Int) : ComposableContent() {

    @Composable
    override fun Content() {
        when (kind) {
            0 -> {
                // Remembered per activity, so recompositions reuse the same object, which
                // onRegisterObserver calls as a function.
                val register = remember(activity) { o0_2(activity, 6) }
                MainScreen(onRegisterObserver = { register() })
            }
            else -> {
                MaterialTheme {
                    val register = remember(activity) { o0_2(activity, 6) }
                    MainScreen(onRegisterObserver = { register() })
                }
            }
        }
    }
}
