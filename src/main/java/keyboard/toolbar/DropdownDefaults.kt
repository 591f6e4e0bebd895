/*
 * Lets a click handler read a live value rather than a captured one.
 */
package keyboard.toolbar

/** A state whose value [ToolbarButtonLambda] reads afresh on each click. */
interface DropdownDefaults {
    fun currentValue(): Any?
}
