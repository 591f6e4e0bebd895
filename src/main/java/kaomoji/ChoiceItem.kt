/*
 * Lists RECENT first; its entries live in RecentItemsStore, and the other categories map to lists
 * in EmojiLists.
 */
package kaomoji

/** The emoji categories of the emoji panel; [label] is the emoji shown on the category button. */
enum class ChoiceItem(val label: String) {
    RECENT("🕘"),
    SMILEYS("😀"),
    PEOPLE("👋"),
    NATURE("🐶"),
    FOOD("🍎"),
    TRAVEL("🚗"),
    ACTIVITIES("⚽"),
    OBJECTS("💡"),
    SYMBOLS("❤"),
    FLAGS("🏁"),
}
