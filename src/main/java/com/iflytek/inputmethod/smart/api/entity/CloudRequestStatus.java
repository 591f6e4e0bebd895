/*
 * Enumerates the five states a cloud request can report.
 */
package com.iflytek.inputmethod.smart.api.entity;

public enum CloudRequestStatus
{
	CLOUD_START_REQUEST, CLOUD_HAS_DIFF_RESULT, CLOUD_ERROR, CLOUD_CANCEL, CLOUD_SAME_RESULT;

	private CloudRequestStatus()
	{
	}
	/**
	 * 获取所有的状态
	 * */
	public static CloudRequestStatus[] getAllStatuses(){
	    // Builds a new array on each call, in declaration order, so a caller may change it without
	    // affecting other callers.
	    return new CloudRequestStatus[]{
	    		CLOUD_START_REQUEST, CLOUD_HAS_DIFF_RESULT, CLOUD_ERROR, CLOUD_CANCEL, CLOUD_SAME_RESULT
	    };
	}
}
