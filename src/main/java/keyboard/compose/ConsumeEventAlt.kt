/*
 * A public callback that takes a CandidateItem and ignores it.
 */
package keyboard.compose

import speech.capture.CandidateItem

object ConsumeEventAlt : Function1<CandidateItem, Unit> {
    override operator fun invoke(it: CandidateItem) { }
}
