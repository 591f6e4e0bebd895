/*
 * A shared callback with no arguments; calling it has no effect.
 */
package keyboard.compose

internal object NoOpAction : Function0<Unit> {
    override operator fun invoke() { }
}
