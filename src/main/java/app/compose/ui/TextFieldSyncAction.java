/*
 * Coroutine body that copies a given string into a Compose text-field state when the two differ;
 * invoke builds a fresh instance through create and runs invokeSuspend, which never suspends and
 * returns Unit.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.compose.callbacks.TwoArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextFieldSyncAction extends SuspendLambda implements TwoArgFunction {
    public final MutableState state;
    public final String text;

    public TextFieldSyncAction(String text, MutableState state, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.text = text;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only text and state carry over.
        return new TextFieldSyncAction(this.text, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextFieldSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableState mutableState = this.state;
        // Writing only on a mismatch leaves an equal value untouched; for "abc" the new value is
        // built from "abc" and 3.
        if (!Intrinsics.areEqual(((TextFieldValue) mutableState.getValue()).getText(), this.text)) {
            String str = this.text;
            mutableState.setValue(ai.screen.TextFieldValues.textFieldValue(str, str.length()));
        }
        return Unit.INSTANCE;
    }
}
