/*
 * Forwards every ISmartEngine call unchanged to the engine held in mSmartEngine and returns its
 * result. That engine must be supplied through setSmartEngine before any call, since each method
 * dereferences the field directly and a null field raises NullPointerException. Subclasses can
 * override single methods and leave the rest forwarding.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import com.iflytek.depend.common.base.ISmartEngine;
import com.iflytek.depend.common.base.ISmartEngineListener;
import com.iflytek.depend.common.base.WordType;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

import java.util.ArrayList;

public abstract class SmartEngineDelegate implements ISmartEngine
{
    /**
     * Target of all forwarding; each call uses whichever engine is stored at that moment, so it
     * can be swapped between calls.
     */
    public ISmartEngine mSmartEngine;

    @Override
    public GeneralProcessRet inputKey(char c) {
        return mSmartEngine.inputKey(c);
    }

    @Override
    public GeneralProcessRet inputKey(char[] c) {
        return mSmartEngine.inputKey(c);
    }

    @Override
    public boolean addUserWordToEngine(char[] c, WordType wordType) {
        return mSmartEngine.addUserWordToEngine(c, wordType);
    }

    @Override
    public GeneralProcessRet backSpace() {
        return mSmartEngine.backSpace();
    }

    @Override
    public GeneralProcessRet chooseCand(int index) {
        return mSmartEngine.chooseCand(index);
    }

    @Override
    public GeneralProcessRet chooseComb(int index) {
        return mSmartEngine.chooseComb(index);
    }

    @Override
    public void clearInput() {
        mSmartEngine.clearInput();
    }

    @Override
    public void deleteUserWord(char[] c, WordType wordType) {
        mSmartEngine.deleteUserWord(c, wordType);
    }

    @Override
    public boolean deleteUserWords() {
        return mSmartEngine.deleteUserWords();
    }

    @Override
    public SmartResultElement getDecodeResult(GeneralProcessRet ret) {
        return mSmartEngine.getDecodeResult(ret);
    }

    @Override
    public SmartResultElement getNextDecodeResult(GeneralProcessRet ret, int compositionOffset, int index) {
        return mSmartEngine.getNextDecodeResult(ret, compositionOffset, index);
    }

    @Override
    public boolean initSmart(Context context, ISmartEngineListener iSmartEngineListener) {
        return mSmartEngine.initSmart(context, iSmartEngineListener);
    }

    @Override
    public void release() {
        mSmartEngine.release();
    }

    @Override
    public void setEditCursorPos(int index) {
        mSmartEngine.setEditCursorPos(index);
    }

    @Override
    public void setInputMode(int mode, LanguageModel languageModel) {
        mSmartEngine.setInputMode(mode, languageModel);
    }

    /**
     * Replaces the target without calling release on the previous engine.
     */
    public void setSmartEngine(ISmartEngine smartEngine) {
        this.mSmartEngine = smartEngine;
    }

    @Override
    public GeneralProcessRet updateWordAssociation(
            ArrayList<String> contact, String favorites) {
        // The second argument is passed straight through; SmartEngineImpl treats it as query text.
        return mSmartEngine.updateWordAssociation(contact, favorites);
    }
}
