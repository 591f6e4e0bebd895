/*
 * A reusable zero-argument function object whose invocation does nothing.
 */
package app.dialog

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
