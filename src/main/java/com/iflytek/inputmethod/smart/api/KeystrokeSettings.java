/*
 * Contract for configuring the keystroke decoder: switches for association, cloud, traditional
 * output, correction and dictionaries, plus keyboard geometry, the input mode and language model,
 * and the cloud cache block list. Almost all setters take plain booleans, ints or strings.
 */
package com.iflytek.inputmethod.smart.api;

import com.iflytek.inputmethod.smart.api.delegate.CloudRequestDelegate;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import java.util.ArrayList;

/**
 * Keystroke decoder settings (GeneralDecoderImpl, DecoderManager).
 */
public interface KeystrokeSettings {
    GeneralProcessRet updateWordAssociation(ArrayList<String> wordsWithDelMap, String fullSpell, String delSpell);
    void setSpaceSelAssWord(boolean isOpen);
    void setEditCursorPos(int editCursorPos);
    void setCombinationWord(String startText, String endText, String oldWord, String newWord);
    boolean updateConfig();
    void updateNetWorkState();
    void setAssocateOpen(boolean isopen);
    void setCandidateExpading(boolean expand);
    void setSingleAdpt(boolean isOpen);
    void setTraditional(boolean isOpen);
    void setFuzzyRules(int rules);
    void setIsHaveCandidate(int isHave);
    void setStrContext(String applyid);
    void setAssociateType(int type);
    void setCloudOpen(boolean isopen);
    void setUserWordDisable(boolean disable);
    void setSearchSceneOpen(boolean isopen);
    void setCloudExpandInsertFullMatchCount(int count);
    void setCloudNetCondition(int netcondition);
    void setPhnConfig(String strVer, String str);
    /**
     * Eight ints in a fixed order (size, margins, local gaps, then etaX and etaY). They all share
     * one type, so a swapped argument still compiles.
     */
    void initKeyboardLayout(int width, int height, int marginX, int marginY, int localGapX, int localGapY, int etaX, int etaY);
    /**
     * The scheme arrives as a plain int rather than ShuangPinType, so nothing here checks its
     * range.
     */
    void setShuangPinType(int type);
    void setCloudRequestDelegate(CloudRequestDelegate delegate);
    void setSubInputMethodNum(boolean isOpen);
    /**
     * The cloud cache block list is set in two parts, its content and its version, by separate
     * calls.
     */
    void initSetCldCacheBlkLtContentInRunnable(String str);
    void initSetCldCacheBlkLtVersion(int version);
    void setMixEnglishInputEnable(boolean isOpen);
    void setKeyCorrectionEnable(boolean isOpen);
    void setEnglishUpperCase(boolean data);
    /**
     * DeviceSupport classifies the model by its id: 0, 1 and 100 have the full resource set, and
     * every other id has reduced resources.
     */
    void setInputMode(int mode, LanguageModel languageModel);
    void setEngineContactDedup(boolean isOpen);
    void setEngineDictEnableByType(int infotype, boolean isOpen);
    void updateDictStatus(int type, boolean loaded);
}
