/*
 * Stateless singleton, so every caller shares this one instance.
 */
package keyboard.compose

import speech.capture.ActionItem

/**
 * 接收 [ActionItem] 但不做任何处理的空回调。
 */
object ItemConsumer : (ActionItem) -> Unit {
    override fun invoke(item: ActionItem) {}
}
