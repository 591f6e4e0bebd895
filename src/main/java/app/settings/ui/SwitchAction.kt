/*
 * Packs several click behaviours into one Function0 chosen by kind. Target is cast only at invoke
 * time, so it must match the chosen branch.
 */
package app.settings.ui

import androidx.activity.OnBackPressedCallback

// Kinds 0 and 1 report the toggled value; other kinds sync a back callback's enabled flag.
class SwitchAction(
    val kind: Int,
    val value: Boolean,
    val target: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onToggle = target as (Boolean) -> Unit
                // Passes the inverse of the current value, e.g. value=true calls onToggle(false).
                onToggle(!value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onToggle = target as (Boolean) -> Unit
                onToggle(!value)
            }
            else -> {
                val callback = target as OnBackPressedCallback
                // Here value is applied as given, not inverted.
                callback.isEnabled = value
            }
        }
    }
}
