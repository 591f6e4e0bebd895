/*
 * Draws a section header with the given text: mode 0 uses this package's SectionHeader, and any
 * other mode uses the privacy screen's.
 */
package app.settings.ui

import androidx.compose.runtime.Composable
import ime.ui.privacy.SectionHeader as PrivacySectionHeader

class StringArgComposable(
    private val text: String,
    private val changedFlags: Int,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> SectionHeader(text)
            else -> PrivacySectionHeader(text)
        }
    }
}
