/*
 * Adapts the iFlytek smart decoder to the app's InputEngine interface as a nine-key (T9) Chinese
 * pinyin engine. Each editing call (digit key, backspace, candidate or combination choice, segment
 * key) forwards to the SmartEngineManager singleton and keeps the returned GeneralProcessRet in
 * lastResult. It then decodes that result and rebuilds the shared fields pinyinDisplay, candidates
 * and combWords, which the getters report. init must run first: until it marks the engine
 * initialized, most calls return emptyResult or empty values. inputBuffer separately tracks the
 * typed digits for getEditText and is trimmed or reset by backspace, selection and clear.
 */
package app.iflytek;

import android.content.Context;
import android.util.Log;

import com.iflytek.depend.common.base.SmartEngineManager;
import com.iflytek.depend.common.pinyin.LayoutType;
import com.iflytek.inputmethod.smart.api.DecoderManager;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;


import dictionary.Dictionary;

import engine.Candidate;
import engine.CandidateSource;
import engine.InputState;
import engine.ComposingText;
import engine.CompositionResult;
import engine.EmptyComposing;
import engine.EngineListener;
import engine.EngineType;
import engine.InputEngine;


import engine.SelectResult;

import app.prefs.AppPreferences;


import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

/**
 * 九宫格 T9 输入引擎 - 基于讯飞输入法
 */
public final class IflytekT9Engine implements InputEngine {
    public final EngineType type = EngineType.T9;
    public final String engineName = "讯飞九键";
    /**
     * Set to true only in init, after the nine-key layout switch and decoder activation have both
     * succeeded. Every SDK-touching method checks it first, and destroy turns it back off.
     */
    public boolean initialized = false;
    /**
     * Replaced with a fresh list after each decode rather than mutated, so a list obtained earlier
     * from getCandidates keeps its old contents.
     */
    public List candidates = CollectionsKt.emptyList();
    /**
     * Normalised to "" whenever the decoder gives no display. An empty value means no composition,
     * and backspace and the selection methods test it that way.
     */
    public String pinyinDisplay = "";
    /**
     * Segment list from the latest decode; selectSegment uses its size as the upper bound for a
     * valid index.
     */
    public List combWords = CollectionsKt.emptyList();
    /**
     * Last SDK result, which getNextCandidates needs for paging; clear resets it to null so paging
     * returns an empty list until the next decode.
     */
    public GeneralProcessRet lastResult = null;
    // T9 输入缓冲区
    public final StringBuilder inputBuffer = new StringBuilder();

    @Override
    public EngineType getType() {
        return type;
    }

    @Override
    public String getName() {
        return engineName;
    }


    /**
     * Returns the current list reference, which stays empty until the first successful decode.
     */
    @Override
    public List getCandidates() {
        return candidates;
    }

    @Override
    public InputState getComposingInfo() {
        // Both ComposingText arguments get the same display string; an empty display is reported
        // as EmptyComposing instead.
        String displayInfo = pinyinDisplay;
        if (displayInfo.isEmpty()) {
            return EmptyComposing.INSTANCE;
        }
        return new ComposingText(displayInfo, displayInfo);
    }

    /**
     * 处理 T9 数字键
     * @param keyCode 字符码（'2' 到 '9'）
     * @return CompositionResult 输入更新后的结果
     */
    @Override
    public CompositionResult processKey(int keyCode) {
        if (!initialized) {
            return emptyResult();
        }

        // 字符码 50-57 对应字符 '2'-'9'
        if (keyCode >= 50 && keyCode <= 57) {
            return inputChar((char) keyCode);
        }

        // Any code outside 50..57, for example 49 ('1') or 48 ('0'), is ignored here without
        // touching the buffer or the SDK.
        return emptyResult();
    }

    /**
     * 输入字符并处理结果
     */
    public final CompositionResult inputChar(char c) {
        try {
            // The digit is recorded before the SDK call; inputBuffer is what getEditText reports,
            // independent of the decoder's pinyin display.
            inputBuffer.append(c);
            String toCommit = null;
            GeneralProcessRet result;
            SmartEngineManager engine;
            SmartResultElement decodeResult;
            // This guard is repeated before every SDK call; the thrown exception is caught below
            // and becomes emptyResult.
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();
            result = engine.inputKey(c);
            // Kept so a later getNextCandidates call pages from this exact decode state.
            lastResult = result;
            if (result != null) {
                // mToCommit is text the engine wants committed straight away; it is passed through
                // as the last CompositionResult argument, and null when the result is null.
                toCommit = result.mToCommit;
            }

            // 获取解码结果
            decodeResult = engine.getDecodeResult(result);

            // 更新待选项
            String displayInfo = "";
            // A null showInfo or a null display both end as "", so later length checks never see
            // null.
            if (decodeResult != null && decodeResult.showInfo != null) {
                displayInfo = decodeResult.showInfo.getPinyinDisplay();
                if (displayInfo == null) {
                    displayInfo = "";
                }
            }
            pinyinDisplay = displayInfo;

            List candList = CollectionsKt.emptyList();
            if (decodeResult != null && decodeResult.candWords != null) {
                // The size is only the initial ArrayList capacity; 10 is the fallback when the
                // source is not a Collection.
                int size = CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10);
                ArrayList candidateItems = new ArrayList(size);
                int index = 0;
                Iterator iterator = decodeResult.candWords.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Each SDK candidate is cast to ICandidateWord; a wrong element type throws,
                    // is caught below, and yields emptyResult.
                    String word = ((ICandidateWord) item).getWord();
                    if (word == null) {
                        word = "";
                    }
                    candidateItems.add(
                            new Candidate(
                                    word,
                                    null,
                                    decodeResult.candWords.size() - index,
                                    CandidateSource.SYSTEM
                            )
                    );

                    index = nextIndex;
                }
                candList = candidateItems;
            }
            candidates = candList;
            // combWords is copied into a new list so selectSegment bounds-checks against this
            // decode's segments.
            combWords = decodeResult != null && decodeResult.combWords != null
                    ? CollectionsKt.toList(decodeResult.combWords)
                    : CollectionsKt.emptyList();
            return new CompositionResult(
                    true,
                    pinyinDisplay,
                    candidates,
                    toCommit
            );
        } catch (Exception e) {
            // emptyResult reads the fields as they stand, so an exception part-way through returns
            // whatever display and candidates were already updated, with the flag false.
            Log.e("IflytekT9Engine", "Error processing char: " + c, e);
            return emptyResult();
        }
    }

    @Override
    public CompositionResult backspace() {
        if (!initialized) return emptyResult();

        try{
            // Captured before the SDK backspace, so the returned flag says whether a composition
            // existed before deletion; display "a" becoming "" still returns true.
            boolean hasPinyin = pinyinDisplay.length() > 0;
            int start_find = 0;
            String display = pinyinDisplay;
            // Scans for the first character at or above U+4E00. The loop ends at the length only when
            // the display contains no such Hanzi.
            while (start_find < display.length()) {
                // The comparison is against U+4E00, the first CJK unified ideograph.
                if(display.charAt(start_find) >='一'){
                    break;
                }
                start_find ++;
            }
            // 拼音显示中没有汉字时才删除缓冲区的最后一个字符
            if(start_find >= display.length() && inputBuffer.length() > 0)inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            if (!(IflytekEngineAdapter.sdkInitialized)) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }

            SmartEngineManager engine = SmartEngineManager.get();

            // The SDK backspace runs even when the local buffer was already empty or was left
            // unchanged above.
            GeneralProcessRet result = engine.backSpace();
            lastResult = result;
            SmartResultElement decodeResult = engine.getDecodeResult(result);


            String displayInfo = "";
            if (decodeResult != null && decodeResult.showInfo != null) {
                displayInfo = decodeResult.showInfo.getPinyinDisplay();
                if (displayInfo == null) {
                    displayInfo = "";
                }
            }
            pinyinDisplay = displayInfo;


            List candList = CollectionsKt.emptyList();
            if (decodeResult != null && decodeResult.candWords != null) {
                int size = CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10);
                ArrayList candidateItems = new ArrayList(size);
                int index = 0;
                for (Object item : decodeResult.candWords) {
                    int nextIndex = index + 1;
                    String word = ((ICandidateWord) item).getWord();
                    if (word == null) {
                        word = "";
                    }
                    candidateItems.add(new Candidate(word, null, decodeResult.candWords.size() - index, CandidateSource.SYSTEM));
                    index = nextIndex;
                }
                candList = candidateItems;
            }
            candidates = candList;

            combWords = decodeResult != null && decodeResult.combWords != null
                    ? CollectionsKt.toList(decodeResult.combWords)
                    : CollectionsKt.emptyList();

            // Backspace never commits text, so the commit slot is always null here.
            return new CompositionResult(hasPinyin, pinyinDisplay, candidates, null);
        }
        catch (Exception e) {
            Log.e("IflytekT9Engine", "Error on backspace", e);
            return emptyResult();
        }
    }

    /**
     * 获取后续候选词
     * @param start 起始位置
     * @param count 数量
     * @return 候选词列表
     */
    @Override
    public List getNextCandidates(int start, int count) {
        // Without a prior decode there is nothing to page from, so an empty list is returned
        // before any SDK call.
        if (!(initialized) || lastResult == null) {
            return CollectionsKt.emptyList();
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // start and count go to the SDK unchanged; the list it returns is then trimmed locally
            // as well.
            SmartResultElement nextResult = engine.getNextDecodeResult(lastResult, start, count);
            ArrayList candWords = nextResult != null ? nextResult.candWords : null;
            if (candWords == null) {
                return CollectionsKt.emptyList();
            }
            // Only a warning; the drop below then yields an empty list rather than failing.
            if (candWords.size() < start) {
                Log.w("IflytekT9Engine", "getNextCandidates: SDK returned " + candWords.size() + " candidates, less than begin=" + start);
            }
            // 跳过前 start 个候选词
            Iterable remaining = CollectionsKt.drop(candWords, start);
            // Trace: start 5 and an SDK list of 8 leave 3 remaining items to convert.
            ArrayList resCands = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
            int id = 0;
            for (Object item : remaining) {
                int index3 = id + 1;
                String word = ((ICandidateWord) item).getWord();
                if (word == null) {
                    word = "";
                }
                resCands.add(new Candidate(
                        word,
                        null,
                        count - id,
                        CandidateSource.SYSTEM
                ));
                id = index3;
            }
            return resCands;
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error getting next candidates: begin=" + start + ", count=" + count, e);
        }
        // Reached only after an exception was logged above.
        return CollectionsKt.emptyList();
    }

    @Override
    public SelectResult selectCandidateWithResult(int index, String string) {
        // Only negative indexes are rejected here; an index past the candidate list goes to
        // chooseCand as is.
        if (!(initialized) || index < 0) {
            Log.w("IflytekT9Engine", "selectCandidateWithResult: invalid state, isInit=" + initialized + ", index=" + index);
            return new SelectResult("", Boolean.FALSE);
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            SmartEngineManager engine = SmartEngineManager.get();
            GeneralProcessRet process = engine.chooseCand(index);
            // Replaces the paging state, so getNextCandidates afterwards pages the decode that
            // follows this choice.
            lastResult = process;
            SmartResultElement decodeResult = engine.getDecodeResult(process);
            String displayInfo = null;
            if (decodeResult != null && decodeResult.showInfo != null) {
                 displayInfo = decodeResult.showInfo.getPinyinDisplay();
            }
            pinyinDisplay = (displayInfo == null) ? "" : displayInfo;
            List decodeCandidates = CollectionsKt.emptyList();
            if (decodeResult != null && decodeResult.candWords != null) {
                int size = CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10);
                ArrayList candidate_item = new ArrayList(size);
                int id = 0;
                for (Object item : decodeResult.candWords) {
                    int index3 = id + 1;

                    String word = ((ICandidateWord) item).getWord();
                    if (word == null) {
                        word = "";
                    }
                    candidate_item.add(
                            new Candidate(word, null, decodeResult.candWords.size() - id, CandidateSource.SYSTEM)
                    );
                    id = index3;
                }
                decodeCandidates = candidate_item;
            }
            candidates = decodeCandidates;
            List decodeCombWords = CollectionsKt.emptyList();
            if (decodeResult != null) {
                ArrayList<String> combWords = decodeResult.combWords;
                if(combWords != null)
                    decodeCombWords = CollectionsKt.toList(combWords);
            }
            combWords =  decodeCombWords;
            String toCommit = process != null ? process.mToCommit : null;
            String mTocommit = (toCommit == null) ? "" : toCommit;
            // SDK commit text wins. The buffer is cleared only when the display is now empty,
            // meaning the whole composition was consumed; a partial choice keeps the typed digits.
            if (mTocommit.length() > 0) {
                if (pinyinDisplay.length() == 0) {
                    inputBuffer.setLength(0);
                }
                return new SelectResult(mTocommit, Boolean.TRUE);
            }
            // With no SDK commit text but an emptied display, the caller's own string is reported
            // as committed; the buffer is not cleared on this branch.
            if (string.length() > 0 && pinyinDisplay.length() == 0) {
                return new SelectResult(string, Boolean.TRUE);
            }
            // A partial choice that leaves pinyin to convert, for example, returns "" with FALSE.
            return new SelectResult("", Boolean.FALSE);
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error in selectCandidateWithResult at index: " + index, e);
            return new SelectResult("", Boolean.FALSE);
        }
    }

    @Override
    public String selectCandidate(int index) {
        if (!initialized || index < 0) {
            Log.w("IflytekT9Engine", "selectCandidate: invalid state, isInit=" + initialized + ", index=" + index);
            return "";
        }
        try{
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            SmartEngineManager engine = SmartEngineManager.get();
            GeneralProcessRet result = engine.chooseCand(index);
            // Null results and null commit text both become "", so the return value is never null.
            String committedText = result != null && result.mToCommit != null
                    ? result.mToCommit
                    : "";
            lastResult = result;
            SmartResultElement decodeResult = engine.getDecodeResult(result);
            String displayInfo = decodeResult != null && decodeResult.showInfo != null
                    ? decodeResult.showInfo.getPinyinDisplay()
                    : null;
            pinyinDisplay = displayInfo == null ? "" : displayInfo;
            List decodeCandidates = CollectionsKt.emptyList();
            if (decodeResult != null && decodeResult.candWords != null) {
                int size = CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10);
                ArrayList candidate_item = new ArrayList(size);
                int id = 0;
                for (Object item : decodeResult.candWords) {
                    int index3 = id + 1;

                    String word = ((ICandidateWord) item).getWord();
                    if (word == null) {
                        word = "";
                    }
                    candidate_item.add(new Candidate(word, null, decodeResult.candWords.size() - id, CandidateSource.SYSTEM));
                    id = index3;
                }
                decodeCandidates = candidate_item;
            }
            candidates = decodeCandidates;
            List decodeCombWords = CollectionsKt.emptyList();
            if (decodeResult != null) {
                ArrayList<String> combWords = decodeResult.combWords;
                if(combWords != null)
                    decodeCombWords = CollectionsKt.toList(combWords);
            }
            combWords =  decodeCombWords;
            // Same rule as in selectCandidateWithResult: commit text plus an empty display ends
            // the composition and resets the digit buffer.
            if (committedText.length() > 0 && pinyinDisplay.length() == 0) {
                inputBuffer.setLength(0);
            }
            // Can be "" when the choice only converted part of the input.
            return committedText;
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error selecting candidate at index: " + index, e);
            return "";
        }
    }

    @Override
    public String getEditText() {
        // Reports the locally tracked digits, not the decoder's pinyin display.
        return inputBuffer.toString();
    }

    @Override
    public void clear() {
        try {
            // The SDK is cleared only when both flags allow; the local reset below always runs,
            // even if clearInput throws.
            if (initialized && IflytekEngineAdapter.sdkInitialized) {
                SmartEngineManager.get().clearInput();
            }
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error clearing input", e);
        }

        pinyinDisplay = "";
        candidates = CollectionsKt.emptyList();
        combWords = CollectionsKt.emptyList();
        inputBuffer.setLength(0);
        lastResult = null;
    }

    @Override
    public CompositionResult updateComposition(String toCompute) {
        // Returns emptyResult for an empty string or an uninitialised engine without touching the
        // buffer.
        if (!initialized || toCompute.length() == 0) {
            return emptyResult();
        }
        CompositionResult result = emptyResult();
        // Adds to the current composition without clearing it first; non-digit characters are
        // skipped, so "9a4" feeds '9' then '4', and the last inputChar result is returned.
        for (int i = 0; i < toCompute.length(); i++) {
            char c = toCompute.charAt(i);
            if (c >= 50 && c <= 57) {
                result = inputChar(c);
            }
        }
        return result;
    }

    @Override
    public CompositionResult setRawInput(String newRawInput) {
        // Delegates to the InputEngine default implementation.
        return InputEngine.super.setRawInput(newRawInput);
    }

    @Override
    public void setDictionary(Dictionary dictionary) {

    }

    /**
     * 选择组合词
     * @param index 组合词的索引
     * @return CompositionResult
     */
    @Override
    public CompositionResult selectSegment(int index) {
        // Bounded by the segments of the last decode, so a stale or out-of-range index never
        // reaches chooseComb.
        if (!initialized || index < 0 || index >= combWords.size()) {
            return emptyResult();
        }

        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Choosing a segment changes the decode but commits nothing, so the result's commit
            // slot is null.
            GeneralProcessRet result = engine.chooseComb(index);
            lastResult = result;

            SmartResultElement decodeResult = engine.getDecodeResult(result);
            String displayInfo = decodeResult != null && decodeResult.showInfo != null
                    ? decodeResult.showInfo.getPinyinDisplay()
                    : null;
            pinyinDisplay = displayInfo == null ? "" : displayInfo;

            List decodeCandidates = CollectionsKt.emptyList();
            if (decodeResult != null && decodeResult.candWords != null) {
                int size = CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10);
                ArrayList candidate_item = new ArrayList(size);
                int id = 0;
                for (Object item : decodeResult.candWords) {
                    int index3 = id + 1;

                    String word = ((ICandidateWord) item).getWord();
                    if (word == null) {
                        word = "";
                    }
                    candidate_item.add(new Candidate(word, null, decodeResult.candWords.size() - id, CandidateSource.SYSTEM));
                    id = index3;
                }
                decodeCandidates = candidate_item;
            }
            candidates = decodeCandidates;
            List decodeCombWords = CollectionsKt.emptyList();
            if (decodeResult != null) {
                ArrayList<String> combWords = decodeResult.combWords;
                if(combWords != null)
                    decodeCombWords = CollectionsKt.toList(combWords);
            }
            combWords =  decodeCombWords;
            return new CompositionResult(true, pinyinDisplay, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error selecting pinyin segment at index: " + index, e);
            return emptyResult();
        }
    }

    @Override
    public void destroy() {
        // clear runs while initialized is still true, so the SDK input is cleared too.
        clear();
        initialized = false;
    }

    @Override
    public CompositionResult inputSegmentKey() {
        if (!initialized) {
            return emptyResult();
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Sends an apostrophe as a pinyin separator to the SDK; it is not added to
            // inputBuffer, so getEditText does not show it.
            GeneralProcessRet result = engine.inputKey('\'');
            lastResult = result;
            SmartResultElement decodeResult = engine.getDecodeResult(result);
            String displayInfo = decodeResult != null && decodeResult.showInfo != null
                    ? decodeResult.showInfo.getPinyinDisplay() : null;
            pinyinDisplay = displayInfo == null ? "" : displayInfo;

            List decodeCandidates = CollectionsKt.emptyList();
            if (decodeResult != null && decodeResult.candWords != null) {
                int size = CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10);
                ArrayList cands = new ArrayList(size);
                int id = 0;
                for (Object item : decodeResult.candWords) {
                    int index3 = id + 1;
                    String word = ((ICandidateWord) item).getWord();
                    if (word == null) word = "";
                    cands.add(new Candidate(word, null, decodeResult.candWords.size() - id, CandidateSource.SYSTEM));
                    id = index3;
                }
                decodeCandidates = cands;
            }
            candidates = decodeCandidates;

            List decodeCombwords = CollectionsKt.emptyList();
            if (decodeResult != null) {
                ArrayList<String> combWords = decodeResult.combWords;
                if (combWords != null)
                    decodeCombwords = CollectionsKt.toList(combWords);
            }
            combWords = decodeCombwords;
            // Returns true with the refreshed display and candidates and nothing to commit.
            return new CompositionResult(true, pinyinDisplay, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error inputting segmentation key", e);
            return emptyResult();
        }
    }

    /**
     * 获取当前的组合词列表
     * @return List[String] 组合词列表
     */
    @Override
    public List getCombWords() {
        // Returns the list built from the latest decode; it stays empty before the first one or
        // after clear.
        return combWords;
    }

    @Override
    public void init(Context context, EngineListener listener) {
        // The SDK is initialised only once; if that fails the method returns and the engine stays
        // uninitialised.
        if(!IflytekEngineAdapter.sdkInitialized){
            if(!IflytekEngineAdapter.initialize(context)) {
                Log.e("IflytekT9Engine", "Failed to initialize Iflytek SDK");
                return;
            }
        }
        try {
            // Switches the shared pinyin engine to the Chinese nine-key layout before the decoder
            // is activated.
            IflytekEngineAdapter.getPinyinEngine().switchLayout(LayoutType.INPUT_TYPE_CN_9);
            IflytekEngineAdapter.activateDecoder();
            // Set only after the layout switch and activation succeed; if either throws, the catch
            // below leaves the engine uninitialised.
            initialized = true;
            // Fuzzy-pinyin rules from preferences are pushed to both the pinyin engine and the
            // decoder manager; a failure from here on is logged but initialized stays true.
            IflytekEngineAdapter.getPinyinEngine().setFuzzyRules(AppPreferences.getFuzzyPinyinRules());
            DecoderManager decoderManager = null;
            if (IflytekEngineAdapter.sdkInitialized) {
                try {
                    decoderManager = SmartEngineManager.get().smartEngine.getDecoderManager();
                } catch (Exception e) {
                    Log.e("IflytekEngineAdapter", "Error getting DecoderManager", e);
                }
            }

            // decoderManager is null when getDecoderManager threw, and then only the pinyin engine
            // gets the rules.
            if (decoderManager != null) {
                decoderManager.setFuzzyRules(AppPreferences.getFuzzyPinyinRules());
            }
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error initializing T9 engine", e);
        }
    }

    @Override
    public void setFuzzyRules(int rules) {
        // Ignored before init, so rules set earlier take effect only through the preferences that
        // init reads.
        if (!initialized) return;
        try {
            // 通过拼音引擎和解码管理器设置模糊规则
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            SmartEngineManager.get().getPinyinEngine().setFuzzyRules(rules);
            DecoderManager decoderManager = null;
            if (IflytekEngineAdapter.sdkInitialized) {
                try {
                    decoderManager = SmartEngineManager.get().smartEngine.getDecoderManager();
                } catch (Exception e) {
                    Log.e("IflytekEngineAdapter", "Error getting DecoderManager", e);
                }
            }

            // Both the pinyin engine and the decoder manager receive the same rules value.
            if (decoderManager != null) {
                decoderManager.setFuzzyRules(rules);
            }
        } catch (Exception e) {
            Log.e("IflytekT9Engine", "Error setting fuzzy rules", e);
        }
    }

    /**
     * Carries the current display and candidates with the flag false, so callers keep showing the
     * existing state for rejected input and after errors.
     */
    public final CompositionResult emptyResult() {
        return new CompositionResult(false, pinyinDisplay, candidates, null);
    }

}
