package speech.capture

/**
 * One voice session as the keyboard sees it: what started it, the editor's enter action, the
 * text committed so far, and which slide area the finger is over.
 */
data class VoiceSessionState(
    val trigger: CandidateItem = CandidateItem.NONE,
    val mode: VoiceMode = VoiceMode.NEWLINE,
    val text: String = "",
    val inUndo: Boolean = false,
    val inNewline: Boolean = false,
)
