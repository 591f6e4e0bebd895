/*
 * Gives ObjectPool a size of 6 and a factory that makes a fresh PinyinDisplayInfo.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;

public class PinyinDisplayInfoPool extends ObjectPool<PinyinDisplayInfo> {
    @Override
    public int getPoolSize() {
        return 6;
    }

    @Override
    public PinyinDisplayInfo create() {
        return new PinyinDisplayInfo();
    }
}
