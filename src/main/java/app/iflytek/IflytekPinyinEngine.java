/*
 * Adapts the SDK's smart pinyin decoder to the app's InputEngine contract. init starts the SDK
 * through IflytekEngineAdapter, then applies the saved shuangpin scheme and fuzzy rules from
 * AppPreferences. Each editing call (key, backspace, candidate or segment pick, separator) sends
 * one action to SmartEngineManager, stores the returned GeneralProcessRet in lastResult, decodes
 * it and replaces the shared pinyinDisplay, candidates and combWords fields that the getters and
 * emptyResult read. getNextCandidates pages from lastResult, so it returns nothing until one of
 * those calls has run. SDK errors are logged and turned into empty results rather than thrown.
 */
package app.iflytek;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import com.iflytek.depend.common.base.SmartEngineManager;
import com.iflytek.depend.common.pinyin.IPinYinEngine;
import com.iflytek.depend.common.pinyin.LayoutType;
import com.iflytek.depend.common.pinyin.ShuangPinType;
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
import shuangpin.ShuangpinScheme;

import engine.SelectResult;

import app.prefs.AppPreferences;
import app.prefs.FuzzyPinyinRule;


import java.util.ArrayList;
import java.util.List;

/**
 * 科大讯飞拼音输入引擎
 * 
 * 使用科大讯飞智能引擎SDK实现拼音输入功能。
 */
public final class IflytekPinyinEngine implements InputEngine {
    /**
     * getType and getName return these two fields unchanged.
     */
    public final EngineType engineType = EngineType.PINYIN;
    public final String name = "讯飞拼音";
    /**
     * Set only after the layout switch and decoder activation in init succeed, and cleared by
     * destroy; while it is false the SDK-facing methods return empty results or do nothing.
     */
    public boolean initialized;
    
    /**
     * Composing pinyin from the latest decode; every decode maps a missing value to an empty
     * string, so backspace and getComposingInfo can call length() on it directly.
     */
    public String pinyinDisplay = "";
    /**
     * Candidates from the latest decode, returned by getCandidates and reused by emptyResult, so a
     * rejected or failed call leaves the previous list in place.
     */
    public List<Candidate> candidates = CollectionsKt.emptyList();
    /**
     * Segment choices from the latest decode; selectSegment bounds its index against this list.
     */
    public List<String> combWords = CollectionsKt.emptyList();
    
    // 保存最后的结果,用于获取更多候选词等操作
    public GeneralProcessRet lastResult;
    
    // 当前使用的中文布局类型
    public LayoutType layoutType;

    /**
     * Returns without setting initialized when the adapter was not set up and cannot be set up
     * now. The flag is set right after the decoder is activated and before the shuangpin and fuzzy
     * steps, because applyShuangPinType and applyFuzzyRules return at once while it is false.
     */
    @Override
    public void init(@NonNull Context context, @NonNull EngineListener listener) {
        if (!IflytekEngineAdapter.sdkInitialized && !IflytekEngineAdapter.initialize(context)) {
            Log.e("IflytekPinyinEngine", "Failed to initialize Iflytek SDK");
            return;
        }
        
        try {
            // The 26-key Chinese layout is the only layout this code selects, and it is stored in
            // layoutType.
            layoutType = LayoutType.INPUT_TYPE_CN_26;
            
            IflytekEngineAdapter.getPinyinEngine().switchLayout(layoutType);
            
            IflytekEngineAdapter.activateDecoder();
            initialized = true;

            // Apply saved shuangpin type (and its scheme variant) if enabled.
            final ShuangPinType shuangPinType;
            // Shuangpin applies only when the saved switch is on; otherwise, including when prefs
            // is null, SHUANGPIN_CLOSE is sent to the SDK.
            if (AppPreferences.prefs != null && AppPreferences.prefs.getBoolean("shuangpin_enabled", false)) {
                ShuangpinScheme scheme;
                try {
                    String schemeName = AppPreferences.prefs != null ? AppPreferences.prefs.getString("shuangpin_scheme", ShuangpinScheme.XIAOHE.name()) : null;
                    scheme = ShuangpinScheme.valueOf(schemeName != null ? schemeName : ShuangpinScheme.XIAOHE.name());
                } catch (Exception e) {
                    // valueOf throws IllegalArgumentException for a stored name that matches no
                    // constant, so an unknown name falls back to XIAOHE.
                    scheme = ShuangpinScheme.XIAOHE;
                }

            // The mapping is by ordinal, that is by declaration position in ShuangpinScheme, so
            // reordering its constants changes which SDK type a saved scheme selects. Ordinal 3,
            // for example, selects SHUANGPIN_XIAOHE_SHUANGPIN.
            switch (scheme.ordinal()) {
                case 0: {
                    shuangPinType = ShuangPinType.SHUANGPIN_ZHINENG_ABC;
                    break;
                }
                case 1: {
                    shuangPinType = ShuangPinType.SHUANGPIN_WEIRUAN_SHUANGPIN;
                    break;
                }
                case 2: {
                    shuangPinType = ShuangPinType.SHUANGPIN_PINYIN_JIAJIA;
                    break;
                }
                case 3: {
                    shuangPinType = ShuangPinType.SHUANGPIN_XIAOHE_SHUANGPIN;
                    break;
                }
                case 4: {
                    shuangPinType = ShuangPinType.SHUANGPIN_ZIGUANG_SHUANGPIN;
                    break;
                }
                case 5: {
                    shuangPinType = ShuangPinType.SHUANGPIN_ZIRANMA;
                    break;
                }
                case 6: {
                    shuangPinType = ShuangPinType.SHUANGPIN_SOUGOU_SHUANGPIN;
                    break;
                }
                default: {
                    // An ordinal above 6 throws here; the outer catch logs it, so neither the
                    // shuangpin type nor the fuzzy rules get applied, while initialized is already
                    // true.
                    throw new NoWhenBranchMatchedException();
                }
            }

            } else {
                shuangPinType = ShuangPinType.SHUANGPIN_CLOSE;
            }
            this.applyShuangPinType(shuangPinType);

            // 迁移旧的 fuzzy_pinyin_enabled boolean 到新的 fuzzy_pinyin_rules int
            int rules = 0;
            if (AppPreferences.prefs != null) {
                // A stored legacy boolean takes precedence: true becomes LEGACY_ENABLED_RULES and
                // false becomes 0. The int is written and the boolean removed in one edit, so the
                // migration runs once and later starts take the else branch.
                if (AppPreferences.prefs.contains("fuzzy_pinyin_enabled")) {
                    boolean wasEnabled = AppPreferences.prefs.getBoolean("fuzzy_pinyin_enabled", false);
                    if (wasEnabled) rules = FuzzyPinyinRule.LEGACY_ENABLED_RULES;
                    AppPreferences.prefs.edit()
                        .putInt("fuzzy_pinyin_rules", rules)
                        .remove("fuzzy_pinyin_enabled")
                        .apply();
                } else {
                    // With no stored int the rules default to 0; when prefs is null the rules also
                    // stay 0.
                    rules = AppPreferences.prefs.getInt("fuzzy_pinyin_rules", 0);
                }
            }
            this.applyFuzzyRules(rules);
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error initializing pinyin engine", e);
        }
    }

    /**
     * The int code is cast to a char, so only values up to 0xFFFF pass through intact; 0x1F600,
     * for instance, arrives at the SDK as 0xF600.
     */
    @Override
    @NonNull
    public CompositionResult processKey(int code) {
        if (initialized) {
            return inputChar((char) code);
        }

        // Engine not initialized, return empty result
        Log.w("IflytekPinyinEngine", "onKeyInput: engine not initialized, returning emptyResult");
        return emptyResult();
    }
    
    @Override
    @NonNull
    public CompositionResult updateComposition(@NonNull String text) {
        // An empty string or an uninitialized engine yields emptyResult, which reports the current
        // display and candidates with the flag false.
        if (!initialized || text.length() == 0) {
            return emptyResult();
        }

        CompositionResult lastResult = emptyResult();
        // Characters go to the SDK one at a time and only the last call's result is returned, so
        // commit text produced by an earlier character is not part of it. For "ni" the returned
        // result reflects the state after 'i'.
        for (int i = 0, length = text.length(); i < length; ++i) {
            char c = text.charAt(i);
            lastResult = this.inputChar(c);
        }

        return lastResult;
    }

    /**
     * Sends one character to the SDK and rebuilds pinyinDisplay, candidates and combWords from the
     * decoded result. The SDK's mToCommit, possibly null, becomes the commit text of the returned
     * result. Any exception is logged and turned into emptyResult, including the one thrown when
     * the adapter reports the SDK is not set up.
     */
    public CompositionResult inputChar(char c) {
        try {
            SharedPreferences sp = AppPreferences.prefs;
            boolean isUseTraditional = sp != null && sp.getBoolean("traditional_chinese_enabled", false);
            
            SmartEngineManager engine;
            if (!IflytekEngineAdapter.sdkInitialized) {
                // Thrown only to reach the outer catch, which logs it and returns emptyResult.
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();
            
            // 调用SDK输入字符
            GeneralProcessRet result = engine.inputKey(c);
            // Kept so getNextCandidates can page from this result.
            lastResult = result;
            
            // 获取转换结果
            String preCommit = result != null ? result.mToCommit : null;
            
            // 获取拼音显示和候选词
            SmartResultElement processResult = engine.getDecodeResult(result);
            pinyinDisplay = processResult != null && processResult.showInfo != null ? processResult.showInfo.getPinyinDisplay() : null;
            // A missing display becomes an empty string, so the length() calls in backspace and
            // getComposingInfo never see null.
            if (pinyinDisplay == null) {
                pinyinDisplay = "";
            }
            try {
                if (processResult != null && processResult.candWords != null) {
                    // collectionSizeOrDefault uses the list size as the initial capacity, falling
                    // back to 10 only for an iterable that is not a collection.
                    ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processResult.candWords, 10));
                    int index = 0;
                    for (ICandidateWord candWord : processResult.candWords) {
                        String string = candWord.getWord();
                        // Priority counts down from the list size, which keeps the SDK's order:
                        // with three words the first gets 3, the second 2, the last 1. A null word
                        // becomes an empty string.
                        list.add(new Candidate(string != null ? string : "", null, processResult.candWords.size() - index, CandidateSource.SYSTEM));
                        index++;
                    }
                    candidates = list;
                } else {
                    candidates = CollectionsKt.emptyList();
                }
                
                // toList builds a separate list, so getCombWords returns this snapshot of the
                // segments.
                combWords = processResult != null && processResult.combWords != null ? CollectionsKt.toList(processResult.combWords) : CollectionsKt.emptyList();
                
                if (Log.isLoggable("IflytekPinyinEngine", Log.DEBUG)) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs != null && prefs.getBoolean("traditional_chinese_enabled", false) && !candidates.isEmpty()) {
                        CollectionsKt.joinToString(CollectionsKt.take(candidates, 5), ", ", "", "", -1, "...", candidate -> String.valueOf(candidate));
                    }
                }
                candidates.size();
                
                // The flag is true here and false in emptyResult, whether or not any candidates
                // came back.
                return new CompositionResult(true, pinyinDisplay, candidates, preCommit);
            } catch (Exception e) {
                Log.e("IflytekPinyinEngine", "Error processing char: " + c, e);
                return this.emptyResult();
            }
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error processing char: " + c, e);
            return emptyResult();
        }
    }
    
    /**
     * The SDK buffer is cleared only when both this engine and the adapter are set up, but the
     * local state below is reset in every case, so clear also resets an engine that never finished
     * starting.
     */
    @Override
    public void clear() {
        if (initialized) {
            try {
                if (IflytekEngineAdapter.sdkInitialized) {
                    SmartEngineManager.get().clearInput();
                }
            } catch (Exception e) {
                Log.e("IflytekPinyinEngine", "Error clearing input", e);
            }
        }
        
        pinyinDisplay = "";
        candidates = CollectionsKt.emptyList();
        // Without lastResult, getNextCandidates returns an empty list until the next key or
        // selection.
        lastResult = null;
        combWords = CollectionsKt.emptyList();
    }
    
    @Override
    @NonNull
    public CompositionResult setRawInput(@NonNull String newRawInput) {
        // Delegates to the InputEngine default; this engine adds no handling of its own.
        return InputEngine.super.setRawInput(newRawInput);
    }

    /**
     * Apply fuzzy rules to the SDK.
     */
    @Override
    public void setFuzzyRules(int rules) {
        // Goes through applyFuzzyRules, so rules set before init succeeds are dropped, not held
        // for later.
        applyFuzzyRules(rules);
    }

    /**
     * The rules value is passed unchanged to both the pinyin engine and the decoder manager. A
     * failure to look up the decoder manager is logged on its own and does not undo the setting
     * already made on the pinyin engine.
     */
    public void applyFuzzyRules(int rules) {
        if (!initialized) return;
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            IPinYinEngine pinYinEngine = SmartEngineManager.get().getPinyinEngine();
            pinYinEngine.setFuzzyRules(rules);

            // The decoder manager keeps its own copy of the rules.
            DecoderManager pinyinManager = null;
            if (IflytekEngineAdapter.sdkInitialized) {
                try {
                    pinyinManager = SmartEngineManager.get().smartEngine.getDecoderManager();
                } catch (Exception e2) {
                    Log.e("IflytekEngineAdapter", "Error getting DecoderManager", e2);
                }
            }
            if (pinyinManager != null) {
                pinyinManager.setFuzzyRules(rules);
            }
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error setting fuzzy rules", e);
        }
    }

    /**
     * Does nothing before init completes; SDK errors are only logged, so the caller gets no signal
     * that the type was not applied.
     */
    public void applyShuangPinType(ShuangPinType type) {
        if (!this.initialized) {
            return;
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            IPinYinEngine pinYinEngine = SmartEngineManager.get().getPinyinEngine();
            pinYinEngine.updateShuangPinType(type);
            type.toString();
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error setting shuangpin type", e);
        }
    }

    @Override
    public void destroy() {
        // clear runs before the flag is dropped, because clear only reaches the SDK while
        // initialized is true.
        clear();
        // Later SDK-facing calls return empty results; a new init can set the flag again.
        initialized = false;
    }

    @Override
    public void setDictionary(@NonNull Dictionary dictionary) {
        // Dictionaries are not used by this engine.
    }
    
    @Override
    @NonNull
    public EngineType getType() {
        return engineType;
    }
    
    @Override
    @NonNull
    public List<Candidate> getCandidates() {
        // Returns the field itself, which each decode replaces with a new list rather than
        // modifying.
        return candidates;
    }
    
    @Override
    @NonNull
    public String getName() {
        return name;
    }

    @Override
    @NonNull
    public List<Candidate> getNextCandidates(int begin, int count) {
        // Paging needs a previous SDK result; before any input, or after clear or destroy, there
        // is none and the list is empty.
        if (!initialized || lastResult == null) {
            return CollectionsKt.emptyList();
        }

        try {
            SmartEngineManager engine;
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();
            // The SDK decodes again from lastResult with begin and count, and the first begin
            // entries of what it returns are then dropped below.
            SmartResultElement processResult = engine.getNextDecodeResult(lastResult, begin, count);
            ArrayList<ICandidateWord> candWords = processResult != null ? processResult.candWords : null;
            if (candWords == null) {
                return CollectionsKt.emptyList();
            }
            // When the SDK returns fewer than begin words, drop leaves nothing, so an empty list
            // comes back after this warning.
            if (candWords.size() < begin) {
                Log.w("IflytekPinyinEngine", "getNextCandidates: SDK returned " + candWords.size() + " candidates, less than begin=" + begin);
            }
            // With begin 2 and five returned words, only the third to fifth words remain.
            Iterable<ICandidateWord> remaining = CollectionsKt.drop(candWords, begin);
            ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
            int i = 0;
            for (ICandidateWord candWord : remaining) {
                String word = candWord.getWord();
                // Priority counts down from count, not from the number of remaining words: with
                // count 5 and three words left the priorities are 5, 4 and 3.
                list.add(new Candidate(word != null ? word : "", null, count - i, CandidateSource.SYSTEM));
                i++;
            }
            return list;
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error getting next candidates: begin=" + begin + ", count=" + count, e);
            return CollectionsKt.emptyList();
        }
    }
    
    /**
     * Negative indexes are refused here; the upper bound is left to the SDK's chooseCand. On
     * success the result is the SDK's mToCommit, or an empty string when it is null, and the
     * shared fields are rebuilt from the new decode as in inputChar.
     */
    @Override
    @NonNull
    public String selectCandidate(int index) {
        if (!initialized || index < 0) {
            Log.w("IflytekPinyinEngine", "selectCandidate: invalid state, isInit=" + initialized + ", index=" + index);
            return "";
        }
        
        try {
            SmartEngineManager engine;
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();
            GeneralProcessRet result = engine.chooseCand(index);
            String toCommit = result != null ? result.mToCommit : null;
            toCommit = toCommit != null ? toCommit : "";
            // Replaced by the post-choice result, so getNextCandidates pages from the state after
            // this selection.
            lastResult = result;
            
            // 获取选择后的候选词和拼音显示
            SmartResultElement processResult = engine.getDecodeResult(result);
            pinyinDisplay = processResult != null && processResult.showInfo != null ? processResult.showInfo.getPinyinDisplay() : null;
            if (pinyinDisplay == null) {
                pinyinDisplay = "";
            }
            if (processResult != null && processResult.candWords != null) {
                ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processResult.candWords, 10));
                int position = 0;
                for (ICandidateWord candWord : processResult.candWords) {
                    String string = candWord.getWord();
                    list.add(new Candidate(string != null ? string : "", null, processResult.candWords.size() - position, CandidateSource.SYSTEM));
                    position++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }
            combWords = processResult != null && processResult.combWords != null ? CollectionsKt.toList(processResult.combWords) : CollectionsKt.emptyList();
            return toCommit;
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error selecting candidate at index: " + index, e);
            return "";
        }
    }

    /**
     * Works like selectCandidate but decides what to commit: the SDK's text if it has any;
     * otherwise rawInput when it is non-empty and the display is now empty; otherwise nothing,
     * with the flag false. An empty mToCommit with rawInput "abc" and an emptied display gives
     * SelectResult("abc", true).
     */
    @Override
    @NonNull
    public SelectResult selectCandidateWithResult(int index, @NonNull String rawInput) {
        if (this.initialized && index >= 0) {
            try {
                SmartEngineManager engine;
                if (!IflytekEngineAdapter.sdkInitialized) {
                    throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
                }
                engine = SmartEngineManager.get();
                GeneralProcessRet result = engine.chooseCand(index);
                lastResult = result;
                SmartResultElement processResult = engine.getDecodeResult(result);
                pinyinDisplay = processResult != null && processResult.showInfo != null ? processResult.showInfo.getPinyinDisplay() : null;
                if (pinyinDisplay == null) {
                    pinyinDisplay = "";
                }
                if (processResult != null && processResult.candWords != null) {
                    ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processResult.candWords, 10));
                    int position = 0;
                    for (ICandidateWord candWord : processResult.candWords) {
                        String string = candWord.getWord();
                        list.add(new Candidate(string != null ? string : "", null, processResult.candWords.size() - position, CandidateSource.SYSTEM));
                        position++;
                    }
                    candidates = list;
                } else {
                    candidates = CollectionsKt.emptyList();
                }
                combWords = processResult != null && processResult.combWords != null ? CollectionsKt.toList(processResult.combWords) : CollectionsKt.emptyList();
                String toCommit = result != null ? result.mToCommit : null;
                toCommit = toCommit != null ? toCommit : "";
                if (Log.isLoggable("IflytekPinyinEngine", Log.DEBUG)) {
                    SharedPreferences sp = AppPreferences.prefs;
                    if (sp != null) {
                        sp.getBoolean("traditional_chinese_enabled", false);
                    }
                }
                if (toCommit.length() > 0) {
                    return new SelectResult(toCommit, true);
                }
                // Reached only when the SDK committed nothing, so rawInput becomes the commit text
                // once the composition has been emptied.
                if (rawInput.length() > 0 && this.pinyinDisplay.length() == 0) {
                    return new SelectResult(rawInput, true);
                }
                this.candidates.size();
                return new SelectResult("", false);
            } catch (Exception e) {
                Log.e("IflytekPinyinEngine", "Error in selectCandidateWithResult at index: " + index, e);
                return new SelectResult("", false);
            }
        }
        Log.w("IflytekPinyinEngine", "selectCandidateWithResult: invalid state, isInit=" + this.initialized + ", index=" + index);
        return new SelectResult("", false);
    }
    
    @Override
    @NonNull
    public List<String> getCombWords() {
        return combWords;
    }
    
    @Override
    @NonNull
    public CompositionResult selectSegment(int index) {
        // combWords from the last decode bounds the index: with two segments only 0 and 1 reach
        // chooseComb, and any other index returns the current state via emptyResult.
        if (!initialized || index < 0 || index >= combWords.size()) {
            return emptyResult();
        }
        
        try {
            SmartEngineManager engine;
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();

            GeneralProcessRet result = engine.chooseComb(index);
            lastResult = result;

            SmartResultElement processResult = engine.getDecodeResult(result);
            pinyinDisplay = processResult != null && processResult.showInfo != null ? processResult.showInfo.getPinyinDisplay() : null;
            if (pinyinDisplay == null) {
                pinyinDisplay = "";
            }
            if (processResult != null && processResult.candWords != null) {
                ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processResult.candWords, 10));
                int position = 0;
                for (ICandidateWord candWord : processResult.candWords) {
                    String string = candWord.getWord();
                    list.add(new Candidate(string != null ? string : "", null, processResult.candWords.size() - position, CandidateSource.SYSTEM));
                    position++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }
            combWords = processResult != null && processResult.combWords != null ? CollectionsKt.toList(processResult.combWords) : CollectionsKt.emptyList();

            // No commit text is passed, even if the SDK result carries mToCommit.
            return new CompositionResult(true, pinyinDisplay, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error selecting pinyin segment at index: " + index, e);
            return emptyResult();
        }
    }
    
    /**
     * Sends an apostrophe through the same inputKey path as typed characters and rebuilds the
     * shared fields from its decode.
     */
    @Override
    @NonNull
    public CompositionResult inputSegmentKey() {
        if (!initialized) {
            return emptyResult();
        }
        
        try {
            SmartEngineManager engine;
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();
            // 使用输入'键来添加分隔符
            GeneralProcessRet result = engine.inputKey('\'');
            lastResult = result;
            
            // 获取输入后的候选词和拼音显示
            SmartResultElement processResult = engine.getDecodeResult(result);
            pinyinDisplay = processResult != null && processResult.showInfo != null ? processResult.showInfo.getPinyinDisplay() : null;
            if (pinyinDisplay == null) {
                pinyinDisplay = "";
            }
            if (processResult != null && processResult.candWords != null) {
                ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processResult.candWords, 10));
                int position = 0;
                for (ICandidateWord candWord : processResult.candWords) {
                    String string = candWord.getWord();
                    list.add(new Candidate(string != null ? string : "", null, processResult.candWords.size() - position, CandidateSource.SYSTEM));
                    position++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }
            combWords = processResult != null && processResult.combWords != null ? CollectionsKt.toList(processResult.combWords) : CollectionsKt.emptyList();

            // 不触发自动提交
            return new CompositionResult(true, pinyinDisplay, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error inputting segmentation key", e);
            return emptyResult();
        }
    }
    
    @Override
    @NonNull
    public InputState getComposingInfo() {
        // An empty display maps to the shared EmptyComposing instance; otherwise the same display
        // string fills both ComposingText arguments.
        return pinyinDisplay.length() == 0 ? EmptyComposing.INSTANCE : new ComposingText(pinyinDisplay, pinyinDisplay);
    }
    
    @NonNull
    public CompositionResult emptyResult() {
        return new CompositionResult(false, pinyinDisplay, candidates, null);
    }
    
    @Override
    @NonNull
    public String getEditText() {
        // This engine keeps no separate edit text, so the result is always empty.
        return "";
    }
    
    @Override
    @NonNull
    public CompositionResult backspace() {
        if (!initialized) {
            return emptyResult();
        }
        
        try {
            // Read before the SDK call, so the flag reports whether there was composing text
            // before this press: a display of "n" that becomes empty still yields true, while a
            // press on an empty display yields false.
            boolean hadInput = pinyinDisplay.length() > 0;
            
            SmartEngineManager engine;
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.".toString());
            }
            engine = SmartEngineManager.get();
            // 调用SDK处理退格 
            GeneralProcessRet result = engine.backSpace();
            lastResult = result;
            
            // 获取退格后的候选词和拼音显示
            SmartResultElement processResult = engine.getDecodeResult(result);
            pinyinDisplay = processResult != null && processResult.showInfo != null ? processResult.showInfo.getPinyinDisplay() : null;
            if (pinyinDisplay == null) {
                pinyinDisplay = "";
            }
            if (processResult != null && processResult.candWords != null) {
                ArrayList<Candidate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processResult.candWords, 10));
                int position = 0;
                for (ICandidateWord candWord : processResult.candWords) {
                    String string = candWord.getWord();
                    list.add(new Candidate(string != null ? string : "", null, processResult.candWords.size() - position, CandidateSource.SYSTEM));
                    position++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }
            
            combWords = processResult != null && processResult.combWords != null ? CollectionsKt.toList(processResult.combWords) : CollectionsKt.emptyList();
            
            return new CompositionResult(hadInput, pinyinDisplay, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekPinyinEngine", "Error on backspace", e);
            return emptyResult();
        }
    }
}
