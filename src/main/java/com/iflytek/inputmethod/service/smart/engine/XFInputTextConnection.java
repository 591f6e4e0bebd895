/*
 * Passed to the core through XFInputCoreRegister.nativeRegistInputTextConnection.
 * InputTextConnectionAdapter answers every query with an empty string when it has no delegate.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * The editor's text around the cursor, as the native core asks for it.
 */
public interface XFInputTextConnection {
    String getCursorPretext(int maxTextLength, int flags);

    String getCursorAftertext(int maxTextLength);

    String getCursorPreCommittedText(int maxTextLength);

    String getCommitTextBeforeCursorOnChoose(boolean isSpaceSelect);
}
