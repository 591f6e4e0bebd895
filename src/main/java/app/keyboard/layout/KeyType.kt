/*
 * Enumerates the kinds of key. Handlers read entries by their ordinal number, so reordering or
 * inserting an entry changes what those numbers mean.
 */
package app.keyboard.layout

/**
 * Key kinds. The service's AI chat handler switches on these ordinals: 0 character, 1 backspace,
 * 2 function (clear / re-segment), 4 space, and 3, 5, 8, 9 take the main keyboard's path.
 * KeyActionType is its other name.
 */
enum class KeyType {
    CHAR, BACKSPACE, FUNCTION, SHIFT, SPACE, SYMBOL_SHIFT, ENTER, PLACEHOLDER, SYMBOL, SWITCH
}
