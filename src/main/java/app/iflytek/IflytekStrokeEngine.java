/*
 * Adapts a stroke-input SDK to the InputEngine interface. init must succeed first: it brings up
 * the shared adapter, switches the SDK to its stroke layout and sets initialized, and every input
 * method returns an empty result until then. Each key, segment, backspace or candidate call sends
 * one operation to SmartEngineManager, keeps the returned GeneralProcessRet in lastResult, and
 * refreshes pinyin, candidates and combWords from the decode result of that call.
 * getNextCandidates pages through the session that lastResult holds, and clear or destroy resets
 * both the SDK input and the cached fields.
 */
package app.iflytek;

import android.content.Context;
import android.util.Log;

import com.iflytek.depend.common.base.SmartEngineManager;
import com.iflytek.depend.common.pinyin.LayoutType;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;

import dictionary.Dictionary;

import engine.CandidateSource;
import engine.Candidate;
import engine.InputState;
import engine.ComposingText;
import engine.CompositionResult;
import engine.EmptyComposing;
import engine.EngineListener;
import engine.EngineType;
import engine.InputEngine;


import engine.SelectResult;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Adapter for the iFlytek SDK (stroke/bihua engine).
 */
public final class IflytekStrokeEngine implements InputEngine {

    public final EngineType type = EngineType.STROKE;
    public final String engineName = "讯飞笔画";

    /**
     * Return of the most recent SDK operation; getNextCandidates needs it, so it stays null until
     * a key or selection succeeds and clear sets it back to null.
     */
    public GeneralProcessRet lastResult;
    /**
     * Set only after the layout switch and decoder activation both succeed; processKey,
     * inputSegmentKey, selectSegment, backspace, selectCandidate and the paging calls return empty
     * results while it is false.
     */
    public boolean initialized = false;

    /**
     * Composing display text taken from the SDK's show info after each operation, never null;
     * getComposingInfo reports empty composing when it is empty.
     */
    public String pinyin = "";
    /**
     * Candidate list built from the last decode result; buildEmptyResult returns it as is, so a
     * failed call still shows the previous candidates.
     */
    public List candidates = CollectionsKt.emptyList();
    /**
     * Segment choices from the last decode result; selectSegment rejects any index outside this
     * list's bounds.
     */
    public List combWords = CollectionsKt.emptyList();

    @Override
    public EngineType getType() {
        return type;
    }

    @Override
    public String getName() {
        return engineName;
    }

    @Override
    public void setDictionary(Dictionary dictionary) {
    }

    /**
     * Returns quietly on failure and leaves initialized false, so callers see only empty results
     * afterwards rather than an exception.
     */
    @Override
    public void init(Context context, EngineListener listener) {
        // The SDK setup is shared through IflytekEngineAdapter's static flag, so it runs only if
        // no earlier caller has already completed it.
        if (!IflytekEngineAdapter.sdkInitialized) {
            if (!IflytekEngineAdapter.initialize(context)) {
                Log.e("IflytekStrokeEngine", "Failed to initialize Iflytek SDK");
                return;
            }
        }

        try {
            // The shared SDK must be on its stroke layout before any key reaches it, or digit keys
            // would be decoded under whatever layout was active before.
            IflytekEngineAdapter.getPinyinEngine().switchLayout(LayoutType.INPUT_TYPE_BI_HUA);
            IflytekEngineAdapter.activateDecoder();
            initialized = true;
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error initializing stroke engine", e);
        }
    }

    /**
     * Takes a character code, not a numeric value: only the characters '1' to '6' (codes 49 to 54)
     * are forwarded, and any other code, including the number 1, yields an empty result.
     */
    @Override
    public CompositionResult processKey(int digit) {
        if (!initialized) return buildEmptyResult();
        if (digit >= '1' && digit < '7') {
            return inputKey((char) digit);
        }
        return buildEmptyResult();
    }

    @Override
    public CompositionResult inputSegmentKey() {
        if (!initialized) return buildEmptyResult();
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Sends an apostrophe as a separator key to the SDK and rebuilds the state from its
            // decode result the same way inputKey does.
            lastResult = engine.inputKey('\'');

            SmartResultElement decodeResult = engine.getDecodeResult(lastResult);
            // Both a null decode result and a null display string fall back to "", so pinyin is
            // never null for the length checks elsewhere.
            pinyin = decodeResult != null && decodeResult.showInfo != null
                ? decodeResult.showInfo.getPinyinDisplay()
                : "";
            if (pinyin == null) pinyin = "";

            if (decodeResult != null && decodeResult.candWords != null) {
                // Scores fall from the list size down to 1, keeping the SDK order: with three
                // words the first gets 3, the second 2 and the last 1.
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10));
                int i = 0;
                for (Object o : decodeResult.candWords) {
                    String word = ((ICandidateWord) o).getWord();
                    list.add(new Candidate(word != null ? word : "", null, decodeResult.candWords.size() - i, CandidateSource.SYSTEM));
                    i++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }

            // Copied into a new list so that later SDK changes to its own collection do not change
            // what getCombWords returns.
            combWords = decodeResult != null && decodeResult.combWords != null
                ? CollectionsKt.toList(decodeResult.combWords)
                : CollectionsKt.emptyList();

            // Unlike inputKey this passes no commit text, even if the SDK committed something.
            return new CompositionResult(true, pinyin, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error inputting segmentation key", e);
            return buildEmptyResult();
        }
    }

    @Override
    public CompositionResult selectSegment(int combIndex) {
        // Bounds are checked against the cached combWords, so a segment index is only valid for
        // the decode result of the last successful call.
        if (!initialized || combIndex < 0 || combIndex >= combWords.size()) {
            return buildEmptyResult();
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Chooses a segment by position; the new decode result replaces pinyin, candidates and
            // combWords, so earlier comb indexes are no longer valid.
            lastResult = engine.chooseComb(combIndex);

            SmartResultElement decodeResult = engine.getDecodeResult(lastResult);
            pinyin = decodeResult != null && decodeResult.showInfo != null
                ? decodeResult.showInfo.getPinyinDisplay()
                : "";
            if (pinyin == null) pinyin = "";

            if (decodeResult != null && decodeResult.candWords != null) {
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10));
                int i = 0;
                for (Object o : decodeResult.candWords) {
                    String word = ((ICandidateWord) o).getWord();
                    list.add(new Candidate(word != null ? word : "", null, decodeResult.candWords.size() - i, CandidateSource.SYSTEM));
                    i++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }

            combWords = decodeResult != null && decodeResult.combWords != null
                ? CollectionsKt.toList(decodeResult.combWords)
                : CollectionsKt.emptyList();

            return new CompositionResult(true, pinyin, candidates, null);
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error selecting pinyin segment at index: " + combIndex, e);
            return buildEmptyResult();
        }
    }

    @Override
    public CompositionResult backspace() {
        if (!initialized) return buildEmptyResult();
        try {
            // Recorded before the SDK call because the refresh below overwrites pinyin.
            boolean hasPinyinBeforeBackspace = pinyin.length() > 0;
            boolean hasChinesePrefix = false;
            for (int i = 0; i < pinyin.length(); i++) {
                if (pinyin.charAt(i) > '\u4e00') {
                    hasChinesePrefix = true;
                    break;
                }
            }

            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Stored in lastResult so that paging after a backspace reads the shortened input.
            GeneralProcessRet backRet = engine.backSpace();
            lastResult = backRet;

            SmartResultElement decodeResult = engine.getDecodeResult(backRet);
            pinyin = decodeResult != null && decodeResult.showInfo != null
                ? decodeResult.showInfo.getPinyinDisplay()
                : "";
            if (pinyin == null) pinyin = "";

            if (decodeResult != null && decodeResult.candWords != null) {
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10));
                int i = 0;
                for (Object o : decodeResult.candWords) {
                    String word = ((ICandidateWord) o).getWord();
                    list.add(new Candidate(word != null ? word : "", null, decodeResult.candWords.size() - i, CandidateSource.SYSTEM));
                    i++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }

            combWords = decodeResult != null && decodeResult.combWords != null
                ? CollectionsKt.toList(decodeResult.combWords)
                : CollectionsKt.emptyList();

            // Reports true only when composing text existed before the key; a backspace on empty
            // input returns false, matching the flag that buildEmptyResult uses.
            return new CompositionResult(
                hasPinyinBeforeBackspace,
                pinyin,
                candidates,
                null
            );
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error on backspace", e);
            return buildEmptyResult();
        }
    }

    /**
     * The cached fields are reset even when the engine is not initialized or the SDK call throws,
     * so the Java-side state always ends up empty.
     */
    @Override
    public void clear() {
        if (initialized) {
            try {
                if (IflytekEngineAdapter.sdkInitialized) {
                    SmartEngineManager.get().clearInput();
                }
            } catch (Exception e) {
                Log.e("IflytekStrokeEngine", "Error clearing input", e);
            }
        }
        pinyin = "";
        candidates = CollectionsKt.emptyList();
        combWords = CollectionsKt.emptyList();
        lastResult = null;
    }

    /**
     * Always empty; the composing text is exposed through getComposingInfo instead.
     */
    @Override
    public String getEditText() {
        return "";
    }

    @Override
    public CompositionResult setRawInput(String rawInput) {
        return InputEngine.super.setRawInput(rawInput);
    }

    /**
     * Clears while initialized is still true so that the SDK input is also reset; after this every
     * input call returns empty until init runs again.
     */
    @Override
    public void destroy() {
        clear();
        initialized = false;
    }

    @Override
    public List getCandidates() {
        return candidates;
    }


    @Override
    public void setFuzzyRules(int rules) {

    }

    @Override
    public List getNextCandidates(int begin, int count) {
        // Without a previous SDK result there is no session to page, so an empty list is returned.
        if (!initialized || lastResult == null) return CollectionsKt.emptyList();
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Asks the SDK for a window of count candidates starting at begin, based on the
            // session in lastResult.
            SmartResultElement nextDecodeResult = engine.getNextDecodeResult(lastResult, begin, count);

            ArrayList candList = nextDecodeResult != null ? nextDecodeResult.candWords : null;
            if (candList == null) {
                return CollectionsKt.emptyList();
            }

            // Only logs: a short list is not an error, and the drop below then simply yields
            // nothing.
            if (candList.size() < begin) {
                Log.w("IflytekStrokeEngine", "getNextCandidates: SDK returned " + candList.size() + " candidates, less than begin=" + begin);
            }

            // Skips the first begin entries of the returned list. For example, with begin 10 and a
            // returned list of 15, the last 5 are kept, while a list of 8 yields an empty result.
            Iterable remaining = CollectionsKt.drop(candList, begin);
            List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
            int i = 0;
            for (Object o : remaining) {
                String word = ((ICandidateWord) o).getWord();
                // Scores count down from count rather than from the list size: with count 5 the
                // entries get 5, 4, 3 and so on.
                list.add(new Candidate(
                    word != null ? word : "",
                    null,
                    count - i,
                    CandidateSource.SYSTEM
                ));
                i++;
            }
            return list;
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error getting next candidates: begin=" + begin + ", count=" + count, e);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * A negative index is rejected here, while an index that is too large goes to the SDK and any
     * exception it throws turns into "".
     */
    @Override
    public String selectCandidate(int index) {
        if (!initialized || index < 0) {
            Log.w("IflytekStrokeEngine", "selectCandidate: invalid state, isInit=" + initialized + ", index=" + index);
            return "";
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            // Chooses a candidate by position in the SDK's current list, which may differ from the
            // cached candidates if a page was fetched in between.
            GeneralProcessRet chooseRet = engine.chooseCand(index);
            // A missing return or commit string becomes "", so callers can treat an empty string
            // as nothing committed.
            String textToCommit = chooseRet != null ? chooseRet.mToCommit : null;
            if (textToCommit == null) textToCommit = "";

            // Replaced after choosing because the SDK may keep composing, for example by offering
            // follow-up words, and paging must then use the new state.
            lastResult = chooseRet;

            SmartResultElement decodeResult = engine.getDecodeResult(chooseRet);
            pinyin = decodeResult != null && decodeResult.showInfo != null
                ? decodeResult.showInfo.getPinyinDisplay()
                : "";
            if (pinyin == null) pinyin = "";

            if (decodeResult != null && decodeResult.candWords != null) {
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10));
                int i = 0;
                for (Object o : decodeResult.candWords) {
                    String word = ((ICandidateWord) o).getWord();
                    list.add(new Candidate(word != null ? word : "", null, decodeResult.candWords.size() - i, CandidateSource.SYSTEM));
                    i++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }

            combWords = decodeResult != null && decodeResult.combWords != null
                ? CollectionsKt.toList(decodeResult.combWords)
                : CollectionsKt.emptyList();

            // Only the commit text goes back; the refreshed pinyin and candidates are read through
            // getComposingInfo and getCandidates.
            return textToCommit;
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error selecting candidate at index: " + index, e);
            return "";
        }
    }

    /**
     * Works like selectCandidate but also decides completion, using rawInput, the caller's pending
     * keys, which must not be null because its length is read.
     */
    @Override
    public SelectResult selectCandidateWithResult(int index, String rawInput) {
        if (!initialized || index < 0) {
            Log.w("IflytekStrokeEngine", "selectCandidateWithResult: invalid state, isInit=" + initialized + ", index=" + index);
            return new SelectResult("", Boolean.FALSE);
        }
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            GeneralProcessRet chooseRet = engine.chooseCand(index);
            lastResult = chooseRet;

            SmartResultElement decodeResult = engine.getDecodeResult(chooseRet);
            pinyin = decodeResult != null && decodeResult.showInfo != null
                ? decodeResult.showInfo.getPinyinDisplay()
                : "";
            if (pinyin == null) pinyin = "";

            if (decodeResult != null && decodeResult.candWords != null) {
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10));
                int i = 0;
                for (Object o : decodeResult.candWords) {
                    String word = ((ICandidateWord) o).getWord();
                    list.add(new Candidate(word != null ? word : "", null, decodeResult.candWords.size() - i, CandidateSource.SYSTEM));
                    i++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }

            combWords = decodeResult != null && decodeResult.combWords != null
                ? CollectionsKt.toList(decodeResult.combWords)
                : CollectionsKt.emptyList();

            // Read after pinyin has been refreshed, because the completion check below depends on
            // both values.
            String textToCommit = chooseRet != null ? chooseRet.mToCommit : null;
            if (textToCommit == null) textToCommit = "";

            // 检查是否完成
            boolean isCompleted = false;
            // Any committed text means the selection finished composing.
            if (textToCommit.length() > 0) {
                isCompleted = true;
            } else if (rawInput.length() > 0 && pinyin.length() == 0) {
                // 外部有未处理按键但内部拼音已清空 = 完成
                isCompleted = true;
                // The caller's raw input is committed in place of the SDK text. For example, with
                // rawInput "12", no commit text and empty pinyin, the result is ("12", true).
                textToCommit = rawInput;
            } else if (candidates.size() == 0) {
                isCompleted = false;
            }

            return new SelectResult(textToCommit, isCompleted ? Boolean.TRUE : Boolean.FALSE);
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error in selectCandidateWithResult at index: " + index, e);
            return new SelectResult("", Boolean.FALSE);
        }
    }

    @Override
    public List getCombWords() {
        return combWords;
    }

    @Override
    public InputState getComposingInfo() {
        // Both the display and the raw fields of ComposingText carry the same pinyin, since this
        // engine keeps no separate raw key string.
        return pinyin.length() == 0 ? EmptyComposing.INSTANCE : new ComposingText(pinyin, pinyin);
    }

    /**
     * Replays the text one character at a time and returns the result of the last stroke key;
     * characters outside '1' to '6' are skipped, so "1a3" sends only '1' and '3'.
     */
    @Override
    public CompositionResult updateComposition(String text) {
        if (!initialized || text.length() == 0) return buildEmptyResult();
        CompositionResult r = buildEmptyResult();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '1' && c < '7') {
                r = inputKey(c);
            }
        }
        return r;
    }

    /**
     * Carries false together with the current cached state, so a rejected key leaves the displayed
     * composition unchanged.
     */
    public CompositionResult buildEmptyResult() {
        return new CompositionResult(false, pinyin, candidates, null);
    }

    /**
     * Public and without its own initialized check; processKey and updateComposition run that
     * check before calling it.
     */
    public CompositionResult inputKey(char key) {
        try {
            if (!IflytekEngineAdapter.sdkInitialized) {
                throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
            }
            SmartEngineManager engine = SmartEngineManager.get();
            GeneralProcessRet ret = engine.inputKey(key);
            lastResult = ret;

            // Taken before decoding so it can be returned next to the refreshed state; unlike
            // selectCandidate it may stay null.
            String toCommit = ret != null ? ret.mToCommit : null;

            SmartResultElement decodeResult = engine.getDecodeResult(ret);
            pinyin = decodeResult != null && decodeResult.showInfo != null
                ? decodeResult.showInfo.getPinyinDisplay()
                : "";
            if (pinyin == null) pinyin = "";

            if (decodeResult != null && decodeResult.candWords != null) {
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decodeResult.candWords, 10));
                int i = 0;
                for (Object o : decodeResult.candWords) {
                    String word = ((ICandidateWord) o).getWord();
                    list.add(new Candidate(
                        word != null ? word : "",
                        null,
                        decodeResult.candWords.size() - i,
                        CandidateSource.SYSTEM
                    ));
                    i++;
                }
                candidates = list;
            } else {
                candidates = CollectionsKt.emptyList();
            }

            combWords = decodeResult != null && decodeResult.combWords != null
                ? CollectionsKt.toList(decodeResult.combWords)
                : CollectionsKt.emptyList();

            // The SDK's commit text for this key, possibly null, is passed on so the caller can
            // commit it while composing continues.
            return new CompositionResult(true, pinyin, candidates, toCommit);
        } catch (Exception e) {
            Log.e("IflytekStrokeEngine", "Error processing char: " + key, e);
            return buildEmptyResult();
        }
    }
}
