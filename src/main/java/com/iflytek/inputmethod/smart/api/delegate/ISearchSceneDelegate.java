/*
 * Notifies a search scene update by int type and answers one setting about search association.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface ISearchSceneDelegate {

	public void onSearchSceneUpdate(int type);

	public boolean isSearchSceneCloud();//search中的联想走server计算还是local计算
	
}
