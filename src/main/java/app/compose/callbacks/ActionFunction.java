package app.compose.callbacks;

import base.FunctionBase;

/**
 * Marker type for action callbacks; it declares no method.
 */
public interface ActionFunction extends FunctionBase {

}
