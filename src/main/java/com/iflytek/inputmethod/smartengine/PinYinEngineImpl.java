/*
 * Adapts a DecoderManager to the IPinYinEngine interface. init stores the decoder and the error
 * listener, and each method that talks to the decoder first calls isUninitialized, which reports
 * error 50001 and makes the call return early while no decoder is set, including after release.
 * Settings such as fuzzy rules, the shuangpin type, the traditional flag and prediction live in
 * public fields, and the two delegate objects read them back when the decoder queries them.
 * switchLayout maps a layout to a language and key pair, and updateInputMode turns that pair into
 * one bit mask for setInputMode.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.depend.common.base.ISmartEngineListener;
import com.iflytek.depend.common.pinyin.EmojiType;
import com.iflytek.depend.common.pinyin.IPinYinEngine;
import com.iflytek.depend.common.pinyin.LayoutType;
import com.iflytek.depend.common.pinyin.ShuangPinType;
import com.iflytek.inputmethod.smart.api.DecoderManager;
import com.iflytek.inputmethod.smart.api.delegate.IAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IChineseInputDelegate;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.util.CorrectHelper;

import java.util.ArrayList;

public final class PinYinEngineImpl implements IPinYinEngine
{
    /**
     * Null until init and again after release; isUninitialized tests exactly this field.
     */
    public DecoderManager decoderManager;
    /**
     * Built on the first updateInputMode with fixed arguments and reused by later mode changes.
     */
    public LanguageModel languageModel;
    /**
     * Used only by isUninitialized, and only when decoderManager is null.
     */
    public ISmartEngineListener listener;
    /**
     * Set only by setFuzzyRules; the decoder reads it back through
     * chineseInputDelegate.getFuzzyRules.
     */
    public int fuzzyRules = 0;
    public boolean isTraditional = false;
    /**
     * Ordinal of the last ShuangPinType accepted by updateShuangPinType.
     */
    public int shuangPinSetting = 0;
    public boolean predictionEnabled = true;

    /**
     * Answers the decoder's queries from this object's fields, so a changed field is seen on the
     * next query without a separate decoder call.
     */
    public final IChineseInputDelegate chineseInputDelegate = new IChineseInputDelegate() {

        @Override
        public int getFuzzyRules()
        {
            return fuzzyRules;
        }

        @Override
        public int getShuangePinSetting()
        {
            return shuangPinSetting;
        }

        @Override
        public boolean isMemorySingleWordEnable()
        {
            return true;
        }

        @Override
        public boolean isTraditional()
        {
            return isTraditional;
        }
    };
    /**
     * Space never selects a prediction; whether prediction is on follows predictionEnabled.
     */
    public final IAssociateDelegate associateDelegate = new IAssociateDelegate() {
        @Override
        public boolean isSpaceSelectPredictEnable()
        {
            return false;
        }

        @Override
        public boolean isPredictionEnable()
        {
            return predictionEnabled;
        }
    };

    public IAssociateDelegate getAssociateDelegate()
    {
        return associateDelegate;
    }

    public IChineseInputDelegate getChineseInputDelegate()
    {
        return chineseInputDelegate;
    }

    public void init(DecoderManager decoderManager, ISmartEngineListener listener)
    {
        this.decoderManager = decoderManager;
        this.listener = listener;
    }

    /**
     * Returns true and reports code 50001 with extra value -1 when no decoder is set; callers then
     * return nothing, "" or null.
     */
    public final boolean isUninitialized()
    {
        if (decoderManager == null)
        {
            listener.onError(50001, -1, "please init first");
            return true;
        }
        return false;
    }

    @Override
    public void release()
    {
        // Drops only the decoder reference; settings fields keep their values, and guarded calls
        // report the error until init runs again.
        decoderManager = null;
    }

    @Override
    public void switchLayout(LayoutType layoutType)
    {
        // For example INPUT_TYPE_CN_26 gives (0, 1), which updateInputMode turns into 1 | 0x100;
        // unlisted layouts leave the mode unchanged.
        switch (layoutType)
        {
            case INPUT_TYPE_EN_9:
                updateInputMode(1, 0);
                break;
            case INPUT_TYPE_EN_26:
                updateInputMode(1, 1);
                break;
            case INPUT_TYPE_CN_26:
                updateInputMode(0, 1);
                break;
            case INPUT_TYPE_CN_9:
                updateInputMode(0, 0);
                break;
            case INPUT_TYPE_BI_HUA:
                updateInputMode(2, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Exactly five flag values have codes (0x5 gives "4" and 0x8 gives "5"); any other value gives
     * "", which resolveErrorFlag uses to drop that triple.
     */
    public final String errorFlagCode(int flag) {
        switch (flag) {
            case 0x00000001:
                return "1";
            case 0x00000002:
                return "2";
            case 0x00000004:
                return "3";
            case 0x00000005:
                return "4";
            case 0x00000008:
                return "5";
        }
        return "";
    }

    /**
     * Returns null for a null element or one without showInfo; otherwise the display info's flag
     * data, corrected marker, pinyin text and filtered length go to
     * CorrectHelper.resolveErrorFlag.
     */
    public final ArrayList<Byte> resolveFlags(SmartResultElement element)
    {
        if (element == null)
        {
            return null;
        }
        ArrayList<Byte> resList = null;
        PinyinDisplayInfo pyInfo = element.showInfo;
        if (pyInfo != null)
        {
            resList = CorrectHelper.resolveErrorFlag(pyInfo.getResolvedFlagInfo(),
                    pyInfo.getCorrected(),
                    pyInfo.getPinyinDisplay(), pyInfo.getFilteredLen());
        }

        return resList;
    }

    @Override
    public String resolveErrorFlag(SmartResultElement element) {
        if (isUninitialized())
        {
            return "";
        }
        final ArrayList<Byte> resList = resolveFlags(element);
        if (resList == null)
        {
            return "";
        }
        final int flagCount = resList.size();
        // The list is read as triples of a flag and two values, so an empty list or a size not
        // divisible by three yields "" instead of a partial result.
        if (flagCount == 0 || flagCount % 3 != 0)
        {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        // A triple (2, 0, 1) produces "2_0_1;"; the Byte flag is unboxed and widened for
        // errorFlagCode, and triples without a code are skipped.
        for (int i = 0; i < flagCount; i+=3) {
            String code = errorFlagCode(resList.get(i));
            if (!code.isEmpty()) {
                sb.append(code).append("_").append(resList.get(i + 1)).append("_")
                        .append(resList.get(i+2)).append(";");
            }
        }
        return sb.toString();
    }

    public final void updateInputMode(int languageType, int keyType)
    {
        if (isUninitialized())
        {
            return;
        }

        // Language 0 gives 1, 1 gives 8, 2 gives 2; any other value keeps the default 1.
        int langType = 1;
        switch (languageType)
        {
            case 0:
                langType = 1;
                break;
            case 1:
                langType = 8;
                break;
            case 2:
                langType = 2;
                break;
        }

        // Key types 3 and 7 both give 0x2; unlisted values fall back to 0x200, the same as 0.
        int keyboardType = 0;
        switch (keyType)
        {
            case 0:
                keyboardType = 0x200;
                break;
            case 1:
                keyboardType = 0x100;
                break;
            case 2:
                keyboardType = 0x400;
                break;
            case 3:
                keyboardType = 0x2;
                break;
            case 7:
                keyboardType = 0x2;
                break;
            default:
                keyboardType = 0x200;
                break;

        }
        // For example switchLayout's INPUT_TYPE_EN_26 case (1, 1) gives 8 | 0x100 = 0x108.
        int inputMode = langType | keyboardType;
        if (languageModel == null)
        {
            languageModel = LanguageModel.ModelBuilder.transform(0, "", 0, false, "");
        }
        decoderManager.setInputMode(inputMode, languageModel);
    }

    @Override
    public GeneralProcessRet mixInputKey(char c, boolean b)
    {
        if (isUninitialized())
        {
            return null;
        }
        // Only the last inputSpell argument depends on b: 32 when true, 1 when false.
        if (b)
        {
            return decoderManager.inputSpell(c, -1, -1, 32);
        } else
        {
            return decoderManager.inputSpell(c, -1, -1, 1);
        }
    }

    @Override
    public void updateInputType(EmojiType emojiType, boolean b)
    {
        if (isUninitialized())
        {
            return;
        }
        // Passes the emoji type's numeric value and the on/off flag to the decoder.
        decoderManager.updateDictStatus(emojiType.getValue(), b);
    }

    @Override
    public void updateShuangPinType(ShuangPinType shuangPinType)
    {
        if (isUninitialized())
        {
            return;
        }
        // Stored only after the init check, so before init the delegate keeps its old value; the
        // decoder gets the same ordinal.
        this.shuangPinSetting = shuangPinType.ordinal();
        decoderManager.setShuangPinType(shuangPinType.ordinal());
    }

    @Override
    public void setFuzzyRules(int fuzzyRulesMask)
    {
        // No init check and no decoder call; the value takes effect when the decoder next reads
        // getFuzzyRules.
        this.fuzzyRules = fuzzyRulesMask;
    }

    @Override
    public void setKeyCorrectionEnable(boolean b)
    {
        if (isUninitialized())
        {
            return;
        }

        decoderManager.setKeyCorrectionEnable(b);
    }

    @Override
    public void setIsTraditional(boolean isTraditional)
    {
        // Stored before the init check, so the delegate reports the new value even when the
        // decoder call is skipped.
        this.isTraditional = isTraditional;
        if (isUninitialized())
        {
            return;
        }
        decoderManager.setTraditional(isTraditional);
    }

    @Override
    public void setPredictionEnable(boolean enable)
    {
        if (isUninitialized())
        {
            return;
        }
        // Stored only after the init check; updateConfig then tells the decoder that settings
        // changed, and the delegate reports the new value.
        this.predictionEnabled = enable;
        decoderManager.updateConfig();
    }
}
