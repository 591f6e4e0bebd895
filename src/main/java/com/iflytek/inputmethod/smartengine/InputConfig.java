/*
 * Holds the input engine's settings and pushes most of them into the native core: each setter
 * writes one int, bool or string under a fixed core option id. A few setters also keep a Java copy
 * (flags, fuzzy, decode mode, predict, symbol, cloud) for later reads. The current LanguageModel
 * drives the mode checks, so setLanguageModel must be called before applyLanguageModel,
 * setInputFlags, isCompositeMode or the composite setters, since they dereference it. The delegate
 * supplies the rule mask that applyFuzzyRules forwards, and the plain setters at the end only
 * assign fields and never call the core.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.inputmethod.service.smart.engine.XFInputCoreConfig;
import com.iflytek.inputmethod.service.smart.engine.XFInputDefaultCore;
import com.iflytek.inputmethod.smart.api.delegate.IChineseInputDelegate;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;

import java.util.Locale;

/**
 * 编码相关设置
 */
public class InputConfig {

    /** 当前语言 */
    public LanguageModel languageModel;

    /** 输入标志位 */
    public volatile int flags;
    /**
     * Source of the fuzzy-rule mask read by applyFuzzyRules; it is set only by the constructor.
     */
    public IChineseInputDelegate delegate;

    /**
     * Returns the mask last stored by setInputFlags, after its default bit was added; volatile, so
     * a read on another thread sees the latest write.
     */
    public int getFlags() {
        return flags;
    }

    /**
     * Java copy of the last value given to setFuzzyEnabled; false until then.
     */
    public boolean fuzzyEnabled;
    /**
     * Last type passed to setDecodeMode; starts at 0.
     */
    public int decodeMode;
    /** 预测 */
    public boolean predictEnabled;
    /** 符号 */
    public boolean symbolEnabled;

    public void setLanguageModel(LanguageModel languageModel) {
        this.languageModel = languageModel;
    }

    public LanguageModel getLanguageModel() {
        return languageModel;
    }

    /**
     * Sends the current model's id to core option 11 after mapLanguageId, so id 1 goes out as 0.
     * Throws NullPointerException if no model has been set yet.
     */
    public void applyLanguageModel() {
        XFInputCoreConfig.nativeSetInt(11, mapLanguageId(languageModel.getId()));
    }

    /**
     * Maps id 1 to 0 and returns every other id unchanged, e.g. 13 stays 13 and 0 stays 0.
     */
    public final int mapLanguageId(int modelId) {
        return modelId == 1 ? 0 : modelId;
    }

    /**
     * Sets fuzzy, predict and symbol off and decode mode 0 on the Java side only; nothing is
     * written to the core here and languageModel stays null.
     */
    public InputConfig(IChineseInputDelegate environment) {
        this.delegate = environment;
        this.fuzzyEnabled = false;
        decodeMode = 0;
        predictEnabled = false;
        symbolEnabled = false;
    }

    /**
     * Like most setters below, this writes to the core only and keeps no Java copy to read back.
     */
    public void setPageSize(int pageSize) {
        XFInputCoreConfig.nativeSetInt(126, pageSize);
    }

    public void setCandidateCount(int candidateCount) {
        XFInputCoreConfig.nativeSetInt(118, candidateCount);
    }

    public void setUserDictPath(String path) {
        XFInputCoreConfig.nativeSetStr(15, path);
    }

    public void setInputLimit(int limit) {
        XFInputCoreConfig.nativeSetInt(110, limit);
    }

    public void setSmartPunctuation(boolean enable) {
        XFInputCoreConfig.nativeSetBool(108, enable);
    }

    public void setAutoSpace(boolean enable) {
        XFInputCoreConfig.nativeSetBool(18, enable);
    }

    public void setCloudEnabled(boolean enable) {
        // Stored in cloudEnabled as well as core option 104, so a later read of the field matches
        // what the core was told.
        cloudEnabled = enable;
        XFInputCoreConfig.nativeSetBool(104, enable);
    }

    public void loadCloudCache(Context context) {
        // Resolves the path of the cloud result cache file for this context and hands it to the
        // core as option 112.
        String path = SmartFilePaths.getFilePath(context, "cloud_result_cache");
        XFInputCoreConfig.nativeSetStr(112, path);
    }

    public void setEmojiInputEnabled(boolean enable) {
        // The value is logged only when Logger2 is enabled; the core write below happens either
        // way.
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputConfigManager", "enableEmojiInput: " + enable);
        }
        XFInputCoreConfig.nativeSetBool(12, enable);
    }

    public void setFuzzyEnabled(boolean enable) {
        this.fuzzyEnabled = enable;
        XFInputCoreConfig.nativeSetBool(5, enable);
    }

    /**
     * Reports whether the current model id is 0; the other model checks test ids 1, 13 and 100 the
     * same way.
     */
    public boolean isChineseModel() {
        return languageModel.getId() == 0;
    }

    /** 设置flag，未含 1、8、2 任一位时补上 1 */
    public boolean setInputFlags(int flag) {
        // Example: flag 0x10 has none of bits 1, 8 or 2, so it is sent as 0x11; flag 0x08 is sent
        // unchanged.
        if ((flag & 1) == 0 && (flag & 8) == 0
                && (flag & 2) == 0) {
            flag |= 1;
        }
        // The adjusted mask is stored before the core write, so getFlags returns it rather than
        // the value the caller passed.
        flags = flag;
        XFInputCoreConfig.nativeSetInt(6, flag);

        // Fuzzy rules are applied for every model here; in composite mode they are applied again
        // just below.
        applyFuzzyRules(flag);

        if (isCompositeMode()) {
            applyFuzzyRules(flag);
        } else {
            // Outside composite mode, core option 3 follows bit 8 of the flags except for model
            // 100, and option 4 is forced off; these are the same options setCompositeCorrection
            // and setCompositeEnabled write.
            if (languageModel.getId() != 100) {
                XFInputCoreConfig.nativeSetBool(3, (flag & 8) > 0);
            }
            XFInputCoreConfig.nativeSetBool(4, false);
        }
        return true;
    }

    /**
     * True for model ids 0 and 1; it decides the branch in setInputFlags and gates
     * setCompositeEnabled and setCompositeCorrection.
     */
    public boolean isCompositeMode() {
        return isChineseModel() || isEnglishModel();
    }

    public boolean isEnglishModel() {
        return languageModel.getId() == 1;
    }

    public boolean isJapaneseModel() {
        return languageModel.getId() == 13;
    }

    /** 第一个参数不写入引擎，其余八个按顺序拼接 */
    public boolean setKeyboardParams(int letterWidth, int letterHeight, int letterKeyAreaWidth, int letterKeyAreaHeight,
            int symbolWidth, int symbolHeight, int symbolKeyAreaWidth, int symbolKeyAreaHeight, int distance) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, giving a comma list
        // such as "60,300,200,20,40,300,200,5".
        XFInputCoreConfig.nativeSetStr(9,
                String.format(Locale.ENGLISH, "%d,%d,%d,%d,%d,%d,%d,%d", letterHeight, letterKeyAreaWidth,
                        letterKeyAreaHeight, symbolWidth, symbolHeight, symbolKeyAreaWidth, symbolKeyAreaHeight,
                        distance));
        return true;
    }

    public boolean setDecodeMode(int type, char[] doubleCode) {
        // Stored in decodeMode and written as core option 2.
        this.decodeMode = type;
        XFInputCoreConfig.nativeSetInt(2, type);
        return true;
    }

    public void setPredictEnabled(boolean enable) {
        predictEnabled = enable;
        XFInputCoreConfig.nativeSetBool(0, enable);
    }

    public void setSymbolEnabled(boolean enable) {
        symbolEnabled = enable;
        XFInputCoreConfig.nativeSetBool(21, enable);
    }

    public boolean isSymbolEnabled() {
        return symbolEnabled;
    }

    public void setNumberEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(31, enable);
    }

    public void setPhraseEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(23, enable);
    }

    public void setPunctuationEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(17, enable);
    }

    public boolean isCloudModel() {
        // Id 100 is also the language id for which ResourceLoader builds its _spz and radical
        // resource names.
        return languageModel.getId() == 100;
    }

    public void setBeamWidth(int value) {
        XFInputCoreConfig.nativeSetInt(35, value);
    }

    public void setSearchDepth(int value) {
        XFInputCoreConfig.nativeSetInt(13, value);
    }

    public void setAssociateEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(123, enable);
    }

    public void setEmojiAssociateEnabled(boolean enable) {
        if (Logger2.isEnabled()) {
            Logger2.debug("GeneralInputConfigManager", "enableEmojiAssociate: " + enable);
        }
        XFInputCoreConfig.nativeSetBool(7, enable);
    }

    public void setBigramEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(16, enable);
    }

    public void setCustomPhrase(String pinying, String phrase) {
        // Both parts must be non-empty or nothing is sent; e.g. ("abc", "xyz") reaches core option
        // 34 as "abc#!&xyz".
        if (!TextUtils.isEmpty(pinying) && !TextUtils.isEmpty(phrase)) {
            String value = pinying + "#!&" + phrase;
            XFInputCoreConfig.nativeSetStr(34, value);
        }
    }

    public void setContactEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(101, enable);
    }

    /**
     * Composite decoding; only turned on in composite mode.
     * 
     * @param value true Turn on false Turn off
     */
    public void setCompositeEnabled(boolean value) {
        // Outside composite mode this writes false even when value is true.
        XFInputCoreConfig.nativeSetBool(4, isCompositeMode() && value);
    }

    /**
     * The auto-correction of composite decoding mode; applied only in composite mode
     * 
     * @param enable true Turn on false Turn off
     */
    public void setCompositeCorrection(boolean enable) {
        // Outside composite mode the call does nothing, leaving option 3 as setInputFlags last set
        // it.
        if (isCompositeMode()) {
            XFInputCoreConfig.nativeSetBool(3, enable);
        }
    }

    public void setFuzzyMode(int mode) {
        XFInputCoreConfig.nativeSetInt(1, mode);
    }

    public void setOnlineAssociation(boolean value) {
        XFInputCoreConfig.nativeSetBool(30, value);
    }

    public void setSelectionEnabled(boolean value) {
        XFInputCoreConfig.nativeSetBool(25, value);
    }

    public void setKeywordSearchEnabled(boolean enable) {
        XFInputCoreConfig.nativeSetBool(127, enable);
    }

    public void setCoreSwitch106(boolean enable) {
        XFInputCoreConfig.nativeSetBool(106, enable);
    }

    public void setCoreSwitch32(boolean enable) {
        XFInputCoreConfig.nativeSetBool(32, enable);
    }

    /**
     * Configures keyword search: switch, minimum text length and exclusion pattern
     * 
     * @param enable Whether to enable the function of searching keywords in the text
     */
    public void setSelectionConfig(boolean enable, int shortestTextLength, String excludeTextRegex) {
        // Option 127 is the same one setKeywordSearchEnabled writes, so whichever call runs last
        // wins.
        XFInputCoreConfig.nativeSetBool(127, enable);

        XFInputCoreConfig.nativeSetInt(147, shortestTextLength);

        XFInputCoreConfig.nativeSetStr(148, excludeTextRegex);
    }

    public void resetCandidates() {
        XFInputCoreConfig.nativeSetInt(27, 2);
    }

    /**
     * Function: Applies the delegate's fuzzy rules to the engine when flag bit 1 or 0x10 is set
     * 
     * @param flags The flags variable in the current state of the engine
     */
    public final void applyFuzzyRules(int flags) {
        // Example: flags 0x11 passes both tests and 0x08 passes neither, leaving the core's fuzzy
        // mode as it was; only a passing mask makes the delegate be asked for its rules.
        if ((flags & 1) == 1
                || (flags & 0x10) == 16) {
            int flag = delegate.getFuzzyRules();
            // The delegate's mask goes straight to core option 1 through setFuzzyMode.
            setFuzzyMode(flag);
        }
    }

    public void resetEngine() {
        // Sends control command 10 with argument 0 to the default core instead of setting a config
        // option.
        XFInputDefaultCore.nativeControl(10, 0);
    }

    // Options the decoder sets whose core option ids are not in this program: they are kept here,
    // where the decoder and the search-scene association read them back.
    public boolean enabled;
    public boolean singleAdpt;
    public int cloudExpandInsertFullMatchCount;
    public boolean keyCorrectionState;
    public boolean spaceSelAssWord;
    public boolean associateFilterStatus;
    /**
     * Starts at -1 until setSearchSceneCloudType stores a type; the other fields here start at
     * their Java defaults.
     */
    public int searchSceneCloudType = -1;
    public boolean searchSceneCloudEnabled;
    public int searchSceneCloudReqType;
    public String searchSceneCloudSerialNo;
    public boolean engineContactDedup;
    /**
     * Keyed by the string given to setPhnConfig; putting a key again replaces its earlier value.
     */
    public final java.util.Map<String, String> phnConfig = new java.util.HashMap<>();
    public int engineEffectMode;
    public int cloudNetCondition;
    public boolean cloudEnabled;
    public boolean cloudAssociating;
    public boolean hcrProgressiveOpen;
    public boolean hcrContactAssMode;
    public boolean gestureEnable;
    public boolean hcrEnMixedEnable;

    public void setEnabled(boolean enable) { this.enabled = enable; }
    public void setSingleAdpt(boolean value) { this.singleAdpt = value; }
    public void setCloudExpandInsertFullMatchCount(int count) { this.cloudExpandInsertFullMatchCount = count; }
    public void setKeyCorrectionState(boolean value) { this.keyCorrectionState = value; }
    public void setSpaceSelAssWord(boolean value) { this.spaceSelAssWord = value; }
    public void setAssociateFilterStatus(boolean value) { this.associateFilterStatus = value; }
    public void setSearchSceneCloudType(int type) { this.searchSceneCloudType = type; }
    /**
     * Sets the switch, request type and serial number together; setSearchSceneCloudEnabled changes
     * only the switch.
     */
    public void setSearchSceneCloudRequest(boolean enabled, int reqType, String serialNo) {
        this.searchSceneCloudEnabled = enabled;
        this.searchSceneCloudReqType = reqType;
        this.searchSceneCloudSerialNo = serialNo;
    }
    public void setSearchSceneCloudEnabled(boolean enabled) { this.searchSceneCloudEnabled = enabled; }
    public void setEngineContactDedup(boolean dedup) { this.engineContactDedup = dedup; }
    public void setPhnConfig(String key, String value) { phnConfig.put(key, value); }
    public int getEngineEffectMode() { return engineEffectMode; }
    public void setCloudNetCondition(int netType) { this.cloudNetCondition = netType; }
    public void setCloudAssociating(boolean value) { this.cloudAssociating = value; }
    public void setHcrProgressiveOpen(boolean value) { this.hcrProgressiveOpen = value; }
    public void setHcrContactAssMode(boolean value) { this.hcrContactAssMode = value; }
    public void setGestureEnable(boolean value) { this.gestureEnable = value; }
    public void setHcrEnMixedEnable(boolean value) { this.hcrEnMixedEnable = value; }
}
