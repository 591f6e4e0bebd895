/*
 * As a semantics block, it gives the node the stored description as its content description and
 * the Button role, so accessibility services announce a labelled button.
 */
package keyboard.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Configures accessibility semantics for a wrapper button.
 */
class ButtonSemantics(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(arg1: SemanticsPropertyReceiver) {
        arg1.contentDescription = description
        arg1.role = Role.Button
    }
}
