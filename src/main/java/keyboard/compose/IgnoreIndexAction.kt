/*
 * A callback taking an Int index that ignores it and does nothing.
 */
package keyboard.compose

internal object IgnoreIndexAction : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
