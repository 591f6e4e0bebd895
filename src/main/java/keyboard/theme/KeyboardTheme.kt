/*
 * Defines the keyboard's colour palettes and the Compose state that tells composables which
 * palette settings apply. The object builds four ColorScheme values on first use: a light and a
 * dark scheme, plus a contrast variant of each. The contrast variants keep the same slot order but
 * swap many entries for transparent or partly transparent copies. Three composition locals carry
 * the colour scheme, the dark flag and the high-contrast flag, and their defaults come from
 * ThemeDefaults. KeyboardThemeProvider turns a ThemeMode into a dark flag and provides it,
 * together with the high-contrast flag, to its content.
 */
package keyboard.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object it is created once on first access, so every caller shares the same scheme
 * instances.
 */
object KeyboardTheme {
    /**
     * Each scheme is built positionally from 46 colours and a trailing boolean, so a slot means
     * the same thing in all four schemes. Adding, removing or reordering an argument must
     * therefore be done in every one of them. The boolean is false here and in
     * LightContrastColors, and true in both dark schemes.
     */
    val LightColors =
        ColorScheme(
            Color(0xFFEDEFF2),
            Color(0xFFF5F7FA),
            Color(0xFFFFFFFF),
            Color(0xFFD5DAE0),
            Color(0xFFDEE3E9),
            Color(0xFF0D86FF),
            Color(0xFF000000),
            Color(0xFF80848C),
            Color(0xFFFFFFFF),
            Color(0x99DEE3E9),
            Color(0x99000000),
            Color(0x99000000),
            Color(0xFFD5DAE0),
            Color(0xFFC9CED6),
            Color(0xFF1A75FF),
            Color(0x80667080),
            Color(0x803B5379),
            Color(0x8A24395A),
            Color(0xFFEDEFF2),
            Color(0xFF60646B),
            Color(0xFF60646B),
            Color(0xFFEDEFF2),
            Color(0xFF747474),
            Color(0xFFE8E8EA),
            Color(0xFFDCDFE2),
            Color(0xFF0D86FF),
            Color(0xFFE3F2FD),
            Color(0xFFFFFFFF),
            Color(0xFF666666),
            Color(0xFFE53935),
            Color(0xFFE8E8E8),
            Color(0xFF999999),
            Color(0xFF3478F6),
            Color(0xFFE0E3E7),
            Color(0xFFFFFFFF),
            Color(0xFFCDD3DB),
            Color(0xFF2196F3),
            Color(0xFFDEE3E9),
            Color(0xFFE53935),
            Color(0xFFEDEFF2),
            Color(0xFFFFFFFF),
            Color(0xFF333333),
            Color(0xFF6A7282),
            Color(0xFFE3F2FD),
            Color(0xFF1890FF),
            Color(0xFF000000),
            false,
        )

    /**
     * This scheme keeps the slot order of LightColors. The contrast variants below follow these
     * two slot by slot. A call such as Color(0xFF3A3D42).copy(alpha = 0.45f) keeps the RGB and
     * sets the opacity to 0.45. A fully written hex value carries its alpha in the top byte: for
     * example, 0x40000000 here becomes 0x20000000 in DarkContrastColors.
     */
    val DarkColors =
        ColorScheme(
            Color(0xFF1A1C1E),
            Color(0xFF242628),
            Color(0xFF3A3D42),
            Color(0xFF4A4D52),
            Color(0xFF2D3035),
            Color(0xFF0D86FF),
            Color(0xFFFFFFFF),
            Color(0xFFB0B3B8),
            Color(0xFFFFFFFF),
            Color(0x664A4D52),
            Color(0xFFFFFFFF),
            Color(0xFFB0B3B8),
            Color(0xFF4A4D52),
            Color(0xFF3A3D42),
            Color(0xFF1A75FF),
            Color(0x40000000),
            Color(0x40000000),
            Color(0x60000000),
            Color(0xFF1A1C1E),
            Color(0xFFB0B3B8),
            Color(0xFFB0B3B8),
            Color(0xFF1A1C1E),
            Color(0xFFB0B3B8),
            Color(0xFF4B4C4E),
            Color(0xFF313133),
            Color(0xFF0D86FF),
            Color(0xFF1E3A5F),
            Color(0xFF263238),
            Color(0xFF999999),
            Color(0xFFE53935),
            Color(0xFF3A3D42),
            Color(0xFF808080),
            Color(0xFF3478F6),
            Color(0xFF2D3035),
            Color(0xFF3A3D42),
            Color(0xFF404550),
            Color(0xFF2196F3),
            Color(0xFF2D3035),
            Color(0xFFE53935),
            Color(0xFF1A1C1E),
            Color(0xFF3A3D42),
            Color(0xFFB0B3B8),
            Color(0xFFB0B3B8),
            Color(0xFF1A3A5C),
            Color(0xFF4DA6FF),
            Color(0xFFFFFFFF),
            true,
        )

    // LightColors with its backgrounds made transparent and surfaces made translucent.
    val LightContrastColors =
        ColorScheme(
            Color.Transparent,
            Color.Transparent,
            Color(0xFFFFFFFF).copy(alpha = 0.45f),
            Color(0xFFD5DAE0).copy(alpha = 0.55f),
            Color(0xFFDEE3E9).copy(alpha = 0.45f),
            Color(0xFF0D86FF).copy(alpha = 0.8f),
            Color(0xFF000000),
            Color(0xFF80848C),
            Color(0xFFFFFFFF),
            Color(0x99DEE3E9),
            Color(0x99000000),
            Color(0x99000000),
            Color(0xFFD5DAE0).copy(alpha = 0.3f),
            Color(0xFFC9CED6).copy(alpha = 0.3f),
            Color(0xFF1A75FF).copy(alpha = 0.5f),
            Color(0x40667080),
            Color(0x403B5379),
            Color(0x4024395A),
            Color.Transparent,
            Color(0xFF60646B),
            Color(0xFF60646B),
            Color.Transparent,
            Color(0xFF747474),
            Color(0xFFE8E8EA).copy(alpha = 0.3f),
            Color.Transparent,
            Color(0xFF0D86FF),
            Color(0xFFE3F2FD).copy(alpha = 0.5f),
            Color(0xFFFFFFFF).copy(alpha = 0.55f),
            Color(0xFF666666),
            Color(0xFFE53935),
            Color(0xFFE8E8E8).copy(alpha = 0.45f),
            Color(0xFF999999),
            Color(0xFF3478F6).copy(alpha = 0.8f),
            Color(0xFFE0E3E7).copy(alpha = 0.45f),
            Color(0xFFFFFFFF).copy(alpha = 0.6f),
            Color(0xFFCDD3DB).copy(alpha = 0.5f),
            Color(0xFF2196F3).copy(alpha = 0.7f),
            Color(0xFFDEE3E9).copy(alpha = 0.6f),
            Color(0xFFE53935).copy(alpha = 0.75f),
            Color.Transparent,
            Color(0xFFFFFFFF).copy(alpha = 0.45f),
            Color(0xFF333333),
            Color(0xFF6A7282),
            Color(0xFFE3F2FD),
            Color(0xFF1890FF),
            Color(0xFF000000),
            false,
        )

    // DarkColors with its backgrounds made transparent and surfaces made translucent.
    val DarkContrastColors =
        ColorScheme(
            Color.Transparent,
            Color.Transparent,
            Color(0xFF3A3D42).copy(alpha = 0.45f),
            Color(0xFF4A4D52).copy(alpha = 0.55f),
            Color(0xFF2D3035).copy(alpha = 0.45f),
            Color(0xFF0D86FF).copy(alpha = 0.8f),
            Color(0xFFFFFFFF),
            Color(0xFFB0B3B8),
            Color(0xFFFFFFFF),
            Color(0x664A4D52),
            Color(0xFFFFFFFF),
            Color(0xFFB0B3B8),
            Color(0xFF4A4D52).copy(alpha = 0.3f),
            Color(0xFF3A3D42).copy(alpha = 0.3f),
            Color(0xFF1A75FF).copy(alpha = 0.5f),
            Color(0x20000000),
            Color(0x20000000),
            Color(0x30000000),
            Color.Transparent,
            Color(0xFFB0B3B8),
            Color(0xFFB0B3B8),
            Color.Transparent,
            Color(0xFFB0B3B8),
            Color(0xFF4B4C4E).copy(alpha = 0.3f),
            Color.Transparent,
            Color(0xFF0D86FF),
            Color(0xFF1E3A5F).copy(alpha = 0.5f),
            Color(0xFF263238).copy(alpha = 0.55f),
            Color(0xFF999999),
            Color(0xFFE53935),
            Color(0xFF3A3D42).copy(alpha = 0.45f),
            Color(0xFF808080),
            Color(0xFF3478F6).copy(alpha = 0.8f),
            Color(0xFF2D3035).copy(alpha = 0.45f),
            Color(0xFF3A3D42).copy(alpha = 0.6f),
            Color(0xFF404550).copy(alpha = 0.5f),
            Color(0xFF2196F3).copy(alpha = 0.7f),
            Color(0xFF2D3035).copy(alpha = 0.6f),
            Color(0xFFE53935).copy(alpha = 0.75f),
            Color.Transparent,
            Color(0xFF3A3D42).copy(alpha = 0.45f),
            Color(0xFFB0B3B8),
            Color(0xFFB0B3B8),
            Color(0xFF1A3A5C),
            Color(0xFF4DA6FF),
            Color(0xFFFFFFFF),
            true,
        )

    /**
     * The local is typed Any, so readers must cast its current value. compositionLocalOf calls the
     * default factory only when no enclosing provider supplies a value. For this local,
     * ThemeDefaults kind 2 yields KeyboardThemeParams(0, 0, 0). KeyboardThemeProvider below does
     * not provide this local.
     */
    val LocalColorScheme: ProvidableCompositionLocal<Any> =
        compositionLocalOf(
            defaultFactory = ThemeDefaults.DEFAULT_COLOR_SCHEME,
        )

    /**
     * If nothing provides it, ThemeDefaults kind 1 makes this local read as false. Because
     * compositionLocalOf tracks reads, a changed flag recomposes only the composables that read
     * its current value.
     */
    val LocalDarkTheme: ProvidableCompositionLocal<Any> =
        compositionLocalOf(
            defaultFactory = ThemeDefaults.DEFAULT_DARK_THEME,
        )

    /**
     * If nothing provides it, ThemeDefaults kind 0 makes this local read as false.
     */
    val LocalHighContrast: ProvidableCompositionLocal<Any> =
        compositionLocalOf(
            defaultFactory = ThemeDefaults.DEFAULT_HIGH_CONTRAST,
        )

    /**
     * By default the provider follows the system setting with high contrast off. highContrast is
     * only handed down to content and does not select a scheme here.
     */
    @Composable
    fun KeyboardThemeProvider(
        colorScheme: ThemeMode = ThemeMode.SYSTEM,
        highContrast: Boolean = false,
        content: @Composable () -> Unit,
    ) {
        // Because when is used as an expression with no else branch, the compiler requires every
        // ThemeMode to be handled. A new mode will not compile until it gets a branch here.
        val isDark =
            when (colorScheme) {
                ThemeMode.LIGHT -> false
                ThemeMode.DARK -> true
                // isSystemInDarkTheme is composable and reads the current configuration's night
                // mode. When the system switches modes, the provider recomposes with a new isDark.
                ThemeMode.SYSTEM -> isSystemInDarkTheme()
            }

        // Each provides pairs a local with a value. For example, ThemeMode.DARK with highContrast
        // = false gives LocalDarkTheme true and LocalHighContrast false, both stored as Any.
        val providers =
            arrayOf(
                LocalDarkTheme provides isDark,
                LocalHighContrast provides highContrast,
            )
        // Spreading the array passes both pairs to one provider, so content sees them together.
        // Locals not listed, such as LocalColorScheme, keep the value from an outer provider or
        // their default factory.
        CompositionLocalProvider(*providers, content = content)
    }
}
