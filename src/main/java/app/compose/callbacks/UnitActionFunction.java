package app.compose.callbacks;

import base.FunctionBase;

/**
 * Marker type for unit-returning callbacks; it declares no method.
 */
public interface UnitActionFunction extends FunctionBase {
}
