/*
 * A shared zero-argument action whose invoke does nothing when called.
 */
package keyboard.compose

import kotlin.jvm.internal.Lambda

class NoOpAction5(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction5(0)
    }
}
