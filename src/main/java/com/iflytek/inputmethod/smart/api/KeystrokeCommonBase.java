/*
 * Contract for the engine's stored word data: user words and codes, custom phrases, contacts, user
 * association data and class dictionaries, plus Chinese and pinyin conversion. Most words cross
 * the interface as char arrays, while reads come back as Java lists or strings.
 */
package com.iflytek.inputmethod.smart.api;

import com.iflytek.inputmethod.smart.api.entity.ClassDictHeaderInfo;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * User dictionary, class dictionaries and conversions of the keystroke engine (DecoderManager).
 */
public interface KeystrokeCommonBase {
    void saveUserWordsToDictionary(boolean startRebuild);
    int[] addUserWordToEngineIfNeed(String[] userWord, int successiveInput, boolean isContact);
    boolean addUserWordToEngine(char[] word, int count);
    void addUserCodeToEngine(String word, char[] code,int count);
    boolean addCustomPhrase(char[] code, char[] phrase, int position);
    boolean deleteCustomPhrase(char[] code, char[] phrase);
    void deleteUserWord(char[] word, boolean isContact, int dictId);
    void decreaseUserCode(char[] word);
    boolean addUserWordToEngineSync(char[] word,int count);
    List<String> getContactWords();
    List<String> getUserWords(int dictId);
    int getUserWordCount();
    ClassDictHeaderInfo getClassDictInfo(String path, boolean isAbsolutePath);
    /**
     * Unlike getClassDictInfo, this also loads the dictionary. ClassDictRegistry passes true for
     * dictionaries outside the assets, and treats a null header, or one not marked loaded, as a
     * failure.
     */
    ClassDictHeaderInfo loadClassDict(String path, boolean isAbsolutePath);
    List<ClassDictHeaderInfo> loadInnerClassDicts();
    List<ClassDictHeaderInfo> loadClassDicts(List<Map<String, Boolean>> pathsList);
    /**
     * ClassDictRegistry maps each entry to a DictionaryItem to list what is loaded, and uses the
     * list again to find the enabled dictionaries that are still unloaded.
     */
    Collection<ClassDictHeaderInfo> getLoadedClassDictList();
    /**
     * Identifies the dictionary by both a numeric id and its path. ClassDictRegistry passes 0 for
     * the id when an item's id is not numeric.
     */
    boolean unloadClassDict(int id, String path);
    boolean loadOrSaveUserAssociate(String userAssoc,int type);
    void deleteUserCorrectWord(String word);
    int checkUserDictBin(String path);
    int importUserWords(String path,int cateId,int encrypt);
    boolean deleteUserWords(int cateId);
    boolean saveUserWords(String path,int saveFlag);
    String convertChinese(char[] mInputCode, int type);
    boolean deleteUserAsscoiate();
    GeneralProcessRet getProcessResult();
    String convertPinyin(char[] inarray);
}
