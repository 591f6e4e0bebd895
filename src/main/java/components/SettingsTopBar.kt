/*
 * Builds a Material 3 top app bar with a text title and a back navigation slot. containerColor
 * defaults to 0xFFF0F2F5 when a caller passes none.
 */
package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ime.ui2.SettingsAppBarLambda

/** The top bar of the About and key feedback screens: [title] and a back button that runs [onNavigateBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar(title: String, onNavigateBack: () -> Unit, containerColor: Color = Color(0xFFF0F2F5)) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = SettingsAppBarLambda(11, onNavigateBack).content,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
    )
}
