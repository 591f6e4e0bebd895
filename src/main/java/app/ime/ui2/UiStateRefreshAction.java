/*
 * Coroutine body that returns the input method's UI to the main keyboard page through the
 * service's uiStateManager.
 */
package app.ime.ui2;

import com.mi.ime.MiInputMethodService;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ime.controller.UiStateManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UiStateRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MiInputMethodService service;

   public UiStateRefreshAction(
      MiInputMethodService service,
      Continuation completion
   ) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the manager is touched.
      ResultKt.throwOnFailure($result);
      MiInputMethodService imeService = this.service;
      UiStateManager manager = imeService.uiStateManager;
      // uiStateManager must be set before this runs; if it is not, the helper throws
      // UninitializedPropertyAccessException naming the field, so the throw null after it is never
      // reached.
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("uiStateManager");
         throw null;
      }

      manager.switchPage(KeyboardPage.MAIN);
      manager = imeService.uiStateManager;
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("uiStateManager");
         throw null;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // value is ignored; each launch gets its own instance bound to the same service and
      // completion.
      return new UiStateRefreshAction(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body immediately instead of scheduling it, so switchPage has happened by the time
      // invoke returns Unit.
      UiStateRefreshAction action = (UiStateRefreshAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
