/*
 * Declares search-scene association calls: feeding a list of association strings to get a
 * GeneralProcessRet, requesting cloud associations for text with a force flag, and setting whether
 * the search scene is active together with its result element.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

import java.util.ArrayList;

public interface ISearchSceneAssociation {
    GeneralProcessRet updateSearchSceneAssociation(ArrayList<String> associations);

    boolean requestSearchSceneCloudAssociate(String text, boolean force);

    void setSearchSceneContext(boolean isSearchScene, SmartResultElement smartResultElement);
}
