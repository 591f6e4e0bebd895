package keyboard.compose

/**
 * Callback taking four ints that ignores them and does nothing.
 */
internal object NoOpFourArgsAction : (Int, Int, Int, Int) -> Unit {
    override fun invoke(
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
    ) {}
}
