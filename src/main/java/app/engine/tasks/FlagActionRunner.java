package app.engine.tasks;

import engine.PinYinEngineImpl;

import com.iflytek.inputmethod.smartengine.v1_2;

/**
 * {@link Runnable} that passes an int value and a flag to a target.
 *
 * <p>The target depends on the action:
 * <ul>
 *   <li>Actions 0-3: a static action of {@link v1_2}, given the stored {@link v1_2} instance.</li>
 *   <li>Action 4: {@link PinYinEngineImpl#updateState(int, boolean)} on the stored engine.</li>
 * </ul>
 */
public final class FlagActionRunner implements Runnable {
    public final int action;
    public final int value;
    public final Object target;
    public final boolean flag;

    /** Constructor for actions 0-3, targeting a {@link v1_2} instance. */
    public FlagActionRunner(int value, boolean flag, v1_2 target, int action) {
        this.action = action;
        this.value = value;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch casts target to the type its constructor stored; building an instance with
        // the first constructor and an action of 4 or more would hit a ClassCastException here.
        switch (action) {
            case 0:
                v1_2.c(value, flag, (v1_2) target);
                break;
            case 1:
                v1_2.d(value, flag, (v1_2) target);
                break;
            case 2:
                v1_2.a(value, flag, (v1_2) target);
                break;
            case 3:
                v1_2.b(value, flag, (v1_2) target);
                break;
            // Reached by action 4 and by any other code the first constructor was given outside
            // 0-3.
            default:
                ((PinYinEngineImpl) target).updateState(value, flag);
                break;
        }
    }

    /** Constructor for action 4, targeting a {@link PinYinEngineImpl}. */
    public FlagActionRunner(PinYinEngineImpl engine, boolean flag, int value) {
        // The action is fixed at 4 so run always takes the default branch that casts target to
        // PinYinEngineImpl.
        this.action = 4;
        this.target = engine;
        this.flag = flag;
        this.value = value;
    }
}
