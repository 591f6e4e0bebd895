package ime.ui.privacy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {
    /**
     * Four static singletons built at class load; each fixed key must stay distinct, and false
     * marks them untracked.
     */
    // The smart-mode card is a Kotlin composable lambda already: Compose's own lambda class, used as it is.
    public static final ComposableLambda firstLambda = (ComposableLambda) (Object) PrivacySmartModeLambda.instance;
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-580782638, false, PrivacyBasicModeCardContent.Instance);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1408836021, false, ScreenTextLambda.privacyDisagree);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(789742583, false, PrivacyAgreeButtonContent.Instance);
}
