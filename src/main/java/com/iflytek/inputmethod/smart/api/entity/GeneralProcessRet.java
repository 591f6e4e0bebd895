/*
 * Carries one engine processing result in public fields; construction resets it with engine type
 * 0.
 */
package com.iflytek.inputmethod.smart.api.entity;

public class GeneralProcessRet
{
    public int mToReplace;
    public int mUpdateTag;
    public int mInfo;//界面表示状态
    public int mFollow; //跟随模式状态
    public int mEResult;
    public int mEngineType;
    public int mReserved;
    public String mToCommit;
    public String[] mInfoArray;

    public static final int XFCoreProcessUpdateTag_All = 0x0000FFFF;
    public int mExtraInfo;
    
    public GeneralProcessRet() {
        resetWith(0);
    }

    /**
     * Zeroes the int fields, sets mUpdateTag to the 16 low bits (0xFFFF) and records the engine
     * type. mExtraInfo, mToCommit and mInfoArray keep their values, so a reused object still
     * carries them.
     */
    public void resetWith(int engineType) {
        mToReplace = 0;
        mUpdateTag = XFCoreProcessUpdateTag_All;
        mInfo = 0;
        mFollow = 0;
        mEResult = 0;
        mEngineType = engineType;
        mReserved = 0;
    }
}
