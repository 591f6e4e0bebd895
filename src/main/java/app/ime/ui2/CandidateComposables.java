package app.ime.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CandidateComposables {
   /**
    * The key must stay unique among composable lambdas and stable across builds.
    */
   public static final ComposableLambda CandidateLambda = ComposableLambdaKt.composableLambdaInstance(1190862705, false, SharedComposableLambdas.candidateLambda);
   /** The label of the guide's first step (enable the input method), as MainScreen names it. */
   public static final ComposableLambda buttonContent = CandidateLambda;
}
