/*
 * Bridges the core's text queries to an IInputConnectionDelegate. Each method passes its arguments
 * through unchanged and returns the delegate's answer, or an empty string when the delegate is
 * null. The delegate is fixed at construction, so a null one gives empty text for the adapter's
 * whole life.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.service.smart.engine.XFInputTextConnection;
import com.iflytek.inputmethod.smart.api.delegate.IInputConnectionDelegate;

/**
 * Answers the native core's text questions from the input connection delegate; with no delegate
 * every answer is empty.
 */
public final class InputTextConnectionAdapter implements XFInputTextConnection {
    public final IInputConnectionDelegate delegate;

    public InputTextConnectionAdapter(IInputConnectionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getCursorPretext(int maxTextLength, int flags) {
        // The null check covers only the delegate. Whatever the delegate returns, null included,
        // goes straight back to the core.
        return delegate != null ? delegate.getCursorPretext(maxTextLength, flags) : "";
    }

    @Override
    public String getCursorAftertext(int maxTextLength) {
        return delegate != null ? delegate.getCursorAftertext(maxTextLength) : "";
    }

    @Override
    public String getCursorPreCommittedText(int maxTextLength) {
        return delegate != null ? delegate.getCursorPreCommittedText(maxTextLength) : "";
    }

    @Override
    public String getCommitTextBeforeCursorOnChoose(boolean isSpaceSelect) {
        return delegate != null ? delegate.getCommitTextBeforeCursorOnChoose(isSpaceSelect) : "";
    }
}
