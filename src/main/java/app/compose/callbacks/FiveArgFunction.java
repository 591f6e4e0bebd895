package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes five arguments and returns a result.
 */
public interface FiveArgFunction extends FunctionBase {
    Object invoke(Object a, Object b, Object c, Object d, Object e);
}
