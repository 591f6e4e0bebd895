/*
 * A zero-argument action whose invocation does nothing, for places needing a callback.
 */
package app.settings.ui

class NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
