/*
 * Replaces the Compose text field value held in a MutableState with the captured text and a
 * collapsed cursor at an index derived from position. create copies text, position and state into
 * a new instance per continuation, and invoke builds one and runs it at once.
 */
package keyboard.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SetTextCursorCoroutine extends x4.i_2 implements c5.e_2 {

    public final String text;

    public final int position;

    public final MutableState textFieldState;

    public SetTextCursorCoroutine(String text, int position, MutableState textFieldState, v4.e_2 continuation) {
        super(2, continuation);
        this.text = text;
        this.position = position;
        this.textFieldState = textFieldState;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new SetTextCursorCoroutine(this.text, this.position, this.textFieldState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTextCursorCoroutine) create((l5.a0_2) obj, (v4.e_2) obj2)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        k2.p_2.W(obj);
        // A one-argument TextRange is a cursor with no selection, and the composition argument
        // stays at its default, so no composing region is kept; ComposingTextKt.cursorIndex turns
        // position and text into the cursor index.
        this.textFieldState.setValue(new TextFieldValue(this.text, TextRangeKt.TextRange(ComposingTextKt.cursorIndex(this.position, this.text)), null, 4, null));
        return q4.l_2.a;
    }
}
