/*
 * Shows the privacy policy in Compose through PrivacyPolicyContent, and offers navigateToNext to
 * move on to keyboard selection.
 */
package com.mi.ime;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

import app.ime.ui2.PrivacyPolicyContent;

@StabilityInferred(parameters = 1)
public final class PrivacyPolicyActivity extends ComponentActivity {
   public static final int $stable = 0;

   public final void navigateToNext() {
      // No from_settings extra is added, so KeyboardSelectionActivity receives false for it.
      Intent intent = new Intent(this, KeyboardSelectionActivity.class);
      // Clears the back stack so Back cannot return to the policy.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      this.startActivity(intent);
      // Finishing after the start keeps this activity from lingering once the new task replaces
      // it.
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // Content draws behind the system bars, so the policy content must pad for insets itself.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1126937296, true, new PrivacyPolicyContent(this, 1)));
   }
}
