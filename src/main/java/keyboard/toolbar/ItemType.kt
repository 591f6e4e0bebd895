/*
 * AppItem.type assigns one of these card kinds to each tool.
 */
package keyboard.toolbar

/** An ACTION card runs its tool; a TOGGLE card flips a setting and shows its state. */
enum class ItemType {
    ACTION,
    TOGGLE,
}
