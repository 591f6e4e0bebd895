/*
 * Renders ComposeToggleButton with the captured enabled flag, click handler and defaults, passing
 * changed with its lowest bit set.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.ComposeToggleButton

class ComposableCallback(private val enabled: Boolean, private val onClick: () -> Any?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {

override fun invoke(composer: Composer, force: Int): Unit {
ComposeToggleButton(enabled, onClick, composer, changed or 1, defaults)
return
}
}
