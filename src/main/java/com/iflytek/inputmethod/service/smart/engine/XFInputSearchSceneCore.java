/*
 * One native call that takes a prefix string and returns an int from the core.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry point of the native search-scene association.
 */
public class XFInputSearchSceneCore {
    public static native int nativeSearchSceneAssociate(String associatePrefix);
}
