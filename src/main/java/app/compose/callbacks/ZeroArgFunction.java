/*
 * Narrows Kotlin's no-argument function type to one that returns Object.
 */
package app.compose.callbacks;


public interface ZeroArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
