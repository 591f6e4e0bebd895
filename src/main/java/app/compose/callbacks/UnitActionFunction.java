/*
 * Marker type that extends Kotlin's base function interface and declares no invoke method.
 */
package app.compose.callbacks;


public interface UnitActionFunction extends kotlin.Function<Object> {
}
