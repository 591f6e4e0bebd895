/*
 * Bridges sentence association between the local engine and a delegate. updateSentenceAssociate
 * passes a candidate to the engine and returns the engine's process result, while
 * handleCandidateUpdate decides whether the delegate gets a new result. The engine, delegate and
 * keystroke decoder come from setters and must be set before these methods run.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.KeystrokeDecode;
import com.iflytek.inputmethod.smart.api.delegate.ISentenceAssociateDelegate;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.entity.SmartResultType;
import com.iflytek.inputmethod.smart.api.interfaces.ISentenceAssociate;

public class SentenceAssociateImpl implements ISentenceAssociate {
    public LocalGeneralInput engine;
    public ISentenceAssociateDelegate delegate;
    public KeystrokeDecode keystrokeDecoder;

    public void setKeystrokeDecoder(KeystrokeDecode keystrokeDecoder) {
        this.keystrokeDecoder = keystrokeDecoder;
    }

    public void setDelegate(ISentenceAssociateDelegate delegate) {
        this.delegate = delegate;
    }

    public void setEngine(LocalGeneralInput engine) {
        this.engine = engine;
    }

    @Override
    public GeneralProcessRet updateSentenceAssociate(int info, String cand, Object detail2) {
        engine.sentenceAssociate(info, cand, detail2);
        return engine.getProcessResult();
    }

    public void handleCandidateUpdate(int type, SmartResultElement result) {
        // The delegate receives a call on every path: null when the candidates already hold a
        // non-predictive result, when pinyin is displayed, or when type is 2; otherwise a newly
        // built result.
        if (!SmartResultType.isNoneType(result.resultType)
                && !SmartResultType.isPredict(result.resultType)) {
            if (Logger2.isEnabled()) {
                Logger2.debug("SentenceAssociateImpl", "onSentenceAssociateUpdate 候选当前有内容，不处理");
            }
            delegate.onSentenceAssociateUpdate(type, null);
            return;
        }

        if (result.pinyinInfo != null && result.pinyinInfo.getPinyinDisplay() != null
                && result.pinyinInfo.getPinyinDisplay().length() > 0) {
            if (Logger2.isEnabled()) {
                Logger2.debug("SentenceAssociateImpl", "onSentenceAssociateUpdate 候选当前有拼音内容，不处理");
            }
            delegate.onSentenceAssociateUpdate(type, null);
            return;
        }

        if (type == 2) {
            if (Logger2.isEnabled()) {
                Logger2.debug("SentenceAssociateImpl", "onSentenceAssociateUpdate 无结果，清空候选");
            }

            // For type 2 the keystroke decoder is also reset with 0 before the delegate is told
            // there is nothing to show.
            keystrokeDecoder.reset(0);
            delegate.onSentenceAssociateUpdate(type, null);
            return;
        }

        if (Logger2.isEnabled()) {
            Logger2.debug("SentenceAssociateImpl", "onSentenceAssociateUpdate 准备显示整句联想结果");
        }
        // The result carries only these fixed fields; nothing from the result argument is copied
        // into it.
        GeneralProcessRet ret = new GeneralProcessRet();
        ret.mEngineType = 32;
        ret.mUpdateTag = 2;
        ret.mInfo = 0x8002;
        ret.mFollow = 2;
        delegate.onSentenceAssociateUpdate(type, ret);
    }
}
