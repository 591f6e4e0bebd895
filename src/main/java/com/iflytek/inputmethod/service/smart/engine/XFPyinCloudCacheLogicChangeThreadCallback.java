/*
 * Static native counterparts to the six dictionary-id operations of XFPyJniChangeThreadWork, each
 * taking only the dictionary id. nativeRemoveMapSavedInHideInputView is the single call without
 * arguments.
 */
package com.iflytek.inputmethod.service.smart.engine;

public class XFPyinCloudCacheLogicChangeThreadCallback {
    public static native void nativeAppendNewCacheData(int dicId);

    public static native void nativeChangeFileCacheItemTimeBySelect(int dicId);

    public static native void nativeClearIOLogic(int dicId);

    public static native void nativeEraseCacheData(int dicId);

    public static native void nativeFilterCloudCacheInRunable(int dicId);

    public static native void nativeLoadPinyinCloudCache(int dicId);

    public static native void nativeRemoveMapSavedInHideInputView();
}
