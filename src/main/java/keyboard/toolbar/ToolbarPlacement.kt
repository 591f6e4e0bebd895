/*
 * AppItem's panel and pinnable lists are filtered by this value.
 */
package keyboard.toolbar

/** Where a tool can stand: only on the toolbar, only in the apps panel, or in both. */
enum class ToolbarPlacement {
    TOOLBAR_ONLY,
    PANEL_ONLY,
    BOTH,
}
