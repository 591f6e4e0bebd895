/*
 * Coroutine body that places a translation's text in the editor as composing text. The caller
 * passes a TranslationState and the input method service; invoke makes a fresh instance through
 * create for the given continuation and runs invokeSuspend on it at once with Unit. invokeSuspend
 * picks the text by the runtime type of the state and hands it to the service's textOperator. It
 * returns Unit rather than the suspended marker, so each run completes in a single step.
 */
package app.ime.ui2;

import com.mi.ime.MiInputMethodService;

import ime.controller.CommitController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.translate.state.ResultState;
import app.translate.state.TranslatingState;
import app.translate.state.TranslationState;

public final class CommitTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationState input;
    public final MiInputMethodService service;

    public CommitTextJob(TranslationState input, MiInputMethodService service, Continuation continuation) {
        super(2, continuation);
        this.input = input;
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommitTextJob(this.input, this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope passed as obj and builds a new job carrying the same state and
        // service; whatever invokeSuspend returns is dropped in favour of Unit.
        CommitTextJob job = (CommitTextJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before any text is touched.
        ResultKt.throwOnFailure(obj);
        TranslationState state = this.input;
        boolean z = state instanceof TranslatingState;
        MiInputMethodService miInputMethodService = this.service;
        if (z) {
            // An in-progress translation with empty partial text leaves the composing text as it
            // is, and a state that is neither translating nor a result is ignored as well.
            if (((TranslatingState) state).partialText.length() > 0) {
                CommitController controller = miInputMethodService.textOperator;
                // If the service has not set textOperator yet, this throws instead of silently
                // dropping the text.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textOperator");
                    throw null;
                }
                controller.setComposingText(((TranslatingState) state).partialText);
            }
        } else if (state instanceof ResultState) {
            CommitController controller = miInputMethodService.textOperator;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textOperator");
                throw null;
            }
            controller.setComposingText(((ResultState) state).text);
        }
        return Unit.INSTANCE;
    }
}
