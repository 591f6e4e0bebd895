package keyboard.theme

import theme.KeyboardThemeParams

// Default value factories for the theme composition locals; kinds 0 and 1 yield false,
// any other kind yields empty ThemeParams.
class ThemeDefaults(
    private val kind: Int,
) : () -> Any {
    /**
     * The result is Any because the locals are typed Any, so readers must cast it.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> false
            1 -> false
            else -> KeyboardThemeParams(0, 0, 0)
        }

    companion object {
        val DEFAULT_HIGH_CONTRAST = ThemeDefaults(0)
        val DEFAULT_DARK_THEME = ThemeDefaults(1)
        /**
         * Kind 2 falls to the else branch, giving ThemeParams(0, 0, 0) and not a ColorScheme.
         */
        val DEFAULT_COLOR_SCHEME = ThemeDefaults(2)
    }
}
