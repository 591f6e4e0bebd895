package app.compose.callbacks;

import base.FunctionBase;

/**
 * Callback that takes six arguments and returns a result.
 */
public interface SixArgFunction extends FunctionBase {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
