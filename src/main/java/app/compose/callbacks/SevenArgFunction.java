package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes seven arguments and returns a result.
 */
public interface SevenArgFunction extends FunctionBase {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g);
}
