package theme

/**
 * The keyboard's size adjustments (height delta, width margin, bottom padding, in dp), provided to
 * the keyboard content through KeyboardTheme.LocalColorScheme. ThemeParams is its other name.
 */
data class KeyboardThemeParams(
    val heightPercent: Int = 0,
    val widthPercent: Int = 0,
    val bottomOffsetPercent: Int = 0,
)
