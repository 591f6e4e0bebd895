/*
 * Passed through ToolbarState.setPhase to switch the panel's look.
 */
package speech.capture

/** Phase of the toolbar voice panel. */
enum class LayoutSpec {
    IDLE,
    LLM_PROCESSING,
}
