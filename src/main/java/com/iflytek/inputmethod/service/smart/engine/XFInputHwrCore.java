/*
 * Native handwriting entry points with no Java state. Points go in as parallel x and y float
 * arrays, with a flag on the last batch. Results come back in a byte buffer the caller owns, and
 * the returned length tells how much of it is valid.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points of the native handwriting recogniser.
 */
public class XFInputHwrCore {
    /** Fills the buffer with the recognition result and returns its length. */
    public static native int nativeEndRecognize(boolean isCancel, byte[] outBuffer);

    public static native void nativeReleaseResource();

    public static native void nativeSetRecoManner(int recoType);

    /**
     * Takes x, y, width and height, unlike the left, top, right and bottom of IHcrEngine and
     * HcrSettings, so callers converting between them must subtract.
     */
    public static native void nativeSetWrittingArea(int x, int y, int width, int height);

    public static native void nativeStartRecognize();

    /** Returns 0 when the points were taken. */
    public static native int nativeSubmitPoints(float[] x, float[] y, boolean isEnd);

    public static native void nativeUpdate(byte[] outBuffer);
}
