/*
 * Contract for the running decoder. Each input call (keys, spelling, text, candidate choices,
 * backspace, filter) returns a GeneralProcessRet that describes the new decoding state, and
 * getDecodeResult turns that into a result element. Around this sit notifications for the session
 * and the cursor, resets, and queries for versions, resources and capabilities.
 */
package com.iflytek.inputmethod.smart.api;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

/**
 * Keystroke decoding: keys and text in, candidates and results out (GeneralDecoderImpl, DecoderManager).
 */
public interface KeystrokeDecode {
    String getNativeInfo(int type);
    void control(int msg);
    boolean getEnglishUpperCase();
    boolean isEngineDictLoaded(int type);
    void reset(int type);
    GeneralProcessRet chooseCandidateWord(int index, boolean isCloud, boolean operate);
    /**
     * Unlike the single-argument form below, this one reads a window of count entries starting at
     * start; clear is passed to the implementation as given.
     */
    SmartResultElement getDecodeResult(GeneralProcessRet processRet, int start, int count, boolean clear);
    SmartResultElement getDecodeResult(GeneralProcessRet processRet);
    /**
     * Three spelling overloads: a key with its code and modifiers, the same with an extra int, or
     * several characters at once that share one code and one set of modifiers.
     */
    GeneralProcessRet inputSpell(char key, int keyCode, int modifiers);
    GeneralProcessRet inputSpell(char key, int keyCode, int modifiers, int data);
    GeneralProcessRet inputSpell(char[] spell, int keyCode, int modifiers);
    GeneralProcessRet inputKeyCode(char key);
    GeneralProcessRet inputText(String text, int index);
    /**
     * JapaneseInputHandler answers both Japanese calls with null, so callers must accept a null
     * process result here.
     */
    GeneralProcessRet japanArrow(int keyCode);
    GeneralProcessRet japanQp(boolean active);
    boolean focusCandidateWord(int index);
    boolean isDecoding();
    void delete();
    GeneralProcessRet backspace(int mode);
    GeneralProcessRet filter(int filterStatus);
    boolean reInit();
    String getResExpectedCRC(int resId);
    long getResExpectedSize(int resId);
    GeneralProcessRet chooseCloudResult(int position, int type);
    GeneralProcessRet chooseCombinationWord(int position);
    int getEngineEffectMode();
    GeneralProcessRet switchNamep(int state);
    boolean getDictStatus(int status);
    void refreshResultOnlyAndNotify(int command, boolean produceResult);
    void refreshResult();
    void clear(boolean isClearEngine);
    int getSenAssCandidate(SmartResultElement result);
    String getEngineVersioin();
    SmartResult getHistroyChooseSmartResult();
    boolean isPinyinCloudCanAvailable();
    void deleteRecordCommittedText();
    void resetBusinessCache(int type);
    void triggerFilterCloudCacheAndDecryptInRunnable(int version, String content);
    int getDecodeType();
    void onStartInput(boolean sync);
    void onCursorChange(int updateType);
    int retryPinyinCloud();
    void flushPreDecodeIptCache(boolean flush);
    /**
     * These two report what the engine supports, so callers should not assume the AI or NEON paths
     * are available.
     */
    boolean isSupportAi();
    boolean isSupportNeon();
}
