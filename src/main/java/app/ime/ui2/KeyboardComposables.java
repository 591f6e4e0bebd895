/*
 * Builds two untracked composable lambdas once at class load, each under a fixed key, around
 * bodies held in ComposableLambdas and BackIconComposable.
 */
package app.ime.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class KeyboardComposables {
   public static final ComposableLambda PreviewLambda = ComposableLambdaKt.composableLambdaInstance(1173366907, false, ComposableLambdas.keyboardTypeTitleLambda);
   public static final ComposableLambda ContentLambda = ComposableLambdaKt.composableLambdaInstance(1795494140, false, BackIconComposable.instance);
}
