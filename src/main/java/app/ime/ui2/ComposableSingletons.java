/*
 * Creates two composable lambdas once, at class initialization, each with its own fixed key and
 * untracked (false), wrapping bodies defined in other classes.
 */
package app.ime.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
   public static final ComposableLambda ServiceContentLambda = ComposableLambdaKt.composableLambdaInstance(-578501775, false, ServiceContentComposable.instance);
   public static final ComposableLambda SharedLambda = ComposableLambdaKt.composableLambdaInstance(973952222, false, SharedComposableLambdas.sharedLambda);
}
