/*
 * Declares switching search-scene cloud requests on or off and loading or unloading the
 * search-scene resource from a URL.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface ISearchSceneResource {
    void disableSearchSceneCloudRequest();

    void enableSearchSceneCloudRequest(int id, int type, String url);

    boolean loadSearchScene(String url);

    boolean unloadSearchScene();
}
