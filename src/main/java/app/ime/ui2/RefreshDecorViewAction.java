/*
 * Coroutine body that asks the decor view of the input method service's window to lay itself out
 * again, stopping quietly if the dialog, window or decor view is null.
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

public final class RefreshDecorViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MiInputMethodService service;

   public RefreshDecorViewAction(
      MiInputMethodService service,
      Continuation completion
   ) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure; otherwise the body runs straight
      // through without suspending.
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
      // Creates a fresh instance per launch, so each run carries its own continuation; the value
      // argument is ignored.
      return new RefreshDecorViewAction(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke builds an instance and runs its body at once in the caller instead of scheduling
      // it, and always returns Unit.
      RefreshDecorViewAction action = (RefreshDecorViewAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
