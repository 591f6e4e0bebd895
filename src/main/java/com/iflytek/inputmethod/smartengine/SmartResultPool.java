/*
 * Sets ObjectPool's size to 100 and its factory to a new SmartResult; obtainResult and recycle
 * pass straight through to the base methods.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.entity.SmartResult;

public class SmartResultPool extends ObjectPool<SmartResult> {
    public SmartResult obtainResult() {
        return super.obtain();
    }

    @Override
    public void recycle(SmartResult obj) {
        super.recycle(obj);
    }

    @Override
    public int getPoolSize() {
        return 100;
    }

    @Override
    public SmartResult create() {
        return new SmartResult();
    }
}
