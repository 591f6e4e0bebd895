/*
 * Creates four untracked composable lambdas once at class load, each under its own fixed key,
 * wrapping bodies from ComposableLambdas and SettingsIconRowComposable.
 */
package app.ime.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
   public static final ComposableLambda HeaderLambda = ComposableLambdaKt.composableLambdaInstance(1338506810, false, ComposableLambdas.settingsBodyLambda);
   /**
    * content refers to this same instance, so both names share one lambda and one key.
    */
   public static final ComposableLambda FooterLambda = ComposableLambdaKt.composableLambdaInstance(1826742886, false, ComposableLambdas.settingsThemeLambda);
   public static final ComposableLambda ItemLambda = ComposableLambdaKt.composableLambdaInstance(1546657209, false, SettingsIconRowComposable.settingsIconRowContent);
   public static final ComposableLambda DividerLambda = ComposableLambdaKt.composableLambdaInstance(596660981, false, ComposableLambdas.settingsAppBarLambda);
   /** SettingsActivity's content: the settings hub inside the material theme. */
   public static final ComposableLambda content = FooterLambda;
}
