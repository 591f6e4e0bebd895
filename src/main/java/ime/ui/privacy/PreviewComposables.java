/*
 * Two composable lambda singletons built at class load with fixed keys and tracking off, wrapping
 * ScreenTextLambda.aboutIntro and ScreenTextLambda.aboutFeatures.
 */
package ime.ui.privacy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(572230410, false, ScreenTextLambda.aboutIntro);
    public static final ComposableLambda previewLambdaAlt = ComposableLambdaKt.composableLambdaInstance(73869569, false, ScreenTextLambda.aboutFeatures);
}
