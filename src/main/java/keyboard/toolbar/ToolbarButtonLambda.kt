package keyboard.toolbar

// Passes the current value of the given state to the callback
class ToolbarButtonLambda(
    val fallback: (Any?) -> Unit,
    val api: DropdownDefaults,
    val kind: Int
) : () -> Unit {
    /**
     * Each click reads the value fresh, not a copy captured at creation.
     */
    override fun invoke() {
        fallback(api.currentValue())
    }
}
