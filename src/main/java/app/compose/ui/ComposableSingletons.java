/*
 * Builds three Compose lambda instances once, when the class loads, each wrapping a
 * ComposableBodies body under a fixed integer key with tracking off, so callers share them.
 */
package app.compose.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-1886991029, false, ComposableBodies.first);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-402044684, false, ComposableBodies.second);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(769163987, false, ComposableBodies.third);
}
