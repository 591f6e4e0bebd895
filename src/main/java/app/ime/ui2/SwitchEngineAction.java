/*
 * Coroutine body that tells the input method service to switch to the engine captured at
 * construction.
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

public final class SwitchEngineAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MiInputMethodService service;
   /**
    * Carried into every copy made by create, so each launch switches to the same engine.
    */
   public final EngineType engine;

   public SwitchEngineAction(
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
      // A failed result is rethrown before any switch happens; on success switchEngine runs with
      // no suspension point.
      ResultKt.throwOnFailure($result);
      this.service.switchEngine(this.engine);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SwitchEngineAction(this.service, this.engine, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke makes a new instance and runs its body directly, so the switch completes before
      // Unit is returned.
      SwitchEngineAction action = (SwitchEngineAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
