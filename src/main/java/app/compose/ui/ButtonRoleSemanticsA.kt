/*
 * Singleton semantics block that sets the Button accessibility role on whatever semantics node
 * receives it.
 */
package app.compose.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object ButtonRoleSemanticsA : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.role = Role.Button
    }
}
