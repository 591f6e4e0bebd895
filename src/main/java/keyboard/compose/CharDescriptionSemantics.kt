package keyboard.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the content description for accessibility services for a character key.
 */
class CharDescriptionSemantics(private val character: Char) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(arg1: SemanticsPropertyReceiver) {
        // A character key is announced by its own text; the key 'a' is read as "a".
        arg1.contentDescription = character.toString()
    }
}
