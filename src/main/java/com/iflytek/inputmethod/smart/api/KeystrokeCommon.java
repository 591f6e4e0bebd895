/*
 * Engine API that builds on KeystrokeCommonBase. It adds an engine version, a logger, cloud-cache
 * and phone-operation logs, phone-notation conversion, word queries and user-file recovery from a
 * backup path.
 */
package com.iflytek.inputmethod.smart.api;

import com.iflytek.inputmethod.smart.api.constants.PhnOperateLogType;
import com.iflytek.inputmethod.smartengine.IptLogger;

public interface KeystrokeCommon extends KeystrokeCommonBase {
    /**
     * Redeclares convertPinyin from KeystrokeCommonBase with a char array in and a String out.
     */
    @Override
    String convertPinyin(char[] inarray);

    String getEngineVersion();

    IptLogger getIptLogMgr();

    String getLatestPinyinCloudCacheLog();

    String getPhoneNotationMulti(String codes);

    String phnOperationLog(PhnOperateLogType type);

    /**
     * Returns one int, though the native word queries return an int array.
     */
    int queryWordInfo(char[] word, boolean isPykey, boolean inUserDic);

    boolean safeUserFileRecover(String filePath, String backupPath, boolean force);
}
