/*
 * Coroutine body that keeps a text field value in step with three text states whenever there is
 * composing text, writing only when the stored text differs. create makes a copy bound to the
 * given continuation, and invoke runs that copy's invokeSuspend at once, returning Unit because
 * nothing suspends. The offset passed on with the text marks the end of the composing part.
 */
package ai.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import app.compose.callbacks.TwoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TextFieldSyncCoroutine extends SuspendLambda implements TwoArgFunction {
    public final State composingText;
    public final MutableState prefixText;
    public final MutableState suffixText;
    public final MutableState fieldValueState;

    public TextFieldSyncCoroutine(
            State composingText,
            MutableState prefixText,
            MutableState suffixText,
            MutableState fieldValueState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.composingText = composingText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.fieldValueState = fieldValueState;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new TextFieldSyncCoroutine(
                composingText,
                prefixText,
                suffixText,
                fieldValueState,
                continuation
        );
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        TextFieldSyncCoroutine sync = (TextFieldSyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion);
        sync.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // With empty composing text the method does nothing, whatever the other states hold.
        if (((String) composingText.getValue()).length() > 0) {
            String prefix = (String) prefixText.getValue();
            String composing = (String) composingText.getValue();
            String suffix = (String) suffixText.getValue();
            String composedText = prefix + composing + suffix;
            TextFieldValue currentValue = (TextFieldValue) fieldValueState.getValue();

            // When the stored text already equals prefix + composing + suffix, nothing is written.
            // The existing value, including any cursor or selection it carries, stays as it is,
            // and readers of the state see no change.
            if (!Intrinsics.areEqual(currentValue.getText(), composedText)) {
                int cursor = ((String) prefixText.getValue()).length();
                // Example: prefix "ab", composing "cd" and an empty suffix give offset 2 + 2 = 4,
                // the end of "abcd".
                int cursorAfterComposing = cursor + ((String) composingText.getValue()).length();
                fieldValueState.setValue(ai.screen.TextFieldValues.textFieldValue(composedText, cursorAfterComposing));
            }
        }

        return Unit.INSTANCE;
    }
}
