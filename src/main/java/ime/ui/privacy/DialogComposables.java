package ime.ui.privacy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {
    /**
     * Four static singletons built at class load; each fixed key must stay distinct, and false
     * marks them untracked.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(2099587735, false, PrivacySmartModeLambda.instance);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-580782638, false, PrivacyBasicModeCardContent.Instance);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1408836021, false, ScreenTextLambda.privacyDisagree);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(789742583, false, PrivacyAgreeButtonContent.Instance);
}
