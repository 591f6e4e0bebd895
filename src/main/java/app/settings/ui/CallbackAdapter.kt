package app.settings.ui

/**
 * Wraps a callback as (Any?) -> Any?.
 *
 * kind 0 = (Boolean) -> Unit
 * kind 1 = (Throwable) -> Throwable?  (null if the result's message matches neither the original's
 * message nor its toString(), or if the callback throws)
 */
class CallbackAdapter(
    private val callback: Function1<*, *>,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 is treated as kind 1, so args must then be a Throwable or the cast
     * throws.
     */
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> { (callback as (Boolean) -> Unit)(args as Boolean); Unit }
            else -> {
                val original = args as Throwable
                try {
                    val result = (callback as (Throwable) -> Throwable)(original)
                    // The result is kept only if its message equals the original's message, or
                    // equals the original's toString().
                    if (original.message != result.message && result.message != original.toString()) null else result
                } catch (e: Throwable) { null }
            }
        }
    }
}
