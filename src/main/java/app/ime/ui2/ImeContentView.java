/*
 * Compose host view for the input method: Content draws the service's ImeContent inside one
 * replaceable group and traces it only when tracing is active.
 */
package app.ime.ui2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AbstractComposeView;

import com.mi.ime.MiInputMethodService;

public final class ImeContentView extends AbstractComposeView {
   public final MiInputMethodService service;

   public ImeContentView(MiInputMethodService service) {
      // The service serves as the Context, with no attribute set and default style 0.
      super(service, null, 0);
      this.service = service;
   }

   @Composable
   @Override
   public final void Content(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-547539285);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-547539285, $changed, -1, "com.mi.ime.MiInputMethodService.onCreateInputView.<no name provided>.Content (MiInputMethodService.kt:265)");
      }

      this.service.ImeContent($composer, 8);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Must pair with the startReplaceableGroup above and come after the trace end; otherwise the
      // composer's group stack is left unbalanced.
      $composer.endReplaceableGroup();
   }
}
