/*
 * Turns touch points into handwriting candidates. inputPoint buffers each stroke's x,y pairs and
 * closes the stroke with a -1,-1 marker on up or cancel. It then hands the buffer to the
 * recognizer, and runs a progressive decode when the interval since the last one has passed.
 * setHcrTimeout flushes any remaining points and runs the final decode. Both decodes fill the
 * shared result element through base.getDecodeResult, reset the input when the top candidate is a
 * single control key, notify the delegate and reapply the delegate's options to base. initialize
 * must run before input, since several paths read the delegate without a null check.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.view.MotionEvent;

import com.iflytek.inputmethod.smart.api.HcrDecode;
import com.iflytek.inputmethod.smart.api.HcrSettings;
import com.iflytek.inputmethod.smart.api.delegate.IHcrDelegate;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.entity.SmartResultType;
import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;

import java.util.List;

public class HandwritingDecoder extends SmartResultTask implements HcrDecode, HcrSettings
{
    /**
     * Wall-clock time in milliseconds of the last progressive decode, compared with
     * progressiveInterval in inputPoint.
     */
    public long lastProgressTime;
    /**
     * Minimum gap in milliseconds between progressive decodes; setWritingArea replaces it with the
     * delegate's value clamped to 50..1000.
     */
    public int progressiveInterval = 200;
    /**
     * When set and the stroke buffer is empty, the next inputPoint clears it and restarts
     * lastProgressTime, so the first progressive decode waits a full interval.
     */
    public boolean firstInput;

    public LocalHcrInput recognizer;
    public KeystrokeProvider settings;
    /**
     * Created lazily by inputPoint; holds x,y pairs of pending points, with each finished stroke
     * followed by a -1,-1 pair.
     */
    public IntPairBuffer strokes;
    public IHcrDelegate delegate;
    public LanguageModel languageModel;
    public LocalGeneralInput base;

    /**
     * Set by syncSettings; inputPoint forces a sync only while it is still false.
     */
    public boolean settingsApplied = false;

    public HandwritingDecoder(final Context context, final SmartResultElement target,
            final LocalGeneralInput base, final KeystrokeProvider settings)
    {
        super(context, target);
        this.base = base;
        this.context = context;
        this.settings = settings;
        this.recognizer = new LocalHcrInput(settings, base, context);

    }

    public void clearRecognizerText()
    {
        // Skipped once releaseRecognizer has cleared the field.
        if (recognizer != null)
        {
            recognizer.copyHcrDict(null);
        }
    }

    /**
     * make sure resources are released.
     */
    public final void releaseRecognizer()
    {
        if (recognizer != null)
        {
            recognizer.releaseResource();
            // Nulling the field stops a second call from releasing again; afterwards only this
            // method and clearRecognizerText check for the missing recognizer.
            recognizer = null;
        }
    }

    /**
     * set user settings
     */
    public final void syncSettings()
    {
        // Needs a non-null delegate, so initialize must have run; it is also called after every
        // decode, so base picks up changes to the progressive and contact-association options.
        settingsApplied = true;
        base.chineseInputHelper.setHcrProgressiveOpen(delegate.isHcrProgressiveOpen());
        base.chineseInputHelper.setHcrContactAssMode(delegate.isHCRContactAssMode());
    }

    /**
     * get the recognized single-character word if it is a control key.
     *
     * @return the character, or 0 if there is none
     */
    public int firstCandidateChar(final List<? extends ICandidateWord> candidates)
    {
        if (candidates == null)
        {
            return 0;
        }

        if (candidates.isEmpty())
        {
            return 0;
        }

        // Only the top candidate counts; a single-character control key there comes back as its
        // char value, which triggers an automatic reset and is passed to onHandWrittingFinish in
        // setHcrTimeout.
        final ICandidateWord first = candidates.get(0);
        final String word = first.getWord();
        if (word != null && word.length() == 1)
        {
            final char c = word.charAt(0);
            if (KeyUtils.isControlKey(c))
            {
                return c;
            }
        }
        return 0;
    }

    public final void updateCandidates(final boolean canExpand)
    {
        // Network, cache and retries are switched off and the timeout is 20 ms; base writes the
        // candidates into the shared element.
        final EngineConfigMessage config = new EngineConfigMessage();
        config.maxRetries = 0;
        config.timeoutMs = 20;
        config.useNetwork = false;
        config.enabled = false;
        config.useCache = false;
        base.getDecodeResult(config, this.element);

        if (this.element.candWords.size() > 0)
        {
            // 0x4000000, the same value getHandwritingType returns, which focusCandidateWord tests
            // before showing a pinyin tip; the type is left as it was when there are no
            // candidates.
            this.element.resultType = 67108864;
        }
        this.element.expandResult = canExpand;
    }

    /**
     * Progressive recognize.
     */
    public final void progressiveRecognize()
    {
        System.currentTimeMillis();
        // Decodes the strokes fed so far, and the candidates stay expandable, unlike in the final
        // pass in setHcrTimeout.
        recognizer.decode(true, false);
        updateCandidates(true);
        final int lastAuto = firstCandidateChar(this.element.candWords);
        final boolean auto = lastAuto != 0;
        // A control key at the top clears strokes and results at once without finishing the
        // recognizer's stroke, because userReset is false.
        if (auto)
        {
            resetHcr(false);
        }

        if (delegate != null)
        {
            delegate.onHandWrittingProgressing();
        }

        syncSettings();
    }

    /**
     * recognize strokes points pair.
     */
    public final boolean recognizeStrokes(final IntPairBuffer strokes)
    {

        // The recognizer is restarted only when it reports state 2; in other states the points go
        // in directly.
        final int status = recognizer.getState();
        if (status == 2)
        {
            recognizer.startRecognize();
        }

        // The keys and values arrays carry x and y in parallel, including the -1,-1 stroke
        // terminators that inputPoint appends.
        final int[] xs = strokes.getKeysArray();
        final int[] ys = strokes.getValuesArray();
        final int flag = recognizer.addPoints(xs, ys);

        if ((flag & 0x100) != 0 || flag != -1)
        {
            return true;
        }

        // recognition failed
        recognizer.finishStroke();
        final int resultType = SmartResultType.getResultType(this.getHandwritingType(), 65536);
        if (this.delegate != null)
        {
            this.delegate.onHandWrittingError(resultType);
        }
        return false;
    }

    public boolean initialize(final IHcrDelegate delegate, final LanguageModel languageModel)
    {
        this.languageModel = languageModel;
        this.delegate = delegate;
        return recognizer.initResources(context);
    }

    public boolean focusCandidateWord(final int index)
    {
        final int resultType = this.element.resultType;
        // Only results with bit 0x4000000 set, as updateCandidates sets it, get a pinyin tip.
        if ((resultType & 0x4000000) != 67108864)
        {
            return false;
        }
        if (SmartResultType.getDecodeType(resultType) == 83886080)
        {
            return false;
        }
        if (!this.delegate.isPinyinTipEnable())
        {
            return false;
        }
        if (this.element.candWords.isEmpty())
        {
            return false;
        }
        if (index < 0 || index >= this.element.candWords.size())
        {
            return false;
        }

        // Pinyin is looked up only for single-character words; any '|' separators in the lookup
        // result are shown as ', '.
        final String word = this.element.candWords.get(index).getWord();
        String pinyin = null;
        if (word != null && word.length() == 1)
        {
            pinyin = base.queryPinyin(word);
            if (pinyin != null)
            {
                pinyin = pinyin.replace("|", ", ");
            }
        }

        final String tipPinyin = this.element.tipPinyin;
        // With no old tip and no new pinyin, any existing showInfo is recycled and true is
        // returned.
        if (tipPinyin == null && pinyin == null)
        {
            final PinyinDisplayInfo showInfo = this.element.showInfo;
            if (showInfo != null)
            {
                showInfo.doRecycle();
            }
            return true;
        }
        // The same tip is already shown, so nothing changes and false is returned.
        if (pinyin != null && pinyin.equals(tipPinyin))
        {
            return false;
        }

        // Builds fresh display info with only the pinyin set; a null pinyin replacing an old tip
        // gets valid length 0.
        this.element.composeStatus = 1;
        this.element.tipPinyin = pinyin;
        final PinyinDisplayInfo info = new PinyinDisplayInfo();
        info.setChoosedCandLen(0);
        info.setFilteredLen(0);
        info.setPinyinDisplay(pinyin);
        info.setValidLen(pinyin != null ? pinyin.length() : 0);
        this.element.showInfo = info;
        return true;
    }

    @Override
    public int inputPoint(final int x, final int y, final int event)
    {

        if (settingsApplied == false)
        {
            syncSettings();
        }

        if (this.strokes == null)
        {
            this.strokes = new IntPairBuffer();
        }

        int updateFlag = 0;

        if (this.firstInput && this.strokes.isEmpty())
        {
            this.firstInput = false;
            this.lastProgressTime = System.currentTimeMillis();
        }

        final int action = event;
        // An up or a cancel ends the current stroke
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            this.strokes.add(x, y);
            // The -1,-1 pair is appended before the busy check, so while ActivityGuard is busy the
            // buffer keeps growing and the next up sends all pending strokes together.
            this.strokes.add(-1, -1);
            if (!ActivityGuard.isBusy())
            {
                recognizeStrokes(this.strokes);
                this.strokes.clear();

                if (this.delegate.isHcrProgressiveOpen())
                {
                    final long now = System.currentTimeMillis();
                    // With the default 200 ms interval and lastProgressTime 1000, an up at 1150
                    // only feeds the stroke, while an up at 1250 also decodes progressively and
                    // returns 1.
                    if (now - this.lastProgressTime >= this.progressiveInterval)
                    {
                        progressiveRecognize();
                        if (Logger2.isEnabled())
                        {
                            Logger2.debug(
                                    "HcrDecoderImpl",
                                    "progressive time: "
                                            + (System.currentTimeMillis() - now));
                        }
                        // now is taken before the decode, so the decode's own duration counts
                        // toward the next interval.
                        this.lastProgressTime = now;
                        updateFlag = 1;
                    }
                }
            }
        }
        else
        {
            this.strokes.add(x, y);
        }

        // 1 only when a progressive decode ran; 0 for downs, moves, busy periods and early ups.
        return updateFlag;
    }

    public void resetStrokes()
    {
        if (this.strokes != null)
        {
            this.strokes.clear();
        }

        // Leaves the recognizer field null.
        releaseRecognizer();
    }

    /**
     * simulate decode reset input
     */
    @Override
    public void resetHcr(final boolean userReset)
    {
        if (this.strokes != null && !this.strokes.isEmpty())
        {
            this.strokes.clear();
        }

        // Checked before clearing, so the delegate is told only when existing candidates
        // disappear.
        final boolean hadResult = this.element.candWords.size() > 0;

        this.base.clearResult(0);
        this.element.reset();
        this.element.cloudResults.clear();
        // Only a user reset finishes the recognizer's stroke; automatic resets after a control key
        // leave it alone.
        if (userReset)
        {
            this.recognizer.finishStroke();
        }
        if (hadResult && this.delegate != null)
        {
            this.delegate.onHandWrittingProgressing();
        }
    }

    /**
     * set handwriting time out.
     */
    @Override
    public void setHcrTimeout()
    {
        // strokes must already exist, which inputPoint ensures; points not yet sent, including a
        // stroke still in progress, are fed before the final decode.
        if (!this.strokes.isEmpty())
        {
            recognizeStrokes(this.strokes);
            this.strokes.clear();
        }

        System.currentTimeMillis();
        this.strokes.clear();
        // Final pass; candidates are marked not expandable.
        recognizer.decode(this.delegate.isHcrProgressiveOpen(), true);
        updateCandidates(false);
        final int auto = firstCandidateChar(this.element.candWords);
        // The control char, or 0, reaches onHandWrittingFinish after any reset.
        if (auto != 0)
        {
            resetHcr(false);
        }
        if (this.delegate != null)
        {
            this.delegate.onHandWrittingFinish(auto);
        }
        syncSettings();
    }

    @Override
    public void setRecogManner(final int recogManner)
    {
        recognizer.setRecoManner(recogManner);
    }

    @Override
    public void setGestureEnable(boolean enable)
    {
        this.base.chineseInputHelper.setGestureEnable(enable);
    }

    @Override
    public void setWritingArea(final int left,
            final int top, final int right, final int bottom)
    {
        // The recognizer takes width and height, so (10, 20, 110, 220) becomes origin 10,20 with
        // size 100 by 200.
        recognizer
        .setWritingArea(left, top, right - left, bottom - top);

        // Clamped, so a delegate value of 0 becomes 50 and 1500 becomes 1000; the delegate must
        // already be set.
        this.progressiveInterval = this.delegate.getHcrProgressiveInterval();
        if (this.progressiveInterval < 50)
        {
            this.progressiveInterval = 50;
        }
        else if (this.progressiveInterval > 1000)
        {
            this.progressiveInterval = 1000;
        }
    }

    /**
     * Also the result type that updateCandidates stores, and the type combined with 65536 on
     * recognition errors.
     */
    public int getHandwritingType()
    {
        return 67108864;
    }

    @Override
	public void setHcrEnMixedEnable(boolean enable)
    {
        base.chineseInputHelper.setHcrEnMixedEnable(enable);
    }
}
