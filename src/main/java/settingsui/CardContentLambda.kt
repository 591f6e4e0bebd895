package settingsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Wraps the caller's content so SettingsCard can hand it to Card. The inner Column adds 16dp
 * padding on every side.
 */
class CardContentLambda(val content: @Composable ColumnScope.() -> Unit) {

    // Card body: the given content laid out in a padded column
    val body: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(16.dp)) {
            content()
        }
    }
}
