/*
 * Builds the dictionary settings screen as a composable lambda and exposes it through a
 * ComposableContent subclass. Its Content calls the builder and invokes the returned lambda in
 * place, so a fresh lambda is made on each composition.
 */
package app.settings.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.ime.ui2.ComposableContent
import com.mi.ime.settings.DictionarySettingsActivity
import state.SettingsStateHolder

// Content that DictionarySettingsActivity shows, wrapped in the Material theme.
fun dictionarySettingsContent(
    model: SettingsStateHolder,
    activity: DictionarySettingsActivity,
): @Composable () -> Unit = {
    MaterialTheme {
        // The screen's back action closes the hosting activity.
        DictionarySettingsScreen(model, { activity.finish() })
    }
}

/** The activity's content (composableLambdaInstance): dictionarySettingsContent. */
class DictionarySettingsLambda(
    private val model: SettingsStateHolder,
    private val activity: DictionarySettingsActivity,
    private val kind: Int
) : ComposableContent() {
    @Composable
    override fun Content() {
        dictionarySettingsContent(model, activity)()
    }
}
