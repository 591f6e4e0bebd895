/*
 * Narrows Kotlin's four-argument function type to Object parameters and an Object result.
 */
package app.compose.callbacks;


public interface FourArgFunction extends kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object> {
    Object invoke(Object a, Object b, Object c, Object d);
}
