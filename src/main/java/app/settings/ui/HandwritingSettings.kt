/*
 * Renders the handwriting settings screen. Three preference values are read once into remembered
 * Compose state, and the system bars get dark icons on first composition. A Scaffold with a top
 * bar and a fixed palette then hosts HandwritingSettingsContent. That content receives the state
 * holders and the Scaffold's padding.
 */
package app.settings.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.ime.ui2.TopBarLambda
import app.prefs.AppPreferences

@Composable
fun HandwritingSettingsScreen(
    onNavigateBack: () -> Unit = {},
) {
    val context = LocalContext.current
    val view = LocalView.current
    val areaState = remember {
        // Falls back to "half" when the key is absent and also when AppPreferences.prefs is null.
        // Because remember has no keys, later preference changes are not re-read while this
        // composition lives.
        mutableStateOf(AppPreferences.prefs?.getString("handwriting_area", "half") ?: "half")
    }
    val modeState = remember {
        mutableStateOf(AppPreferences.prefs?.getString("handwriting_mode", "OVERLAY") ?: "OVERLAY")
    }
    val delayState = remember {
        // Defaults to 500 under the same two fallbacks.
        mutableIntStateOf(AppPreferences.prefs?.getInt("handwriting_recognition_delay", 500) ?: 500)
    }
    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        StatusBarAppearanceEffect(context, view)
    }
    val background = Color(0xFFF0F2F5)
    val surface = Color.White
    val textPrimary = Color(0xFF333333)
    val textSecondary = Color(0xFF666666)
    val accent = Color(0xFF1890FF)
    val divider = Color(0xFFE0E0E0)
    // The insets padding keeps the Scaffold clear of the status and navigation bars.
    Scaffold(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
        topBar = TopBarLambda(onNavigateBack, background, 1).content,
        containerColor = background,
    ) { padding ->
        HandwritingSettingsContent(
            textSecondary,
            surface,
            areaState,
            divider,
            accent,
            textPrimary,
            modeState,
            delayState,
        )(padding)
    }
}
