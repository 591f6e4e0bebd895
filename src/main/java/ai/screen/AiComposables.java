/*
 * Holds one ComposableLambda, built once at class load with a fixed key, tracking turned off, and
 * SlotLambda's VISIBILITY value as its body.
 */
package ai.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AiComposables {
    public static final ComposableLambda aiThinkingLambda = ComposableLambdaKt.composableLambdaInstance(
            -103344683,
            false,
            SlotLambda.Companion.getVISIBILITY()
    );
}
