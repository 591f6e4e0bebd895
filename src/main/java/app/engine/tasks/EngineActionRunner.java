/*
 * Defers one call on a c1_2 engine. The constructor stores the engine and an action code, and each
 * run() passes that same engine to the one static c1_2 method the code selects, so the object can
 * be handed to anything that accepts a Runnable and be run more than once.
 */
package app.engine.tasks;

import com.iflytek.inputmethod.smartengine.c1_2;

/**
 * {@link Runnable} that runs one of the static actions of {@link c1_2}, chosen by {@code action}.
 */
public final class EngineActionRunner implements Runnable {
    public final c1_2 engine;
    /**
     * Codes 0 to 19 each select their own method; any other value, negative or above 19, falls to
     * the default branch and calls p.
     */
    public final int action;

    public EngineActionRunner(c1_2 engine, int action) {
        this.action = action;
        this.engine = engine;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:  c1_2.n(engine); break;
            case 1:  c1_2.r(engine); break;
            case 2:  c1_2.k(engine); break;
            case 3:  c1_2.a(engine); break;
            case 4:  c1_2.g(engine); break;
            case 5:  c1_2.u(engine); break;
            case 6:  c1_2.t(engine); break;
            case 7:  c1_2.i(engine); break;
            case 8:  c1_2.d(engine); break;
            case 9:  c1_2.v(engine); break;
            case 10: c1_2.c(engine); break;
            case 11: c1_2.l(engine); break;
            case 12: c1_2.f(engine); break;
            case 13: c1_2.o(engine); break;
            case 14: c1_2.m(engine); break;
            case 15: c1_2.b(engine); break;
            case 16: c1_2.e(engine); break;
            case 17: c1_2.j(engine); break;
            case 18: c1_2.h(engine); break;
            case 19: c1_2.q(engine); break;
            default: c1_2.p(engine); break;
        }
    }
}
