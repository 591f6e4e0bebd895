/*
 * Holds the context and delegate given at construction and never replaces them. One method returns
 * the delegate, and the other passes both to DictFileCopier.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;

/**
 * The decoder's KeystrokeProvider: the keystroke delegate (also its thread pool), and the copy of
 * an engine resource from the assets to its file (DictFileCopier's result code).
 */
public final class ColorRes implements KeystrokeProvider {
    public final Context context;
    public final KeystrokeDelegate delegate;

    public ColorRes(Context context, KeystrokeDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public KeystrokeDelegate getKeystrokeDelegate() {
        return delegate;
    }

    /** Copies the engine resource resKey to filePath; below 0 means it failed. */
    @Override
    public int compareStrings(String resKey, String filePath) {
        // The resource key and target path go through unchanged, together with this object's
        // context and delegate. DictFileCopier's code is returned as it is.
        return DictFileCopier.copyEngineDict(context, "", resKey, filePath, 0, delegate);
    }
}
