/*
 * Reordering entries changes which rewrite prompt each choice selects.
 */
package speech.capture

/** Which prompt the advanced-mode rewrite uses; the ordinal picks the prompt. */
enum class VoiceFeature {
    REMOVE_COLLOQUIAL,
    BASIC_CORRECTION,
    CUSTOM,
}
