/*
 * Declares engine configuration calls: querying and switching dictionaries by numeric type,
 * reading the effect mode, and passing keyboard geometry, plus the text-context setter it inherits
 * from IEngineContext.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface IEngineConfig extends IEngineContext {
    boolean getDictStatus(int dictType);

    int getEngineEffectMode();

    boolean isEngineDictLoaded(int dictType);

    void setEngineDictEnableByType(int dictType, boolean enable);

    void updateDictStatus(int dictType, boolean enable);

    void initKeyboardLayout(
            int layoutType, int keyLayoutWidth, int keyLayoutHeight,
            int keyWidth, int tileWidth, int columnGap, int rowGap, int keyboardHeight);
}
