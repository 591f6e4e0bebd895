/*
 * Reports whether user dictionary checks are on and receives word changes with a load id and an
 * int flag.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IUserWordDelegate {

	public boolean isUserDictCheckOn();
	public void onUserWordChange(int loadId, String word, int nNewFlag);
}
