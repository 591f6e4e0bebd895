/*
 * Requests a fresh layout pass on the decor view of the service's window dialog, skipping silently
 * when the dialog, its window or the decor view is null. The body is the same as
 * RefreshDecorViewAction's.
 */
package app.ime.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.mi.ime.MiInputMethodService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RelayoutDecorViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MiInputMethodService service;

   public RelayoutDecorViewAction(
      MiInputMethodService service,
      Continuation completion
   ) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before the window is looked up.
      ResultKt.throwOnFailure($result);
      Dialog dialog = this.service.getWindow();
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            View decorView = window.getDecorView();
            if(decorView != null) {
               decorView.requestLayout();
            }
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a new instance bound to the same service; value is not used.
      return new RelayoutDecorViewAction(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body immediately instead of scheduling it, so requestLayout has been called
      // before invoke returns Unit.
      RelayoutDecorViewAction action = (RelayoutDecorViewAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
