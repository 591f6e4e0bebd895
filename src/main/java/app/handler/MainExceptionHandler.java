/*
 * A coroutine exception handler that forwards exceptions to the platform's uncaught-exception
 * pre-handler, but only on Android API levels from O up to, not including, P. It finds the
 * pre-handler by looking up a method on Thread through reflection. The lookup runs on the first
 * call, and its result, either a Method or null, is cached in _preHandler so that later calls skip
 * reflection. When no usable pre-handler is found, the exception is not passed anywhere from here.
 */
package app.handler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;


import kotlin.coroutines.CoroutineContext;

public final class MainExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public MainExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        // Using this as a sentinel marks the lookup as not yet done, because null is a valid
        // cached result meaning no method was found.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        Object result;
        Method method;
        // For example, SDK 26 or 27 continues, while 25 or 28 returns at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
            return;
        }
        Object cached = this._preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            Method uncaughtExceptionPreHandlerMethod = null;
            try {
                Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // A method that exists but is not both public and static counts as absent, because
                // it is invoked with a null receiver.
                if (!Modifier.isPublic(candidate.getModifiers()) || !Modifier.isStatic(candidate.getModifiers())) {
                    candidate = null;
                }
                uncaughtExceptionPreHandlerMethod = candidate;
            } catch (Throwable ignored) {
            }
            // The result is cached even when it is null, so a failed lookup is not repeated on
            // later calls.
            this._preHandler = uncaughtExceptionPreHandlerMethod;
            method = uncaughtExceptionPreHandlerMethod;
        }
        if (method != null) {
            try {
                result = method.invoke(null, new Object[0]);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        } else {
            result = null;
        }
        // The invoke result may be null or some other type, and only an actual
        // UncaughtExceptionHandler gets called, on the current thread.
        if (result instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
        } else {
            uncaughtExceptionHandler = null;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
