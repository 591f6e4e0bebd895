/*
 * Narrows Kotlin's six-argument function type to six Object parameters and an Object result.
 */
package app.compose.callbacks;


public interface SixArgFunction extends kotlin.jvm.functions.Function6<Object,Object,Object,Object,Object,Object,Object> {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
