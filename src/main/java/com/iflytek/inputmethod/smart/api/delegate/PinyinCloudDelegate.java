/*
 * Connects the pinyin engine to cloud services: it receives cloud updates, refreshed results and
 * attachment changes, and supplies settings, request checks, URLs by key, app configuration and
 * OkHttp calls built from a Request.
 */
package com.iflytek.inputmethod.smart.api.delegate;

import com.iflytek.inputmethod.smart.api.entity.PinyinCloudAttachResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

import okhttp3.Call;
import okhttp3.Request;

public interface PinyinCloudDelegate{

	public void onPyCloudUpdate(int nRet, String sInitData, String sContext);

	public void notifyRefreshResult(int nReqid, SmartResultElement res);

	public int getPyCloudImmediatelyTimestamp();

	public String onCloudAssoRequestCheck(String strInput);

	public boolean pinyinCloudShielded();

	public  int  getPinyinCloudSettings();
	
	public void onNotifyPyCloudAttachChange(PinyinCloudAttachResult attachRs);

	public Call getHttpCall(Request request);

	public int onCloudRequestBaseCheck(int nReqType, int nDestVer, int[] params);

	public String getCldUrl(int nKey);

	public IAppConfig getAppConfig();
	
	/**
	 * The constants share values across groups: CLOUD_OPEN and CLOUD_WIFI are both 1, so a stored
	 * 1 cannot be told apart by value alone.
	 */
	public static final int CLOUD_UNDEFINED =-2;

	public static final int CLOUD_CLOSE=0;

	public static final int CLOUD_OPEN=1;

    public static final int CLOUD_WIFI=1;

	public static final int CLOUD_ALLNET=2;

	public static final int CLOUD_FAST_NETWORK=3;

	public static final int CLOUD_DATA_NETWORK=4;

}
