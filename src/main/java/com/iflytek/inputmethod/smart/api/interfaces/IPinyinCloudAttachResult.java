/*
 * Exposes string metadata of a cloud result: blacklist content, its timestamp and version, and a
 * hotword version.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface IPinyinCloudAttachResult {
    String getBlackListStr();

    String getBlackListTimeStamp();

    String getBlackListVer();

    String getHotwordVer();
}
