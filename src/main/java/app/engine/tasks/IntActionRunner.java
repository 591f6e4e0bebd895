/*
 * Defers a single static v1_2 call that takes an int. The constructor fixes the value and an
 * action code, and run() forwards the value to the method the code selects, with no instance
 * involved.
 */
package app.engine.tasks;

import com.iflytek.inputmethod.smartengine.v1_2;

/**
 * {@link Runnable} that passes an int value to one of the static actions of {@link v1_2}, chosen by {@code action}.
 */
public final class IntActionRunner implements Runnable {
    public final int action;
    public final int value;

    public IntActionRunner(int value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:  v1_2.g(value); break;
            case 1:  v1_2.h(value); break;
            case 2:  v1_2.c(value); break;
            case 3:  v1_2.d(value); break;
            case 4:  v1_2.i(value); break;
            case 5:  v1_2.l(value); break;
            case 6:  v1_2.a(value); break;
            case 7:  v1_2.b(value); break;
            case 8:  v1_2.m(value); break;
            case 9:  v1_2.n(value); break;
            case 10: v1_2.j(value); break;
            case 11: v1_2.o(value); break;
            case 12: v1_2.p(value); break;
            case 13: v1_2.k(value); break;
            case 14: v1_2.e(value); break;
            // Codes 0 to 14 map one-to-one; every other code, including negative ones, calls f, so
            // action 15 and action -1 both run v1_2.f(value).
            default: v1_2.f(value); break;
        }
    }
}
