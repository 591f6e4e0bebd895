/*
 * Reordering entries changes which voice panel each trigger opens.
 */
package speech.capture

/** What started the voice input; the keyboard picks the voice panel by its ordinal. */
enum class CandidateItem {
    NONE,
    LONG_PRESS,
    TOOLBAR_CLICK,
}
