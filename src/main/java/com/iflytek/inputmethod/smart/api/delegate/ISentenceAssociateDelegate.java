/*
 * Supplies the URL for sentence association and receives each update as a request id together with
 * its GeneralProcessRet.
 */
package com.iflytek.inputmethod.smart.api.delegate;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;

public interface ISentenceAssociateDelegate {

	public String getSentenceAssociateUrl();

	public void onSentenceAssociateUpdate(int requestId, GeneralProcessRet processRet);

}
