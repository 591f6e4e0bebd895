/*
 * Marker type placing a callback in Kotlin's function hierarchy, with no invoke method.
 */
package app.compose.callbacks;


public interface ActionFunction extends kotlin.Function<Object> {

}
