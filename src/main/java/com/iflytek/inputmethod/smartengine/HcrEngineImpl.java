/*
 * Exposes the handwriting engine interface by forwarding each call to a DecoderManager after init.
 * When no manager is set, including after release, it reports error 50001 to the listener instead.
 * The progressive interval and the swype flag are not passed to the manager; they are kept in
 * fields and read back through the delegate object, whose other answers are fixed. Errors reported
 * to that delegate reach the listener as error 60001.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.depend.common.base.ISmartEngineListener;
import com.iflytek.depend.common.hcr.IHcrEngine;
import com.iflytek.depend.common.hcr.RecognizeType;
import com.iflytek.inputmethod.smart.api.DecoderManager;
import com.iflytek.inputmethod.smart.api.delegate.IHcrDelegate;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;

public final class HcrEngineImpl implements IHcrEngine
{
    public DecoderManager decoderManager;
    public ISmartEngineListener listener;
    public boolean swypeEnabled = false;
    public LanguageModel languageModel;
    public int hcrInterval = 0;


    /**
     * Returns true when the manager is missing, and callers then return early, with inputPoint
     * returning -1.
     */
    public final boolean checkInitialized()
    {
        if (decoderManager == null)
        {
            listener.onError(50001, -1, "please init first");
            return true;
        }
        return false;
    }

    public void init(DecoderManager manager,
            ISmartEngineListener listener)
    {
        this.decoderManager = manager;
        this.listener = listener;
    }

    @Override
    public int inputPoint(int x, int y, int event)
    {
        if (checkInitialized())
        {
            return -1;
        }
        return decoderManager.inputPoint(x, y, event);
    }

    @Override
    public void release()
    {
        // Only the manager reference is dropped; the listener stays, so later calls report 50001
        // through it.
        this.decoderManager = null;

    }

    @Override
    public void resetHcr()
    {
        if (checkInitialized())
        {
            return;
        }
        decoderManager.resetHcr(true);
    }

    @Override
    public void setHcrInterval(int interval)
    {
        // Stored only; read back through the delegate's getHcrProgressiveInterval.
        this.hcrInterval = interval;
    }

    @Override
    public void setRecognizeType(RecognizeType type)
    {
        if (checkInitialized())
        {
            return;
        }
        decoderManager.setRecogManner(type.getValue());
    }

    @Override
    public void setSwypeEnable(boolean enable)
    {
        this.swypeEnabled = enable;
    }

    @Override
    public void setWritingArea(int left, int top, int right, int bottom)
    {
        if (checkInitialized())
        {
            return;
        }
        decoderManager.setWritingArea(left, top, right, bottom);
    }

    @Override
    public void switchHcr()
    {
        if (checkInitialized())
        {
            return;
        }
        // A default model is built on the first switch and reused by later ones.
        if (languageModel == null)
        {
            languageModel = LanguageModel.ModelBuilder
                    .transform(0, "", 0, false, "");
        }
        decoderManager.setInputMode(513,
                languageModel);
    }

    @Override
    public void finishInput()
    {
        if (checkInitialized())
        {
            return;
        }
        // Finishing input is sent as the manager's setHcrTimeout call.
        decoderManager.setHcrTimeout();
    }

    /**
     * Returned by getDelegate; it ignores progress and finish events and reports pinyin tips,
     * contact association, mixed input, progressive mode and gestures as off.
     */
    public final IHcrDelegate delegate = new IHcrDelegate()
    {

        @Override
        public void onHandWrittingProgressing()
        {
        }

        @Override
        public void onHandWrittingFinish(int ch)
        {

        }

        @Override
        public void onHandWrittingError(int error)
        {
            // The decoder's error value goes as the second argument under the fixed code 60001.
            if (listener != null)
            {
                listener.onError(60001, error, "");
            }
        }

        @Override
        public boolean isPinyinTipEnable()
        {
            return false;
        }

        @Override
        public boolean isHCRContactAssMode()
        {
            return false;
        }

        @Override
        public boolean isHcrEnCnMixedEnable()
        {
            return false;
        }

        @Override
        public boolean isHcrProgressiveOpen()
        {
            return false;
        }

        @Override
        public boolean isGestureEnable()
        {
            return false;
        }

        @Override
        public int getHcrProgressiveInterval()
        {
            return hcrInterval;
        }

        @Override
        public boolean isSwypeEnable()
        {
            return swypeEnabled;
        }
    };

    public IHcrDelegate getDelegate()
    {
        return delegate;
    }
}
