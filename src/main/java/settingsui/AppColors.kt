/*
 * Shared colour values for the settings UI. Several names alias the same colour, so callers can
 * use either name.
 */
package settingsui

import androidx.compose.ui.graphics.Color

/** Colours of the settings screens: a light surface, dark text and one blue accent. */
object AppColors {
    /**
     * containerColor and CardBackground copy these values, so changing background or surface
     * changes them too.
     */
    val background = Color(0xFFF5F5F5)
    val containerColor = background
    val surface = Color(0xFFFFFFFF)
    val CardBackground = surface
    val iconBackground = Color(0xFFE3F2FD)

    val text = Color(0xFF1A1A1A)
    val textPrimary = text
    val titleColor = text
    val secondary = Color(0xFF666666)
    val textSecondary = secondary
    val versionColor = secondary
    val buildColor = Color(0xFF999999)
    val textHint = buildColor

    val accent = Color(0xFF0D84FF)
    val switchThumb = Color(0xFFFFFFFF)
    val track = Color(0xFFD0D0D0)
}
