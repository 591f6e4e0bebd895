package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes no arguments and returns a result.
 */
public interface ZeroArgFunction extends FunctionBase {
    Object invoke();
}
