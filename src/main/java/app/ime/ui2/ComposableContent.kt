/*
 * Two adapters build Compose-callable objects from an abstract Content. Each instance wraps
 * Content in one composable lambda and, on invoke, forwards the caller's composer and changed
 * flags to it. Subclasses only implement Content, which takes a scope in the second form.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Base of the content classes that Java hands to composableLambdaInstance (and Compose calls as a
 * Function2): a class can't implement a @Composable function type on the JVM (kotlinc leaves out the
 * invoke(Object, Object) bridge), so this implements the plain type and runs [Content] with the
 * caller's composer.
 */
abstract class ComposableContent : (Composer, Int) -> Unit {
    @Composable
    abstract fun Content()

    /**
     * Built once per instance, so repeated invokes reuse the same lambda rather than making a new
     * one.
     */
    private val body: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The same for content with a receiver scope (Compose calls it as a Function3). */
abstract class ScopedComposableContent<S> : (S, Composer, Int) -> Unit {
    @Composable
    abstract fun Content(scope: S)

    /**
     * The same single lambda, passing the scope through to Content.
     */
    private val body: @Composable (S) -> Unit = { Content(it) }

    override fun invoke(scope: S, composer: Composer, changed: Int) {
        // Kotlin's cast to a three-argument function type checks the arity by the first FunctionN a
        // class implements, which for Compose's lambda class is two: call it as that class instead.
        (body as ComposableLambda).invoke(scope, composer, changed)
    }
}
