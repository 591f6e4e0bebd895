/*
 * Coroutine body that calls requestLayout on the service's window decor view, walking dialog, then
 * window, then decor view, and doing nothing if any of them is null.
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

public final class RequestLayoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MiInputMethodService service;

   public RequestLayoutAction(
      MiInputMethodService service,
      Continuation completion
   ) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the coroutine was resumed with a failure; on success the body never
      // suspends.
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
      // Builds a new instance per launch that shares the service; the value argument is dropped.
      return new RequestLayoutAction(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke creates the instance and calls its body directly, so the layout request happens
      // before Unit is returned.
      RequestLayoutAction action = (RequestLayoutAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
