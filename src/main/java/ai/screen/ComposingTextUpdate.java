/*
 * Coroutine body that, while the voice state is a RecordingState, rebuilds a text field value from
 * three text states and writes it into a shared mutable state. create copies the five captured
 * states into a fresh instance bound to the given continuation. invoke builds that instance and
 * runs invokeSuspend straight away, returning Unit, because the body has no suspension point.
 * prefixText and suffixText surround composingText, and the offset passed on with the text marks
 * the end of the composing part.
 */
package ai.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import app.compose.callbacks.TwoArgFunction;
import app.voice.RecordingState;
import app.voice.VoiceState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ComposingTextUpdate extends SuspendLambda implements TwoArgFunction {
    public final State imeState;
    public final State composingText;
    public final MutableState prefixText;
    public final MutableState suffixText;
    public final MutableState fieldValueState;

    public ComposingTextUpdate(
            State imeState,
            State composingText,
            MutableState prefixText,
            MutableState suffixText,
            MutableState fieldValueState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.imeState = imeState;
        this.composingText = composingText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.fieldValueState = fieldValueState;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ComposingTextUpdate(
                imeState,
                composingText,
                prefixText,
                suffixText,
                fieldValueState,
                continuation
        );
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        ComposingTextUpdate update = (ComposingTextUpdate) create((CoroutineScope) coroutineScope, (Continuation) completion);
        update.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed result, so the update runs only
        // after a normal start.
        ResultKt.throwOnFailure(result);

        // Nothing is written unless the voice state is a RecordingState and there is composing
        // text, so an empty composing string leaves the field as it was.
        if ((VoiceState) imeState.getValue() instanceof RecordingState
                && ((String) composingText.getValue()).length() > 0) {
            String prefix = (String) prefixText.getValue();
            String composing = (String) composingText.getValue();
            String suffix = (String) suffixText.getValue();
            String fullText = prefix + composing + suffix;
            int cursor = ((String) prefixText.getValue()).length();
            // Example: prefix "Hi ", composing "there" and suffix "!" give "Hi there!" and offset
            // 3 + 5 = 8, just after "there".
            int cursorAfterComposing = cursor + ((String) composingText.getValue()).length();
            TextFieldValue fieldValue = ai.screen.TextFieldValues.textFieldValue(fullText, cursorAfterComposing);
            fieldValueState.setValue(fieldValue);
        }

        return Unit.INSTANCE;
    }
}
