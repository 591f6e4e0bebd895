/*
 * Callback that takes a CandidateItem and does nothing with it.
 */
package keyboard.compose

import speech.capture.CandidateItem

internal object ConsumeEvent : Function1<CandidateItem, Unit> {
    override operator fun invoke(it: CandidateItem) { }
}
