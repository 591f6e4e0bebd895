/*
 * Answers two yes-or-no settings: one for prediction and one for choosing a prediction with space.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IAssociateDelegate {

	public boolean isPredictionEnable();
	
	public boolean isSpaceSelectPredictEnable();

}
