/*
 * One shared engine that combines a smart engine with pinyin and HCR engines. The constructor
 * hands the smart engine to the delegate base. initSmart wires the other two engines' delegates
 * into it, runs the base initialization, and only if that succeeds initializes both with the smart
 * engine's decoder manager. release stops the base first, then the two sub-engines.
 */
package com.iflytek.depend.common.base;

import android.content.Context;

import com.iflytek.depend.common.hcr.IHcrEngine;
import com.iflytek.depend.common.pinyin.IPinYinEngine;
import com.iflytek.inputmethod.smartengine.HcrEngineImpl;
import com.iflytek.inputmethod.smartengine.PinYinEngineImpl;
import com.iflytek.inputmethod.smartengine.SmartEngineDelegate;
import com.iflytek.inputmethod.smartengine.SmartEngineImpl;

public final class SmartEngineManager extends SmartEngineDelegate {
    public final SmartEngineImpl smartEngine = new SmartEngineImpl();
    public final PinYinEngineImpl pinyinEngine = new PinYinEngineImpl();
    public final HcrEngineImpl hcrEngine = new HcrEngineImpl();

    public SmartEngineManager() {
        setSmartEngine(smartEngine);
    }

    public static SmartEngineManager get() {
        return Holder.getInstance();
    }

    public IHcrEngine getHcrEngine() {
        return hcrEngine;
    }

    public IPinYinEngine getPinyinEngine() {
        return pinyinEngine;
    }

    @Override
    public boolean initSmart(Context context, ISmartEngineListener listener) {
        // The delegates are set before super.initSmart, so they are already in place while the
        // base initializes.
        smartEngine.setHcrDelegate(hcrEngine.getDelegate());
        smartEngine.setChineseInputDelegate(pinyinEngine.getChineseInputDelegate());
        smartEngine.setAssociateDelegate(pinyinEngine.getAssociateDelegate());

        boolean initSuc = super.initSmart(context, listener);
        // On failure the pinyin and HCR engines stay uninitialized, and the false result is
        // returned.
        if (initSuc) {
            pinyinEngine.init(smartEngine.getDecoderManager(), listener);
            hcrEngine.init(smartEngine.getDecoderManager(), listener);
        }

        return initSuc;
    }

    @Override
    public void release() {
        super.release();
        pinyinEngine.release();
        hcrEngine.release();
    }

    public static class Holder {
        /**
         * Created once, when Holder is first initialized, such as by the first call to get.
         */
        public static final SmartEngineManager INSTANCE = new SmartEngineManager();

        public static SmartEngineManager getInstance() {
            return INSTANCE;
        }
    }
}
