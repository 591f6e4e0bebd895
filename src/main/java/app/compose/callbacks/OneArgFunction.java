package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes one argument and returns a result.
 */
public interface OneArgFunction extends FunctionBase {
    Object invoke(Object param);
}
