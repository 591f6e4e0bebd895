package app.voice2;

import k2.p_2;

import l5.a0_2;

/**
 * Coroutine body that resets the voice manager; it behaves the same as ResetStateCoroutine.
 */
public final class ClearStateCoroutine extends x4.i_2 implements c5.e_2 {
    public final UnifiedVoiceManager manager;

    public ClearStateCoroutine(UnifiedVoiceManager manager, v4.e_2 continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final v4.e_2 create(Object value, v4.e_2 continuation) {
        return new ClearStateCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearStateCoroutine clearStateCoroutine = (ClearStateCoroutine) create((a0_2) scope, (v4.e_2) continuation);
        q4.l_2 unit = q4.l_2.a;
        // The body never suspends, so its result is ignored and Unit is returned.
        clearStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        p_2.W(result);
        // Clears the processing job, error, text, amplitude and status in one call.
        this.manager.reset();
        return q4.l_2.a;
    }
}
