/*
 * Holds four shared pieces of composable content, chosen by kind: the keyboard type title, the
 * settings screen, a theme-wrapped header and a top app bar. Each companion field fixes one kind
 * from 0 to 3.
 */
package app.ime.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

class ComposableLambdas(private val kind: Int) : ComposableContent() {

    companion object {

        @JvmField
        val keyboardTypeTitleLambda: ComposableLambdas = ComposableLambdas(0)

        @JvmField
        val settingsBodyLambda: ComposableLambdas = ComposableLambdas(1)

        @JvmField
        val settingsThemeLambda: ComposableLambdas = ComposableLambdas(2)

        @JvmField
        val settingsAppBarLambda: ComposableLambdas = ComposableLambdas(3)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        when (kind) {
            0 -> {
                Text(text = androidx.compose.ui.res.stringResource(StringRes.keyboard_type_title))
            }
            1 -> {
                SettingsComponents.SettingsScreen()
            }
            2 -> {
                // HeaderLambda is invoked directly with the current composer and 0, instead of
                // being called as a composable function.
                MaterialTheme(content = { SettingsComposables.HeaderLambda.invoke(currentComposer, 0) })
            }
            else -> {
                // Every kind above 2, and any negative kind, ends here; Color reads the Long as a
                // packed ARGB value.
                TopAppBar(title = { SettingsComposables.ItemLambda.invoke(currentComposer, 0) }, colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(4293980917L)))
            }
        }
    }
}
