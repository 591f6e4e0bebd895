/*
 * onIndex runs only after collector returns. If collector throws, onIndex is not called for that
 * invocation.
 */
package keyboard.compose

/**
 * 先调用 [collector]，再以 [opacity] 调用 [onIndex]；各分支行为相同。
 */
class SequencedAction(
    private val collector: () -> Unit,
    private val onIndex: (Int) -> Unit,
    private val opacity: Int,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Any variant, including values above 2, lands in an identical branch. For example,
        // opacity 5 always ends with onIndex(5).
        when (variant) {
            0 -> {
                collector.invoke()
                onIndex.invoke(opacity)
            }
            1 -> {
                collector.invoke()
                onIndex.invoke(opacity)
            }
            2 -> {
                collector.invoke()
                onIndex.invoke(opacity)
            }
            else -> {
                collector.invoke()
                onIndex.invoke(opacity)
            }
        }
    }
}
