/*
 * Declares loading of user and hot dictionaries, and path update, load and unload for resources
 * selected by arrays of integer types.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface IResource {
    boolean loadUserDictionary();

    boolean loadHotDictionary(int type);

    int[] updateResourcesPath(int[] types);

    boolean loadResouces(int[] types);

    boolean unloadResources(int[] types);
}
