package com.mi.ime;

import app.ComposeHostKt;

import screen.WindowUtils;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.q_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import app.ime.ui2.KeyboardTypeActivityContent;

@StabilityInferred(parameters = 1)
public final class KeyboardTypeActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Unlike the About and feedback screens, this one does not set light bar icons itself.
      q_2.a(this);
      WindowUtils.setEdgeToEdge(this.getWindow(), false);
      // The content lambda holds this activity so the screen can finish it or start others.
      ComposeHostKt.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1738714714, true, new KeyboardTypeActivityContent(this, 1)));
   }
}
