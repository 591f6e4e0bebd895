/*
 * Narrows Kotlin's one-argument function type so the parameter and the result are Object.
 */
package app.compose.callbacks;


public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object,Object> {
    Object invoke(Object param);
}
