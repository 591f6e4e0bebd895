package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes four arguments and returns a result.
 */
public interface FourArgFunction extends FunctionBase {
    Object invoke(Object a, Object b, Object c, Object d);
}
