/*
 * Decides whether the recognised text goes through the rewrite before it is committed.
 */
package speech.capture

/** The voice_mode setting: NORMAL commits the recognised text, ADVANCED rewrites it first. */
enum class VoiceMode2 {
    NORMAL,
    ADVANCED,
}
