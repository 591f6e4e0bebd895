package keyboard.compose

import keyboard.toolbar.AppItem

/**
 * Invokes two lambdas in sequence: first, then second with the item's value.
 */
class ActionInvoker(
    private val first: () -> Unit,
    private val second: (Any?) -> Unit,
    private val extra: AppItem,
) : () -> Unit {
    override fun invoke() {
        // first runs before the item's value is read, so second gets the value as it is after
        // first returns.
        first()
        second(extra.value())
    }
}
