package app.ime.ui2

/** Composable lambdas that Java holders hand to composableLambdaInstance. */
object SharedComposableLambdas {
    /** The guide's step-one label (CandidateComposables.CandidateLambda). */
    @JvmField
    val candidateLambda = StepOneButtonLabel()
}
