/*
 * A data-free enum whose ordinals run from 0 for MAIN to 9 for LAYOUT_ADJUST.
 */
package app.ime.ui2

/**
 * The page the keyboard window shows. The ordinals are read by ImeContentLambda and the toolbar, so
 * the order stays. Also called ImePage and KeyboardPanel in the service's callers.
 */
enum class KeyboardPage {
    MAIN, SYMBOL, EMOJI, VOICE, SELECTOR, CANDIDATE_PAGE, APPS, TRANSLATION, AI_CHAT, LAYOUT_ADJUST
}
