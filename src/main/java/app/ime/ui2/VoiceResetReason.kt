/*
 * Lists the reasons why the voice session state can be reset.
 */
package app.ime.ui2

/** Why the service resets its voice session state (MiInputMethodService.resetVoiceSessionState). */
enum class VoiceResetReason {
    NEW_SESSION, INPUT_FIELD_CHANGE, SESSION_RESULT, SESSION_ERROR, SESSION_IDLE
}
