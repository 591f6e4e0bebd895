package keyboard.compose

/** No-op consumer for an index. */
internal object IndexConsumer : (Int) -> Unit {
    /**
     * Ignores every index it receives.
     */
    override fun invoke(index: Int) = Unit
}
