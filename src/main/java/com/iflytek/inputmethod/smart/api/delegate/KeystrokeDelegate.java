/*
 * Gathers the engine's keystroke callbacks; by extending the pinyin cloud and thread pool
 * delegates, an implementor supplies those as well.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface KeystrokeDelegate extends PinyinCloudDelegate,IThreadPoolDelegate{
    
	public void onDecodeNotify(int imiDecoder);
	public String selectLocalFilterList(String word); 
	public int getVisibleCandidateCount();
	public boolean isFirstScreen(int nCnCnt);
	
	//异样状态回调
	public void crashLog(String tag, String log);
	public void throwError(String sDetail);
	public void onFilterStatusChange(int lastF);
	
	public void collectStatLog(String key, int value);

	public void refreshResult();
	
	public void recordReslog(String module, String logstr);

	/**
	 * Same signature as IInputResDelegate.interceptEngineResPath, so a class implementing both
	 * interfaces provides one method for both.
	 */
	public String interceptEngineResPath(String resPath, String resName);

}
