/*
 * Coroutine body that calls switchEngine on the input method service with the engine fixed at
 * construction; the body matches SwitchEngineAction's.
 */
package app.ime.ui2;

import com.mi.ime.MiInputMethodService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import engine.EngineType;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchEngineRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MiInputMethodService service;
   /**
    * Copied into each instance that create builds, so repeated launches target one engine.
    */
   public final EngineType engine;

   public SwitchEngineRetryAction(
      MiInputMethodService service,
      EngineType engine,
      Continuation completion
   ) {
      super(2, completion);
      this.service = service;
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Stops with the failure's exception if the coroutine resumed with one, before the service
      // is touched.
      ResultKt.throwOnFailure($result);
      this.service.switchEngine(this.engine);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SwitchEngineRetryAction(this.service, this.engine, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds the instance and runs its body at once in the caller instead of scheduling it; the
      // return value is always Unit.
      SwitchEngineRetryAction action = (SwitchEngineRetryAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
