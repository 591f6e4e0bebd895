package keyboard.compose;

import app.keyboard.layout.CandidateList;

/**
 * Coroutine body that takes a candidate list but only resumes with the incoming result; it never
 * suspends.
 */
public final class ClearFieldCoroutine extends x4.i_2 implements c5.e_2 {

    public final CandidateList candidateList;

    public ClearFieldCoroutine(CandidateList candidateList, v4.e_2 continuation) {
        super(2, continuation);
        this.candidateList = candidateList;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new ClearFieldCoroutine(this.candidateList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFieldCoroutine) create((l5.a0_2) obj, (v4.e_2) obj2)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before the body runs.
        k2.p_2.W(obj);
        return q4.l_2.a;
    }
}
