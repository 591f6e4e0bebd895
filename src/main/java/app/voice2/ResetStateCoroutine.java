package app.voice2;

import k2.p_2;

import l5.a0_2;

/**
 * Coroutine body that clears all voice session state through manager.reset(); used after a final
 * result is published in normal mode.
 */
public final class ResetStateCoroutine extends x4.i_2 implements c5.e_2 {
    public final UnifiedVoiceManager manager;

    public ResetStateCoroutine(UnifiedVoiceManager manager, v4.e_2 continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final v4.e_2 create(Object value, v4.e_2 continuation) {
        return new ResetStateCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create((a0_2) scope, (v4.e_2) continuation);
        q4.l_2 unit = q4.l_2.a;
        // The body does not suspend, so it runs to completion here and Unit is returned directly.
        resetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        p_2.W(result);
        // Runs synchronously on the scope's dispatcher; the job it may cancel is processingJob,
        // not this one.
        this.manager.reset();
        return q4.l_2.a;
    }
}
