/*
 * Narrows Kotlin's two-argument function type to Object parameters and an Object result.
 */
package app.compose.callbacks;


public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object,Object,Object> {
    Object invoke(Object a, Object b);
}
