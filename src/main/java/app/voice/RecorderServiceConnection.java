package app.voice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.o0_2;

import async.DispatcherHolder;
import async.MainDispatcher;
import async.TaskScope;

import dispatch.IoContext;

import app.compose.callbacks.OneArgFunction;
import app.compose.callbacks.ZeroArgFunction;

import java.util.Objects;

import runtime.Checks;

import scheduling.SharedScheduler;

import tasks.Launcher;

/**
 * Moves binder callbacks onto the dispatcher, so state changes happen there and not on the thread
 * that delivered the callback.
 */
public final class RecorderServiceConnection implements ServiceConnection {
    public final TaskScope scope;
    public final OneArgFunction onConnected;
    public final ZeroArgFunction onDisconnected;
    public final OneArgFunction onError;

    public RecorderServiceConnection(TaskScope scope,
                                    ServiceStateCallback onServiceConnectedCallback,
                                    o0_2 onServiceDisconnectedCallback,
                                    ServiceStateCallback onBindErrorCallback) {
        Checks.checkParameterNotNull(scope, "scope");
        this.scope = scope;
        this.onConnected = onServiceConnectedCallback;
        this.onDisconnected = onServiceDisconnectedCallback;
        this.onError = onBindErrorCallback;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Objects.toString(name);
        SharedScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
        MainDispatcher mainDispatcher = IoContext.dispatcher;
        ServiceBindContinuation continuation = new ServiceBindContinuation(service, this, null);
        // Connected and disconnected events are both launched the same way in the same scope, and
        // carry no other ordering guarantee.
        Launcher.launch(this.scope, mainDispatcher, 0, continuation, 2);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Objects.toString(name);
        SharedScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
        MainDispatcher mainDispatcher = IoContext.dispatcher;
        ServiceDisconnectContinuation continuation = new ServiceDisconnectContinuation(this, null);
        Launcher.launch(this.scope, mainDispatcher, 0, continuation, 2);
    }
}
