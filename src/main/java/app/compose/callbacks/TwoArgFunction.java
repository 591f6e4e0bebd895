package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes two arguments and returns a result.
 */
public interface TwoArgFunction extends FunctionBase {
    Object invoke(Object a, Object b);
}
