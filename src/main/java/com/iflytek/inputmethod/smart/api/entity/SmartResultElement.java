/*
 * Holds one decoder result: candidate and composition words, spelling, cursor positions, pinyin
 * display info, and cloud and search-scene results. It also copies that result between instances
 * under one class-wide lock. The copy modes differ in who owns the candidates. copyTo and
 * cloudResultCopyTo share references, copyToWithPoolWorkThread deep-copies into pooled objects,
 * and copyToWithPoolMainThread and appendToMainThread hand this element's pooled objects over.
 * copyTag ties the modes together: the pooled deep copy sets it on its target, and the main-thread
 * methods act only while it is set, then clear it. Unless clearSuggestionToken is true, the pooled
 * copies first recycle the target's old SmartResult and PinyinDisplayInfo objects.
 */
package com.iflytek.inputmethod.smart.api.entity;

import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;
import com.iflytek.inputmethod.smartengine.PinyinDisplayInfoPool;
import com.iflytek.inputmethod.smartengine.SmartResultPool;

import java.util.ArrayList;

public class SmartResultElement {
    /**
     * Static, so the copy and append methods serialize across all instances, not per element; a
     * zero-length array is used only as a monitor.
     */
    public static final byte[] LOCK = new byte[0];
    public ArrayList<ICandidateWord> candWords;
    /**
     * True while this element holds data the main-thread methods have not yet taken; those methods
     * do nothing while it is false.
     */
    public boolean copyTag;
    public int candCount;
    public int combCount;
    public ArrayList<String> combWords;
    public int combSelectPos;
    public int activeDisplayPos;
    public String inputSpell;
    public int cursorPos; // 输入材料面展示的光标的位置
    /**
     * volatile, so a read made outside LOCK sees the latest written value.
     */
    public volatile int sid;
    public long extraInfo;
    public PinyinDisplayInfo pinyinInfo;
    public int resultType;
    public ArrayList<ICandidateWord> cloudResults;
    public ArrayList<ICandidateWord> searchSceneResults;
    public boolean hasCloudResult;
    public CloudRequestStatus cloudStatus;
    public int composeStatus;
    public boolean expandResult;

    public int realCursorPos; // 实际输入的光标位置
    public PinyinDisplayInfo showInfo;
    /**
     * Starts empty and is not cleared by reset, so it keeps its last value until a copy overwrites
     * it.
     */
    public String sceneSearchContextStr = "";
    public String reSpellString; //需要重查的spell字符串
    public volatile String spellCorrection; //纠错信息

    public String tipPinyin;

    /**
     * The lists are created up front because the copy methods call addAll and clear on a target
     * without null checks.
     */
    public SmartResultElement() {
        candWords = new ArrayList<>();
        combWords = new ArrayList<>();
        cloudResults = new ArrayList<>();
        searchSceneResults = new ArrayList<>();
        cursorPos = -1;
        realCursorPos = -1;
        copyTag = true;
    }

    /**
     * Nulls pinyinInfo and showInfo and clears candWords without recycling anything, so callers
     * holding pooled objects must recycle them first. cloudResults, searchSceneResults, extraInfo,
     * sceneSearchContextStr, spellCorrection and copyTag are left as they are. The copy methods
     * overwrite those separately after calling reset.
     */
    public void reset() {
        if (candWords != null && !candWords.isEmpty()) {
            candWords.clear();
        }
        if (combWords != null && !combWords.isEmpty()) {
            combWords.clear();
        }
        expandResult = false;
        candCount = 0;
        combCount = 0;
        combSelectPos = -1;
        activeDisplayPos = 0;
        inputSpell = null;
        cursorPos = -1;
        sid = 0;
        pinyinInfo = null;
        resultType = 0;
        tipPinyin = null;
        hasCloudResult = false;
        cloudStatus = CloudRequestStatus.CLOUD_CANCEL;
        composeStatus = 0;
        realCursorPos = -1;
        showInfo = null;
        reSpellString = null;
    }

    /**
     * Candidate, comb and cloud lists are copied by reference per element. pinyinInfo and showInfo
     * instead get fresh objects from infoPool, filled by PinyinDisplayInfo.copyTo, so the target's
     * display info never aliases this element's. Display info the target held before is replaced,
     * not recycled, and copyTag is untouched on both sides.
     */
    public void copyTo(SmartResultElement re, PinyinDisplayInfoPool infoPool) {
        synchronized (LOCK) {
            re.reset();
            re.candCount = this.candCount;
            re.combCount = this.combCount;
            re.candWords.addAll(this.candWords);
            re.combWords.addAll(this.combWords);
            re.combSelectPos = this.combSelectPos;
            re.activeDisplayPos = this.activeDisplayPos;
            re.inputSpell = this.inputSpell;
            re.sceneSearchContextStr = this.sceneSearchContextStr;
            re.cursorPos = this.cursorPos;
            re.expandResult = this.expandResult;
            re.tipPinyin = this.tipPinyin;

            re.sid = this.sid;
            re.extraInfo = this.extraInfo;
            if (this.pinyinInfo != null) {
                PinyinDisplayInfo info = infoPool.obtain();
                this.pinyinInfo.copyTo(info);
                re.pinyinInfo = info;
            } else {
                re.pinyinInfo = null;
            }
            re.resultType = this.resultType;
            re.cloudResults.clear();
            re.cloudResults.addAll(this.cloudResults);
            re.searchSceneResults.clear();
            re.searchSceneResults.addAll(this.searchSceneResults);
            re.hasCloudResult = this.hasCloudResult;
            re.cloudStatus = this.cloudStatus;
            re.composeStatus = this.composeStatus;
            if (this.showInfo != null) {
                PinyinDisplayInfo info = infoPool.obtain();
                this.showInfo.copyTo(info);
                re.showInfo = info;
            } else {
                re.showInfo = null;
            }

            re.realCursorPos = this.realCursorPos;
            re.reSpellString = this.reSpellString;
            re.spellCorrection = this.spellCorrection;
        }
    }

    /**
     * No reset here, so the target keeps its local candidates, spelling and cursor state and only
     * its cloud-related fields are replaced.
     */
    public void cloudResultCopyTo(SmartResultElement re) {
        synchronized (LOCK) {
            re.hasCloudResult = this.hasCloudResult;
            re.cloudResults.clear();
            re.cloudResults.addAll(this.cloudResults);
            re.searchSceneResults.clear();
            re.searchSceneResults.addAll(this.searchSceneResults);
            re.cloudStatus = this.cloudStatus;
            re.resultType = this.resultType;
            re.spellCorrection = this.spellCorrection;
        }
    }

    //专门应对搜索SugOpen的场景，此处将combWords集成过去
    public SmartResult cloudResultCopyToWhenSearchSugOpen(SmartResultElement re) {
        // Fills the target like a partial copy, then may splice the first cloud word into it. It
        // returns the inserted SmartResult, or null when nothing was inserted.
        SmartResult suggestionCandWord = null;
        synchronized (LOCK) {
            re.reset();
            re.candWords.addAll(this.candWords);
            re.candCount = this.candCount;
            re.combWords.addAll(this.combWords);
            re.combCount = this.combCount;
            re.hasCloudResult = this.hasCloudResult;
            re.cloudResults.clear();
            re.cloudResults.addAll(this.cloudResults);
            re.searchSceneResults.clear();
            re.searchSceneResults.addAll(this.searchSceneResults);
            re.cloudStatus = this.cloudStatus;
            re.resultType = this.resultType;
            re.reSpellString = this.reSpellString;
            re.extraInfo = this.extraInfo;

            // Insertion needs CLOUD_HAS_DIFF_RESULT, which addCloudResult sets, and at least one
            // cloud result.
            if (CloudRequestStatus.CLOUD_HAS_DIFF_RESULT == this.cloudStatus
                    && this.cloudResults != null && !this.cloudResults.isEmpty()) {
                // The early return still leaves the target filled by the copy above.
                if (re.candWords.size() < 1) {
                    return null;
                }
                // Slot 1 is used only if it is past the end or does not already hold a cloud word,
                // so repeated calls do not stack suggestions. Example: local [A, B] becomes [A,
                // cloud, B] with candCount 2→3; if B is already a cloud word, nothing changes.
                if (re.candWords.size() == 1 || !SmartResultType.isCloudResult(re.candWords.get(1))) {
                    ICandidateWord candidateUnit = this.cloudResults.get(0);
                    suggestionCandWord = new SmartResult();
                    suggestionCandWord.setWord(candidateUnit.getWord());
                    // The flag is 0x01000000 | 0x30000000 = 0x31000000; getDecodeType reads that
                    // as DECODE_PINYIN and isCloudResult(int) returns true for it.
                    suggestionCandWord.setWordFlagInfo(SmartResultType.mergeCloud(
                            SmartResultType.DECODE_PINYIN,
                            SmartResultType.CLOUD_RESULT));
                    re.candWords.add(1, suggestionCandWord);
                    re.candCount++;
                }
            }
        }
        return suggestionCandWord;
    }

    /**
     * Each candidate is cast to SmartResult and copied into an object from resultPool, and display
     * info into objects from infoPool, so the target owns its own pooled objects. Any
     * non-SmartResult candidate makes the cast throw ClassCastException. The target's copyTag is
     * set so a later main-thread transfer from it proceeds.
     */
    public void copyToWithPoolWorkThread(SmartResultElement re,
            SmartResultPool resultPool,
            PinyinDisplayInfoPool infoPool, boolean clearSuggestionToken) {
        synchronized (LOCK) {
            // Only the first old candidate is type-checked before all of them are cast and
            // recycled, so the target's list must be all SmartResult or none.
            if (!clearSuggestionToken) {
                // 将目标中旧的候选和拼音信息回收到池中
                if (re.candCount > 0
                        && re.candWords.size() > 0
                        && re.candWords.get(0) instanceof SmartResult) {
                    SmartResult cw;
                    for (ICandidateWord candidate : re.candWords) {
                        cw = (SmartResult) candidate;
                        resultPool.recycle(cw);
                    }
                }
                PinyinDisplayInfo info = re.pinyinInfo;
                if (info != null) {
                    infoPool.recycle(info);
                }
                info = re.showInfo;
                if (info != null) {
                    infoPool.recycle(info);
                }
            }
            // reset must follow recycling, since it clears the list and nulls the references the
            // recycling reads.
            re.reset();
            re.candCount = this.candCount;
            re.combCount = this.combCount;
            SmartResult cw;
            for (ICandidateWord candidate : this.candWords) {
                cw = resultPool.obtain();
                ((SmartResult) candidate).copyTo(cw);
                re.candWords.add(cw);
            }
            re.combWords.addAll(this.combWords);
            re.combSelectPos = this.combSelectPos;
            re.activeDisplayPos = this.activeDisplayPos;
            re.inputSpell = this.inputSpell;
            re.sceneSearchContextStr = this.sceneSearchContextStr;
            re.cursorPos = this.cursorPos;
            re.expandResult = this.expandResult;
            re.tipPinyin = this.tipPinyin;

            re.sid = this.sid;
            if (this.pinyinInfo != null) {
                PinyinDisplayInfo info = infoPool.obtain();
                this.pinyinInfo.copyTo(info);
                re.pinyinInfo = info;
            } else {
                re.pinyinInfo = null;
            }
            re.resultType = this.resultType;
            re.cloudResults.clear();
            re.cloudResults.addAll(this.cloudResults);
            re.searchSceneResults.clear();
            re.searchSceneResults.addAll(this.searchSceneResults);
            re.hasCloudResult = this.hasCloudResult;
            re.cloudStatus = this.cloudStatus;
            re.composeStatus = this.composeStatus;
            re.extraInfo = this.extraInfo;
            if (this.showInfo != null) {
                PinyinDisplayInfo info = infoPool.obtain();
                this.showInfo.copyTo(info);
                re.showInfo = info;
            } else {
                re.showInfo = null;
            }
            re.realCursorPos = this.realCursorPos;
            re.copyTag = true;

            re.reSpellString = this.reSpellString;
            re.spellCorrection = this.spellCorrection;
        }
    }

    /**
     * Hands over rather than copies, and only once per copyTag. When the first candidate is a
     * SmartResult, the entries move to the target and this list is emptied with candCount 0,
     * leaving the pooled results one owner; otherwise the references are shared. pinyinInfo and
     * showInfo move the same way and are nulled here, while comb and cloud lists stay shared.
     */
    public void copyToWithPoolMainThread(SmartResultElement re, SmartResultPool resultPool,
            PinyinDisplayInfoPool infoPool, boolean clearSuggestionToken) {
        synchronized (LOCK) {
            if (copyTag) {
                if (!clearSuggestionToken) {
                    // 将目标中旧的候选和拼音信息回收到池中
                    if (re.candCount > 0
                            && re.candWords.size() > 0
                            && re.candWords.get(0) instanceof SmartResult) {
                        SmartResult cw;
                        for (ICandidateWord candidate : re.candWords) {
                            cw = (SmartResult) candidate;
                            resultPool.recycle(cw);
                        }
                    }
                    PinyinDisplayInfo info = re.pinyinInfo;
                    if (info != null) {
                        infoPool.recycle(info);
                    }
                    info = re.showInfo;
                    if (info != null) {
                        infoPool.recycle(info);
                    }
                }
                re.reset();
                re.candCount = this.candCount;
                re.combCount = this.combCount;
                // With candCount 0 the target keeps the empty list from reset, even if this list
                // still holds entries.
                if (this.candCount > 0) {
                    if (this.candWords.size() > 0 && this.candWords.get(0) instanceof SmartResult) {
                        re.candWords.addAll(this.candWords);
                        this.candWords.clear();
                        this.candCount = 0;
                    } else {
                        re.candWords.addAll(this.candWords);
                    }
                }
                re.combWords.addAll(this.combWords);
                re.combSelectPos = this.combSelectPos;
                re.activeDisplayPos = this.activeDisplayPos;
                re.inputSpell = this.inputSpell;
                re.sceneSearchContextStr = this.sceneSearchContextStr;
                re.cursorPos = this.cursorPos;
                re.expandResult = this.expandResult;
                re.tipPinyin = this.tipPinyin;

                re.sid = this.sid;
                re.extraInfo = this.extraInfo;
                if (this.pinyinInfo != null) {
                    re.pinyinInfo = this.pinyinInfo;
                    this.pinyinInfo = null;
                } else {
                    re.pinyinInfo = null;
                }
                re.resultType = this.resultType;
                re.cloudResults.clear();
                re.cloudResults.addAll(this.cloudResults);
                re.searchSceneResults.clear();
                re.searchSceneResults.addAll(this.searchSceneResults);
                re.hasCloudResult = this.hasCloudResult;
                re.cloudStatus = this.cloudStatus;
                re.composeStatus = this.composeStatus;
                if (this.showInfo != null) {
                    re.showInfo = this.showInfo;
                    this.showInfo = null;
                } else {
                    re.showInfo = null;
                }
                re.realCursorPos = this.realCursorPos;
                // Later main-thread transfers or appends from this element do nothing until
                // copyTag is set again, for example by copyToWithPoolWorkThread targeting it.
                copyTag = false;

                re.reSpellString = this.reSpellString;
                re.spellCorrection = this.spellCorrection;
            }
        }
    }

    /**
     * Appends the candidates after the first prflag to the target, which must already hold those
     * first prflag. Example: with 10 candidates and prflag 3, indices 3 to 9 are added. Nothing is
     * appended unless the list is longer than prflag.
     */
    public void appendToMainThread(SmartResultElement re, int prflag) {
        // Acts only while copyTag is set and clears it afterwards. Besides the appended
        // candidates, only candCount, combCount, sid, showInfo and realCursorPos reach the target.
        synchronized (LOCK) {
            if (copyTag) {
                re.candCount = this.candCount;
                re.combCount = this.combCount;
                // A list of length prflag or shorter appends nothing; prflag must not be negative,
                // or get throws.
                if (this.candCount > 0 && this.candWords.size() > prflag) {
                    ArrayList<ICandidateWord> candidates = new ArrayList<>();
                    int size = this.candWords.size();
                    for (int i = prflag; i < size; i++) {
                        candidates.add(this.candWords.get(i));
                    }
                    boolean hasPurple = false;
                    if (this.candWords.size() > 0 && this.candWords.get(
                            0) instanceof SmartResult) {
                        hasPurple = true;
                    }
                    re.candWords.addAll(candidates);
                    if (hasPurple) {
                        this.candWords.clear();
                        this.candCount = 0;
                    }
                }
                re.sid = this.sid;
                if (this.showInfo != null) {
                    re.showInfo = this.showInfo;
                    this.showInfo = null;
                } else {
                    re.showInfo = null;
                }
                re.realCursorPos = this.realCursorPos;
                copyTag = false;
            }
        }
    }

    /**
     * Replaces any existing cloud results with this single word rather than appending. It also
     * sets the status that cloudResultCopyToWhenSearchSugOpen checks before inserting.
     */
    public void addCloudResult(ICandidateWord candidateWord) {
        if (cloudResults == null) {
            cloudResults = new ArrayList<>();
        } else {
            cloudResults.clear();
        }
        cloudResults.add(candidateWord);
        this.hasCloudResult = true;
        this.cloudStatus = CloudRequestStatus.CLOUD_HAS_DIFF_RESULT;
    }

}
