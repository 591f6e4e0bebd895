/*
 * Reads editor text around the cursor, each method capped by a maximum length, plus the text
 * before the cursor at the moment a candidate is chosen.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IInputConnectionDelegate {
	
	public String getCursorPretext(int maxTextLength, int flags);
	public String getCursorPretext(int maxTextLength);
	public String getCursorAftertext(int maxTextLength);
	public String getCursorPreCommittedText(int maxTextLength);
	public String getCommitTextBeforeCursorOnChoose(boolean isSpaceSelect);// get the text before cursor when do choose
}
