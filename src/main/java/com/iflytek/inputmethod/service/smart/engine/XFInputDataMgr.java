/*
 * A single native registration of a personalisation state listener. Calling it before the native
 * library loads throws UnsatisfiedLinkError.
 */
package com.iflytek.inputmethod.service.smart.engine;

import com.iflytek.inputmethod.service.smart.personalization.func.IXFFuncPersonalizationStateListener;

/**
 * JNI entry point of the native core's data manager.
 */
public class XFInputDataMgr {
    public static native void registFuncPersonalizationStateListener(IXFFuncPersonalizationStateListener listener);
}
