/*
 * Adapts a Kotlin zero-argument function to Android's DialogInterface.OnClickListener, so that
 * clicking a dialog button runs the function. The integer code is fixed at construction and only
 * changes which parameter name the null check reports. The button index passed to onClick is
 * ignored.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Any value outside 0 to 5 falls to the default branch, which behaves exactly like codes 4 and
     * 5.
     */
    public final int code;
    public final Function0 callback;

    public ButtonClickListener(int code, Function0 zeroArgFunction) {
        this.code = code;
        this.callback = zeroArgFunction;
    }

    // The code selects which dialog callback this shared listener stands for; every branch just runs it.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int code = this.code;
        Function0 zeroArgFunction = this.callback;
        switch (code) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming the given parameter
                // if the callback is null, so invoke is never reached with null.
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onUpdate");
                zeroArgFunction.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onLater");
                zeroArgFunction.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onInstall");
                zeroArgFunction.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onRetry");
                zeroArgFunction.invoke();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onDismiss");
                zeroArgFunction.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onDismiss");
                zeroArgFunction.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onDismiss");
                zeroArgFunction.invoke();
                return;
        }
    }
}
