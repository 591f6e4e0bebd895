/*
 * Drives a handwriting recognizer from an external SDK through the app's HandwritingEngine
 * interface. Touch points go to the SDK's HCR engine through inputPoint, while finishInput,
 * backspace and selectCandidate read the SDK's decode result and turn its words into the shared
 * candidates list. The enabled flag is set only after init has switched the SDK to handwriting,
 * and it gates the SDK calls of every other method, so init must run first. Until then, and after
 * destroy, those methods return empty results, "" or -1. Each SDK call first checks
 * IflytekEngineAdapter.sdkInitialized; that failure and any SDK exception are logged and replaced
 * by a fallback value.
 */
package app.iflytek;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.iflytek.depend.common.base.SmartEngineManager;
import com.iflytek.depend.common.hcr.IHcrEngine;
import com.iflytek.depend.common.hcr.RecognizeType;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;

import dictionary.Dictionary;
import engine.Candidate;
import engine.CandidateSource;
import engine.CompositionResult;
import engine.InputState;
import engine.EmptyComposing;
import engine.EngineListener;
import engine.EngineType;
import engine.HandwritingEngine;

import app.prefs.AppPreferences;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

public final class IflytekHandwritingEngine implements HandwritingEngine {
   /**
    * Becomes true only in init after switchHcr succeeds, and goes back to false in destroy; while
    * it is false no SDK call is made outside init.
    */
   public boolean enabled;
   public final EngineType type = EngineType.HANDWRITING;
   public final String name;
   /**
    * Candidates shown to the user, rebuilt as a new list by selectCandidate, backspace and
    * finishInput and reset to empty by clear; emptyResult hands this same list back.
    */
   public List candidates;

   public IflytekHandwritingEngine() {
      this.name = "\u8baf\u98de\u624b\u5199";
      this.candidates = CollectionsKt.emptyList();
   }

   @Override
   public final CompositionResult updateComposition(String text) {
      return this.emptyResult();
   }

   @Override
   public final void clear() {
      // SDK state is touched only when enabled, but the candidate list below is emptied in every
      // case, even after an error.
      if (this.enabled) {
         try {
            // This guard throws into the catch below, so an uninitialized SDK is logged rather
            // than propagated; the same pattern recurs in every method here.
            if (!IflytekEngineAdapter.sdkInitialized) {
               throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first."
                       .toString());
            }
            IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
            hcrEngine.resetHcr();
            if (IflytekEngineAdapter.sdkInitialized) {
               SmartEngineManager.get().clearInput();
            }
         } catch (Exception e) {
            Log.e("IflytekHcrEngine", "Error clearing", e);
         }
      }
      this.candidates = CollectionsKt.emptyList();
   }

   @Override
   public final CompositionResult setRawInput(String newRawInput) {
      return HandwritingEngine.super.setRawInput(newRawInput);
   }

   @Override
   public final void destroy() {
      // clear runs before enabled is dropped, because clear only resets the SDK while enabled is
      // still true.
      this.clear();
      this.enabled = false;
   }

   @Override
   public final InputState getComposingInfo() {
      return EmptyComposing.INSTANCE;
   }

   @Override
   public final void setDictionary(Dictionary dictionary) {
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final EngineType getType() {
      return this.type;
   }

   @Override
   public final List getCandidates() {
      return this.candidates;
   }

   @Override
   public final CompositionResult processKey(int index) {
      return this.emptyResult();
   }

   @Override
   public final String selectCandidate(int index) {
      boolean enabled = this.enabled;
      String result = "";
      // A disabled engine or an index outside the current list returns "" without calling the SDK.
      if (enabled && index >= 0 && index < this.candidates.size()) {
         try {
            if (!IflytekEngineAdapter.sdkInitialized) {
               String message = "IflytekEngineAdapter not initialized. Call initialize() first.".toString();
               throw new IllegalStateException(message);
            }
            SmartEngineManager smartEngine = SmartEngineManager.get();
            GeneralProcessRet ret = smartEngine.chooseCand(index);
            String toCommit;
            if (ret != null) {
               toCommit = ret.mToCommit;
            } else {
               toCommit = null;
            }
            // Falls back to the candidate's own text when chooseCand returns null or has nothing
            // to commit.
            if (toCommit == null) {
               toCommit = ((Candidate) this.candidates.get(index)).text;
            }
            SmartResultElement decodeResult = smartEngine.getDecodeResult(ret);
            Iterable candWords;
            List list;
            // Follow-up candidates from the decode result replace the list; with no decode result
            // or no words the list becomes empty.
            if (decodeResult != null && (candWords = decodeResult.candWords) != null) {
               int capacity = CollectionsKt.collectionSizeOrDefault(candWords, 10);
               ArrayList newCandidates = new ArrayList<>(capacity);
               list = newCandidates;
               Iterator iterator = candWords.iterator();
               int position = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int next = position + 1;
                  String word = ((ICandidateWord) item).getWord();
                  if (word == null) {
                     word = "";
                  }
                  // earlier candidates get higher scores
                  int score = decodeResult.candWords.size() - position;
                  CandidateSource source = CandidateSource.SYSTEM;
                  newCandidates.add(new Candidate(word, null, score, source));
                  position = next;
               }
            } else {
               list = CollectionsKt.emptyList();
            }
            // The list is replaced only on success, so the catch below still indexes the old list
            // that index was checked against.
            this.candidates = list;
            return toCommit;
         } catch (Exception e) {
            Log.e("IflytekHcrEngine", "Error selecting candidate at index: " + index, e);
            // On any failure the committed text is the chosen candidate's text from the unchanged
            // list.
            if (index < this.candidates.size()) {
               result = ((Candidate) this.candidates.get(index)).text;
            }
         }
      }
      return result;
   }

   @Override
   public final String getEditText() {
      return "";
   }

   @Override
   public final CompositionResult backspace() {
      if (!this.enabled) {
         return this.emptyResult();
      }
      try {
         if (!IflytekEngineAdapter.sdkInitialized) {
            String message = "IflytekEngineAdapter not initialized. Call initialize() first.".toString();
            throw new IllegalStateException(message);
         }
         SmartEngineManager smartEngine = SmartEngineManager.get();
         // The SDK's backspace result is decoded into a fresh candidate list, built the same way
         // as in selectCandidate, with null words turned into "".
         SmartResultElement decodeResult = smartEngine.getDecodeResult(smartEngine.backSpace());
         Iterable candWords;
         List list;
         if (decodeResult != null && (candWords = decodeResult.candWords) != null) {
            int capacity = CollectionsKt.collectionSizeOrDefault(candWords, 10);
            ArrayList newCandidates = new ArrayList<>(capacity);
            list = newCandidates;
            Iterator iterator = candWords.iterator();
            int position = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int next = position + 1;
               String word = ((ICandidateWord) item).getWord();
               if (word == null) {
                  word = "";
               }
               int score = decodeResult.candWords.size() - position;
               CandidateSource source = CandidateSource.SYSTEM;
               newCandidates.add(new Candidate(word, null, score, source));
               position = next;
            }
         } else {
            list = CollectionsKt.emptyList();
         }
         this.candidates = list;
         boolean hasCandidates = !list.isEmpty();
         List currentCandidates = this.candidates;
         // The first flag reports whether any candidates remain after the deletion.
         return new CompositionResult(hasCandidates, "", currentCandidates, null);
      } catch (Exception e) {
         Log.e("IflytekHcrEngine", "Error on backspace", e);
         return this.emptyResult();
      }
   }

   @Override
   public final void init(Context context, EngineListener listener) {
      // Tries to initialize the SDK only when it is not already up; if that fails, enabled stays
      // false and every later call is a no-op.
      if (!IflytekEngineAdapter.sdkInitialized && !IflytekEngineAdapter.initialize(context)) {
         Log.e("IflytekHcrEngine", "Failed to initialize Iflytek SDK");
         return;
      }
      try {
         if (!IflytekEngineAdapter.sdkInitialized) {
            throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first."
                    .toString());
         }
         IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
         hcrEngine.switchHcr();
         // Must be set before the two setters below, since both do nothing while enabled is false.
         this.enabled = true;
         SharedPreferences modePrefs = AppPreferences.prefs;
         String mode;
         if (modePrefs != null) {
            mode = modePrefs.getString("handwriting_mode", "OVERLAY");
         } else {
            mode = null;
         }
         // Missing preferences or a missing key both fall back to OVERLAY.
         this.setRecognizeMode(mode == null ? "OVERLAY" : mode);
         SharedPreferences delayPrefs = AppPreferences.prefs;
         // The stored delay defaults to 500 ms and is clamped to 50..1000, e.g. 20 becomes 50 and
         // 2000 becomes 1000.
         this.setRecognitionInterval(kotlin.ranges.RangesKt.coerceIn(delayPrefs != null ? delayPrefs.getInt("handwriting_recognition_delay", 500) : 500, 50, 1000));
         SharedPreferences prefs = AppPreferences.prefs;
         if (prefs != null) {
            prefs.getString("handwriting_mode", "OVERLAY");
         }
      } catch (Exception e) {
         Log.e("IflytekHcrEngine", "Error initializing handwriting engine", e);
      }
   }

   public final CompositionResult emptyResult() {
      // Not composing, empty text, but the current candidates are kept rather than cleared.
      return new CompositionResult(false, "", this.candidates, null);
   }

   public final CompositionResult finishInput() {
      if (!this.enabled) {
         return this.emptyResult();
      }
      try {
         if (!IflytekEngineAdapter.sdkInitialized) {
            String message = "IflytekEngineAdapter not initialized. Call initialize() first.".toString();
            throw new IllegalStateException(message);
         }
         IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
         // Ends the current handwriting input so the SDK produces a decode result, which is then
         // read with a null argument.
         hcrEngine.finishInput();
         if (!IflytekEngineAdapter.sdkInitialized) {
            String message = "IflytekEngineAdapter not initialized. Call initialize() first.".toString();
            throw new IllegalStateException(message);
         }
         SmartEngineManager smartEngine = SmartEngineManager.get();
         SmartResultElement decodeResult = smartEngine.getDecodeResult(null);
         Iterable candWords;
         List list;
         if (decodeResult != null && (candWords = decodeResult.candWords) != null) {
            int capacity = CollectionsKt.collectionSizeOrDefault(candWords, 10);
            ArrayList newCandidates = new ArrayList<>(capacity);
            list = newCandidates;
            Iterator iterator = candWords.iterator();
            int position = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int next = position + 1;
               String word = ((ICandidateWord) item).getWord();
               if (word == null) {
                  word = "";
               }
               int score = decodeResult.candWords.size() - position;
               CandidateSource source = CandidateSource.SYSTEM;
               newCandidates.add(new Candidate(word, null, score, source));
               position = next;
            }
         } else {
            list = CollectionsKt.emptyList();
         }
         this.candidates = list;
         // Unlike backspace, the first flag is true here even when the list is empty.
         return new CompositionResult(true, "", list, null);
      } catch (Exception e) {
         Log.e("IflytekHcrEngine", "Error finishing input", e);
         return this.emptyResult();
      }
   }

   /**
    * Returns the HCR engine's value for the point, or -1 when disabled or when the call fails.
    */
   public final int inputPoint(int x, int y, int eventType) {
      if (!this.enabled) {
         return -1;
      }
      try {
         if (!IflytekEngineAdapter.sdkInitialized) {
            throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first."
                    .toString());
         }
         IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
         return hcrEngine.inputPoint(x, y, eventType);
      } catch (Exception e) {
         Log.e("IflytekHcrEngine", "Error inputting point", e);
         return -1;
      }
   }

   public final void setRecognitionInterval(int intervalMs) {
      // Out-of-range values are clamped, e.g. 10 ms becomes 50 and 5000 becomes 1000.
      int clamped = kotlin.ranges.RangesKt.coerceIn(intervalMs, 50, 1000);
      if (this.enabled) {
         try {
            if (!IflytekEngineAdapter.sdkInitialized) {
               throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first."
                       .toString());
            }
            IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
            hcrEngine.setHcrInterval(clamped);
         } catch (Exception e) {
            Log.e("IflytekHcrEngine", "Error setting interval", e);
         }
      }
   }

   public final void setRecognizeMode(String mode) {
      if (!this.enabled) {
         return;
      }
      // Each hash branch is confirmed with equals, so only an exact SINGLE or CONTINUOUS string
      // selects the character or line type; OVERLAY and any other string map to
      // HCR_RECOGNITION_SENT_OVLP.
      int hashCode = mode.hashCode();
      RecognizeType type;
      if (hashCode != -1848936376) {
         if (hashCode != -373305296) {
            if (hashCode == 864206607 && mode.equals("CONTINUOUS")) {
               type = RecognizeType.HCR_RECOGNITION_SENT_LINE;
            } else {
               type = RecognizeType.HCR_RECOGNITION_SENT_OVLP;
            }
         } else {
            mode.equals("OVERLAY");
            type = RecognizeType.HCR_RECOGNITION_SENT_OVLP;
         }
      } else if (mode.equals("SINGLE")) {
         type = RecognizeType.HCR_RECOGNITION_CHAR;
      } else {
         type = RecognizeType.HCR_RECOGNITION_SENT_OVLP;
      }
      if (this.enabled) {
         try {
            if (!IflytekEngineAdapter.sdkInitialized) {
               throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first."
                       .toString());
            }
            IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
            hcrEngine.setRecognizeType(type);
         } catch (Exception e) {
            Log.e("IflytekHcrEngine", "Error setting recognize type", e);
         }
      }
      type.toString();
   }

   public final void setWritingArea(int left, int top, int right, int bottom) {
      // The rectangle is passed through unchanged; it is dropped while the engine is disabled.
      if (this.enabled) {
         try {
            if (!IflytekEngineAdapter.sdkInitialized) {
               throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first."
                       .toString());
            }
            IHcrEngine hcrEngine = SmartEngineManager.get().getHcrEngine();
            hcrEngine.setWritingArea(left, top, right, bottom);
         } catch (Exception e) {
            Log.e("IflytekHcrEngine", "Error setting writing area", e);
         }
      }
   }
}
