/*
 * An index outside 0 until items.size makes the list read throw before itemRenderer ever runs, so
 * no renderer call happens for a bad index.
 */
package keyboard.compose

/**
 * 带索引的项目映射器 [IndexedItemContent]。
 *
 * 按索引从 [items] 取出元素，并以 (索引, 元素) 调用 [itemRenderer]，返回其结果。
 */
class IndexedItemContent(
    private val items: (List<Any?>),
    private val variant: Int,
    itemRenderer: IndexedItemMapper
) : (Int) -> Any? {
    /**
     * Stored as a plain two-argument function type, so IndexedItemMapper has to be such a
     * function.
     */
    private val itemRenderer: (Int, Any?) -> Any? = itemRenderer

    override fun invoke(index: Int): Any? {
        // Every variant, unknown ones included, makes the same call. With items [a, b, c], index 2
        // yields itemRenderer(2, c).
        return when (variant) {
            0 -> itemRenderer.invoke(index, items[index])
            1 -> itemRenderer.invoke(index, items[index])
            2 -> itemRenderer.invoke(index, items[index])
            3 -> itemRenderer.invoke(index, items[index])
            else -> itemRenderer.invoke(index, items[index])
        }
    }
}
