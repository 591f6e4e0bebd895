/*
 * The element read from items is thrown away. The only effect a caller can observe is the
 * IndexOutOfBoundsException for a bad index.
 */
package keyboard.compose

/**
 * 索引项查找器 [IndexedItemLookup]。
 *
 * 按索引访问 [items]（越界时抛出异常），结果始终为 null。
 */
class IndexedItemLookup(
    private val items: (List<Any?>),
    private val variant: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The variant never changes the outcome. For a list of size 3, index 1 gives null under
        // every variant and index 3 throws.
        return when (variant) {
            0 -> {
                items[index]
                null
            }
            1 -> {
                items[index]
                null
            }
            2 -> {
                items[index]
                null
            }
            3 -> {
                items[index]
                null
            }
            else -> {
                items[index]
                null
            }
        }
    }
}
