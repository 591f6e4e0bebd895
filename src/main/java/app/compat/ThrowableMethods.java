/*
 * Looks up, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable argument, and exposes it as addSuppressedMethod for reflective calls. The field is
 * null when the scan of Throwable's public methods finds no such method.
 */
package app.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {

    /**
     * Null when no match is found; assigned once during static initialization and never changed
     * after.
     */
    public static final Method addSuppressedMethod;

    static {
        Object found;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            Method method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Any parameter count other than one gives null, which fails the Throwable check
                // below, so the loop moves on to the next method.
                Class<?> cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(cls, Throwable.class)) {
                    found = method;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = (Method) found;
        // Scans for getSuppressed; the result is not kept.
        int length2 = methods.length;
        int j = 0;
        while (j < length2 && !Intrinsics.areEqual(methods[j].getName(), "getSuppressed")) {
            j++;
        }
    }
}
