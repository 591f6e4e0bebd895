/*
 * Narrows Kotlin's five-argument function type to Object parameters and an Object result.
 */
package app.compose.callbacks;


public interface FiveArgFunction extends kotlin.jvm.functions.Function5<Object,Object,Object,Object,Object,Object> {
    Object invoke(Object a, Object b, Object c, Object d, Object e);
}
