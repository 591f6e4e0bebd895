/*
 * A singleton CandidateItem callback that ignores every item passed to it.
 */
package keyboard.compose

import speech.capture.CandidateItem

internal object NonNullItemConsumer : (CandidateItem) -> Unit {
    override fun invoke(item: CandidateItem) {
    }
}
