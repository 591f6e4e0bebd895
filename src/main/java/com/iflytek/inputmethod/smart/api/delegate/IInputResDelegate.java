/*
 * Extends the user-word callbacks with resource handling: checks for enabled dictionaries and
 * features, a hook that may rewrite an engine resource path, and notifications for resource
 * errors, load results, dictionary errors and hot-dictionary redownload.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IInputResDelegate extends IUserWordDelegate {
	
	public boolean isDictEnable(int resId);
	
	public boolean isOpenUserCorrect();

	public boolean isProEnInstalled();

	public int getNeonCheckStatus();

    public String interceptEngineResPath(String resPath, String resName);

	public void onLoadDynamicResource();

	public void notifyResourceError(int resId, String err, String extra);

	public void notifyResourceLoadResult(int resId, int result);

	public void reportDictError(int dictId);

	public void retryDownloadHotDict();
	
}
