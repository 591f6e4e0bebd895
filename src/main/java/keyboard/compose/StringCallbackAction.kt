package keyboard.compose

internal class StringCallbackAction(
    private val callback: (String) -> Unit,
    private val value: String,
    private val kind: Int,
) : () -> Unit {
    /**
     * Passes the same stored value on every call.
     */
    override fun invoke() {
        // Every kind passes the value to the callback.
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            else -> callback(value)
        }
    }
}
