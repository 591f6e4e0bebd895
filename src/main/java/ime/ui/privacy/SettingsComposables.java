/*
 * Two composable lambda singletons built at class load with fixed keys and tracking off, wrapping
 * EmptyKeyFeedbackLambda.instance and SoundSchemeLambda.instance.
 */
package ime.ui.privacy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-1804830279, false, EmptyKeyFeedbackLambda.instance);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(89245493, false, SoundSchemeLambda.instance);
}
