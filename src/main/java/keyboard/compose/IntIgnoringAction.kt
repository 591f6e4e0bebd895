/*
 * A shared (Int) -> Unit that takes any integer and does nothing with it.
 */
package keyboard.compose

import kotlin.jvm.internal.Lambda

class IntIgnoringAction(arity: Int) : Lambda<Unit>(arity), (Int) -> Unit {

    override fun invoke(value: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = IntIgnoringAction(1)
    }
}
