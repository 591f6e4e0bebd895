package keyboard.compose

/**
 * Combines two zero-arg callbacks: invokes first, then second.
 */
class RunBoth(
    private val first: () -> Unit,
    private val second: () -> Unit,
) : () -> Unit {
    /**
     * Order is fixed: second runs only after first returns, and never if first throws.
     */
    override fun invoke() { first(); second() }
}
