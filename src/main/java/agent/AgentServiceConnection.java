package agent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.ActionRunner;

import java.util.Objects;

import launching.Launcher;

import app.compose.callbacks.OneArgFunction;
import app.compose.callbacks.ZeroArgFunction;

import runtime.RuntimeChecks;

import coroutines.DispatcherSet;
import coroutines.TaskScope;

import mainloop.MainDispatcherSource;

import scheduling.BackgroundDispatcher;

/**
 * Bridges binder callbacks into coroutines on the main dispatcher so that every state callback
 * runs on the main thread.
 */
public final class AgentServiceConnection implements ServiceConnection {

  public final TaskScope scope;
  public final OneArgFunction onConnected;
  public final ZeroArgFunction onUnbind;
  public final OneArgFunction onStatus;

  public AgentServiceConnection(TaskScope scope, ServiceCallback onConnected, ActionRunner onUnbind,
      ServiceCallback onStatus) {
    RuntimeChecks.checkNotNullParameter(scope, "scope");
    this.scope = scope;
    this.onConnected = onConnected;
    this.onUnbind = onUnbind;
    this.onStatus = onStatus;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    Objects.toString(name);
    BackgroundDispatcher background = DispatcherSet.background;
    // Connect work is launched rather than run inline, so callbacks run after this method returns.
    Launcher.launch(scope, MainDispatcherSource.main, 0, new ServiceConnectedAction(binder, this, null), 2);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    Objects.toString(name);
    BackgroundDispatcher background = DispatcherSet.background;
    // Disconnect handling is launched the same way, so it is ordered with connect work on the main
    // dispatcher.
    Launcher.launch(scope, MainDispatcherSource.main, 0, new ServiceDisconnectedAction(this, null), 2);
  }
}
