/*
 * Contract for an input engine: keys, backspace, candidate and combination choices each return a
 * GeneralProcessRet, which getDecodeResult and getNextDecodeResult take to fetch results. It also
 * manages user words, cursor position and input mode, is started by initSmart with an error
 * listener, and is stopped by release.
 */
package com.iflytek.depend.common.base;

import android.content.Context;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

import java.util.ArrayList;

public interface ISmartEngine {
    void clearInput();

    boolean deleteUserWords();

    void deleteUserWord(char[] charArray, WordType type);

    boolean addUserWordToEngine(char[] word, WordType type);

    GeneralProcessRet updateWordAssociation(ArrayList<String> associationResults, String context);

    GeneralProcessRet inputKey(char ch);

    GeneralProcessRet inputKey(char[] chArray);

    GeneralProcessRet backSpace();

    GeneralProcessRet chooseCand(int candidateIndex);

    SmartResultElement getNextDecodeResult(GeneralProcessRet processRet, int offset, int count);

    SmartResultElement getDecodeResult(GeneralProcessRet processRet);

    boolean initSmart(Context context, ISmartEngineListener listener);

    void release();

    void setEditCursorPos(int position);

    void setInputMode(int mode, LanguageModel languageModel);

    GeneralProcessRet chooseComb(int index);
}
