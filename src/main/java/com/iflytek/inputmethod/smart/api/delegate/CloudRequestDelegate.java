/*
 * Starts a cloud lookup whose results reach a CloudRequestListener; getCloudResult returns a long
 * and cancel takes a long request id.
 */
package com.iflytek.inputmethod.smart.api.delegate;

import com.iflytek.inputmethod.smart.api.CloudRequestListener;

public interface CloudRequestDelegate {
	public long getCloudResult(String sInputWord,String sContext,int nRequestType,CloudRequestListener cloudrequestlistener);

	public void cancel(long cloudDataRequestID);
}
