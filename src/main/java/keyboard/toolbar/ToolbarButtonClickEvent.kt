/*
 * Carries one tap from ToolbarLayout to ToolbarContent's click handler.
 */
package keyboard.toolbar

/** A tap in the toolbar: a tool ([OPTION_SELECT] with its [item]) or the collapse button. */
data class ToolbarButtonClickEvent(val type: Int, val item: AppItem? = null) {
    companion object {
        const val OPTION_SELECT = 0
        const val COLLAPSE = 1
    }
}
