/*
 * Contract for the pinyin engine. Callers set how input is interpreted and what is predicted, then
 * feed keys one character at a time and get back a process result for each key. Release ends its
 * use. The shuangpin scheme and input type are passed as enums here, not as raw ints.
 */
package com.iflytek.depend.common.pinyin;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

/**
 * The pinyin side of the smart engine (PinYinEngineImpl): layout, shuangpin, fuzzy rules.
 */
public interface IPinYinEngine {
    void release();

    void switchLayout(LayoutType layoutType);

    String resolveErrorFlag(SmartResultElement element);

    GeneralProcessRet mixInputKey(char c, boolean b);

    void updateInputType(EmojiType emojiType, boolean b);

    void updateShuangPinType(ShuangPinType shuangPinType);

    void setFuzzyRules(int fuzzyRulesMask);

    void setKeyCorrectionEnable(boolean b);

    void setIsTraditional(boolean isTraditional);

    void setPredictionEnable(boolean enable);
}
