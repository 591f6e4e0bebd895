/*
 * Stateless singleton; every reference points to the same instance, and nothing is retained.
 */
package keyboard.compose

import speech.capture.CandidateItem

/**
 * 接收 [CandidateItem] 但不做任何处理的空回调。
 */
object ModelConsumer : (CandidateItem) -> Unit {
    override fun invoke(item: CandidateItem) {}
}
