/*
 * Requests one runtime permission, named by the "permission" extra and defaulting to RECORD_AUDIO,
 * and closes itself without showing any UI. onCreate either finishes at once when the permission
 * is already held or opens the system dialog through the launcher. onPermissionResult finishes the
 * activity once a result comes back.
 */
package com.mi.ime;

import app.PermissionResultCallback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.StabilityInferred;

import androidx.core.content.ContextCompat;

import app.ime.ui2.PermissionRequestCompanion;

@StabilityInferred(parameters = 0)
public final class PermissionRequestActivity extends ComponentActivity {
   public static final int $stable = 8;
   private static final String TAG = "PermissionRequest";
   private static final String EXTRA_PERMISSION = "permission";
   public static final PermissionRequestCompanion Companion = new PermissionRequestCompanion();
   private final ActivityResultLauncher<String> permissionLauncher;

   public PermissionRequestActivity() {
      // Registration happens at construction because the activity result API only accepts
      // launchers registered before the activity is started.
      ActivityResultLauncher<String> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 4));
      this.permissionLauncher = launcher;
   }

   /**
    * The granted value is ignored, so the activity finishes on grant and on denial alike.
    */
   public static void onPermissionResult(PermissionRequestActivity activity, Boolean granted) {
      permissionLauncher$lambda$0(activity, granted);
   }

   private static final void permissionLauncher$lambda$0(PermissionRequestActivity this$0, Boolean granted) {
      this$0.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String requested = this.getIntent().getStringExtra("permission");
      String permission = requested;
      // An intent without the extra falls back to the microphone permission.
      if (requested == null) {
         permission = Manifest.permission.RECORD_AUDIO;
      }

      // When already granted, no dialog is shown and the activity closes at once.
      if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
         this.finish();
      } else {
         this.permissionLauncher.launch(permission);
      }
   }
}
