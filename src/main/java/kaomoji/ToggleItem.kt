/*
 * Lists the emoji panel's kaomoji categories in order, each with the literal text shown on its
 * category button.
 */
package kaomoji

/** The kaomoji categories of the emoji panel; [label] is shown on the category button. */
enum class ToggleItem(val label: String) {
    RECENT("🕘"),
    HAPPY("^_^"),
    LOVE("♡"),
    CRYING("T_T"),
    ANGRY("╬"),
    SURPRISED("O_O"),
    HUGGING("⊂⊃"),
    CAT("=^.^="),
    SLEEPING("-_-zz"),
    SHRUGGING("¯\\_(ツ)_/¯"),
}
