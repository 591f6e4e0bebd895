/*
 * Defines two fixed colour sets for the AI input bar, one for light theme and one for dark. A
 * composition local carries the chosen set to the bar's composables.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours of the AI input bar and its surround light, light and dark.
 */
data class InputStyle(
    val borderColor: Color,
    val gradientColors: List<Color>,
    val surroundColor: Color,
    val surroundColors: List<Color>,
    val textColor: Color,
    val hintColor: Color,
) {
    companion object {
        val light = InputStyle(
            borderColor = Color(0xFFD5DAE0),
            gradientColors = listOf(Color(0xFFF5F7FA), Color(0xFFFFFFFF)),
            surroundColor = Color(0xFF0D86FF),
            surroundColors = listOf(Color(0xFF0D86FF), Color(0xFF8A5CFF)),
            textColor = Color(0xFF000000),
            hintColor = Color(0xFF80848C),
        )
        val dark = InputStyle(
            borderColor = Color(0xFF3A3D42),
            gradientColors = listOf(Color(0xFF1E2024), Color(0xFF2A2D31)),
            surroundColor = Color(0xFF4DA3FF),
            surroundColors = listOf(Color(0xFF4DA3FF), Color(0xFFA98BFF)),
            textColor = Color(0xFFE4E6EA),
            hintColor = Color(0xFF8A8D93),
        )
    }
}

/**
 * With no provider above a reader, the light set is used. Because the local is static, changing
 * the provided value recomposes everything under the provider, not only the readers.
 */
val LocalInputStyle = staticCompositionLocalOf { InputStyle.light }
