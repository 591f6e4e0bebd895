/*
 * Sentence association runs as a request followed by a read. The result is copied into a byte
 * buffer that the caller supplies, and the request can be cancelled.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points of the native sentence association.
 */
public class XFInputExtendCore {
    public static native void nativeCancelSentenceAssociate(boolean cancel);

    public static native int nativeSentenceAssociate(int engineType, String data);

    /** Fills the buffer with the result and returns its length. */
    public static native int nativeSentenceAssociateGetResult(byte[] byteCandidatereslist);
}
