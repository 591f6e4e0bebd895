package keyboard.theme

/** The keyboard's theme choice: always light, always dark, or following the system. */
enum class ThemeMode { LIGHT, DARK, SYSTEM }
