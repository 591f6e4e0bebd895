/*
 * One shared no-op callback that takes no arguments and returns Unit.
 */
package keyboard.compose

import kotlin.jvm.internal.Lambda

// 单例对象，实现 Function0<Unit>
object UnitLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
