/*
 * Turns a click into a callback reporting the option's value to onItemSelected.
 */
package ime.ui.privacy

internal class ItemClickAction(
    private val onItemSelected: (Any) -> Unit,
    private val option: FeedbackOption
) : () -> Unit {
    override fun invoke() {
        onItemSelected(option.value)
    }
}
