/*
 * Declares callbacks through which the engine reports problems and events: general exceptions,
 * fatal errors, handwriting failures, resource faults tied to a dictionary type and path, rebuild
 * and resource-operation logs, and language changes.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface IEngineListener {

    /**
     * As interface fields these codes are implicitly public static final; they run from 1001 to
     * 1009, and 1008 is not defined here.
     */
    int PhnResExceptionType_UserWord_Load_Except = 1001;
    int PhnResExceptionType_UserWord_Load_Backup_Except = 1002;
    int PhnResExceptionType_UserWord_Memory_Except = 1003;
    int PhnResExceptionType_UserWord_Move_Except = 1004;
    int PhnResExceptionType_Userword_External_Cloud_Error = 1005;
    int PhnResExceptionType_Userword_External_User_Error = 1006;
    int PhnResExceptionType_UserWord_Save_Backup_Except = 1007;
    int PhnResExceptionType_Userword_External_Cloud_MoveToError = 1009;


    void onEngineException(String msg, int type);

    void onRebuildLog(
        String fileName, String md5, long dstSize, String msg);

    void onEngineResException(int exceptionType, int dictType, String path);

    void onEngineFatalError(String msg);

    void onHwrEngineException(String exception, int modelType, int deviceType, int eventType);

    void onLanguageChangeListener();

    void onResOpLog(String fileName, int resuourceType);
}
