/*
 * Narrows Kotlin's seven-argument function type to seven Object parameters and an Object result.
 */
package app.compose.callbacks;


public interface SevenArgFunction extends kotlin.jvm.functions.Function7<Object,Object,Object,Object,Object,Object,Object,Object> {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g);
}
