/*
 * Narrows Kotlin's three-argument function type to Object parameters and an Object result.
 */
package app.compose.callbacks;


public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
    Object invoke(Object a, Object b, Object c);
}
