package keyboard.compose

import speech.capture.CandidateItem

/** No-op consumer for candidate items. */
internal object NoteItemConsumerB : (CandidateItem) -> Unit {
    /**
     * Ignores every item, so a list using it reacts to no taps.
     */
    override fun invoke(it: CandidateItem) = Unit
}
