/*
 * Invoking casts the receiver to OnBackPressedDispatcher, throwing ClassCastException otherwise,
 * and calls updateEnabledCallbacks.
 */
package androidx.activity

/**
 * Bound reference to OnBackPressedDispatcher.updateEnabledCallbacks
 */
class f0_2(private val receiver: Any, val a: Int) : () -> Unit {
    override fun invoke() {
            (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
        }
}
