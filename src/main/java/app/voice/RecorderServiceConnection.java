/*
 * ServiceConnection that forwards binding events to the callbacks it is built with. Each system
 * callback launches a coroutine in the given scope on the main dispatcher, so the callbacks run on
 * the main thread after the binder event returns. A connect goes through ServiceBindContinuation
 * and a disconnect goes through ServiceDisconnectContinuation.
 */
package app.voice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.o0_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.BuildersKt;

public final class RecorderServiceConnection implements ServiceConnection {
    public final CoroutineScope scope;
    /**
     * onConnected receives the resolved service interface. onError receives BindState values and
     * BindFailed, including Bound and Disconnected, not only failures.
     */
    public final Function1 onConnected;
    public final Function0 onDisconnected;
    public final Function1 onError;

    public RecorderServiceConnection(CoroutineScope scope,
                                    ServiceStateCallback onServiceConnectedCallback,
                                    o0_2 onServiceDisconnectedCallback,
                                    ServiceStateCallback onBindErrorCallback) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.onConnected = onServiceConnectedCallback;
        this.onDisconnected = onServiceDisconnectedCallback;
        this.onError = onBindErrorCallback;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceBindContinuation continuation = new ServiceBindContinuation(service, this, null);
        // The coroutine runs on the main dispatcher, so the work happens after this method has
        // returned.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceDisconnectContinuation continuation = new ServiceDisconnectContinuation(this, null);
        BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
    }
}
