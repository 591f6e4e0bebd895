/*
 * Abstract main-thread coroutine dispatcher base that also supports delays; it declares no
 * members.
 */
package app.handler;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
}
