package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes three arguments and returns a result.
 */
public interface ThreeArgFunction extends FunctionBase {
    Object invoke(Object a, Object b, Object c);
}
