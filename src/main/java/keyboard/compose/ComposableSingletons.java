/*
 * Holds two Compose lambdas wrapped once at class load with fixed keys and tracking off, so every
 * composition reuses the same two instances.
 */
package keyboard.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-1278037131, false, ComposableLambdas.primary);

    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(1448193324, false, ComposableLambdas.secondary);
}
