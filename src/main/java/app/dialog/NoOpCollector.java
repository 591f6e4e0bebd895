/*
 * Flow collector that accepts each OtaStatus value, discards it, and returns Unit without
 * suspending. ZERO and ONE are shared instances, and both mode branches behave the same.
 */
package app.dialog;

import app.update.OtaStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector ONE = new NoOpCollector(1);
    public static final NoOpCollector ZERO = new NoOpCollector(0);
    public final int mode;

    public NoOpCollector(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The cast throws a ClassCastException if a value that is not an OtaStatus is
                // emitted.
                OtaStatus otaStatus = (OtaStatus) obj;
                return unit;
            default:
                OtaStatus otaStatus2 = (OtaStatus) obj;
                return unit;
        }
    }
}
