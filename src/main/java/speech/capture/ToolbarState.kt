/*
 * Setters only: the phase, the text and the visibility change independently.
 */
package speech.capture

/** The toolbar voice panel's state, set by the voice manager and the service. */
interface ToolbarState {
    fun setPhase(value: LayoutSpec)

    fun setText(value: String)

    fun setVisible(value: Boolean)
}
