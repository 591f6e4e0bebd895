/*
 * Another shared callback with no arguments whose call does nothing.
 */
package keyboard.compose

internal object NoOpCallback : Function0<Unit> {
    override operator fun invoke() { }
}
