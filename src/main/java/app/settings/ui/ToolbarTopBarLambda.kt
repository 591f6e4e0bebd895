/*
 * Draws a Material 3 top app bar with a white container and a black title and navigation icon. The
 * title comes from ComposableSingletons.title, and the navigation icon comes from a
 * SettingsAppBarLambda built with code 8 and the given content callback.
 */
package app.settings.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ime.ui2.SettingsAppBarLambda

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ToolbarTopBarLambda(
    content: () -> Unit) {
    TopAppBar(
        title = ComposableSingletons.title,
        navigationIcon = SettingsAppBarLambda(8, content).content,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            navigationIconContentColor = Color.Black,
            titleContentColor = Color.Black
        ))
}
