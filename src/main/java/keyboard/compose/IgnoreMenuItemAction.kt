/*
 * A callback for a CandidateItem that accepts the item and does nothing.
 */
package keyboard.compose

import speech.capture.CandidateItem

internal object IgnoreMenuItemAction : (CandidateItem) -> Unit {
    override fun invoke(p1: CandidateItem) {}
}
