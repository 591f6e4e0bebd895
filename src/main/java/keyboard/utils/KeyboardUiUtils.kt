package keyboard.utils

/** Process-wide cache of the keyboard's one-time look-ups. */
object KeyboardUiUtils {
    /** Whether the installed phrase app is recent enough; null until first looked up. */
    @JvmField
    var phraseSupported: Boolean? = null
}
