/*
 * VoiceSessionState.mode holds this value and defaults to NEWLINE.
 */
package speech.capture

/** The editor's enter action during a voice session: the right slide area sends it. */
enum class VoiceMode {
    NEWLINE,
    SEARCH,
}
