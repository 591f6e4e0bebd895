/*
 * Receives bind and unbind events from the platform and hands each one to a coroutine on the main
 * dispatcher. The coroutine classes then call the three callbacks stored here: onConnected with
 * the service, onStatus with bind states, and onUnbind.
 */
package agent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.o0_2;


import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;


public final class AgentServiceConnection implements ServiceConnection {

  public final CoroutineScope scope;
  public final Function1 onConnected;
  public final Function0 onUnbind;
  public final Function1 onStatus;

  public AgentServiceConnection(CoroutineScope scope, ServiceCallback onConnected, o0_2 onUnbind,
      ServiceCallback onStatus) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.scope = scope;
    this.onConnected = onConnected;
    this.onUnbind = onUnbind;
    this.onStatus = onStatus;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    // The work is launched in scope rather than done inline, so it runs after this method returns
    // and does not run if the scope is already cancelled.
    BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceConnectedAction(binder, this, null));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    // The disconnect coroutine reports Disconnected and then calls onUnbind.
    BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceDisconnectedAction(this, null));
  }
}
