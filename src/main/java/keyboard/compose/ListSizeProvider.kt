package keyboard.compose

/** Returns the size of [list]. */
internal class ListSizeProvider(private val list: List<*>, private val kind: Int) : () -> Int {
    // Both kinds report the list size.
    override fun invoke(): Int = when (kind) {
        // Read at call time, so later changes to the list are seen.
        0 -> list.size
        else -> list.size
    }
}
