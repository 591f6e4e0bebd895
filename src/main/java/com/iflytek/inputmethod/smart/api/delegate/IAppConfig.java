/*
 * Reports app, user, device and network details, such as channel, session and user ids, version,
 * hardware ids, screen density and network subtype, and lets callers set the caller package name
 * and a UUID.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IAppConfig {
	void setCaller(String sPagName);

	void setUUid(String sUUid);

	String getCaller();

	String getAid();

	String getChannelId();
 
	String getSid();

	String getLoginSid();
	
	String getUid();
	
	String getUserName();
	
	String getUserId();
	
	String getAllApnType();
	
	String getApnType();

	String getOSID();

	String getVersion();

	int getVersionCode();

	String getBundleInfo();
	String getBundleInfo(boolean lasy);

	String getCpuSerial();
	String  getLocalMacAddress(boolean firstCall);
	String getUUid();

	String getMobileCellInfo();
	
	String getAndroidId();

	int getDensityDpi();

	String getNetSubName();

	int getNetSubType();

	String getUserAgent();

	String getIMSI();

	String getIMEI();

	String getPackagePath();

	String getSymResolution();

	void clearServerHosts();

	String getOEMChannelId();
}
