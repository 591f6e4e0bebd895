/*
 * Singleton that runs LLM translations in a main-dispatcher coroutine scope and publishes progress
 * as a StateFlow of TranslationState values. translate and translatePartial cancel both stored
 * jobs before launching a new TranslateTask, so only the latest launch is left uncancelled. cancel
 * stops both jobs and returns the state to Idle. buildPrompt builds the system prompt for a
 * direction, and readSseStream is the stream parser TranslateRequest uses.
 */
package app.translate.llm;

import android.util.Log;



import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;


import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.translate.state.CharLimitExceeded;
import app.translate.state.IdleState;
import app.translate.state.TranslateDirection;

import okhttp3.MediaType;

import kotlin.Lazy;


public final class TranslationManager {
   /**
    * The client is created on first access through HttpClientProvider and shared by every request.
    */
   public static final Lazy httpClient = kotlin.LazyKt.lazy(HttpClientProvider.INSTANCE);
   public static final Lazy instance$delegate = kotlin.LazyKt.lazy(TranslationManager::new);
   public static final Gson gson = new Gson();
   public static final MediaType jsonMediaType = MediaType.Companion.get("application/json; charset=utf-8");
   public Job partialJob;
   public Job translateJob;
   public WeakReference callbackRef;
   /**
    * The SupervisorJob keeps one failed child from cancelling the whole scope. Dispatchers.Main
    * runs launched blocks on the main thread unless they switch dispatchers.
    */
   public final kotlinx.coroutines.CoroutineScope scope;
   /**
    * Starts at IdleState; state exposes the same flow read-only.
    */
   public final MutableStateFlow<app.translate.state.TranslationState> _state;
   public final StateFlow<app.translate.state.TranslationState> state;
   /**
    * Translation direction, starting at AUTO and exposed read-only through mode.
    */
   public final MutableStateFlow<TranslateDirection> _mode;
   public final StateFlow<TranslateDirection> mode;

   public TranslationManager() {
      Job supervisor = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(supervisor.plus(kotlinx.coroutines.Dispatchers.getMain()));
      this._state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
      this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
      this._mode = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(TranslateDirection.AUTO);
      this.mode = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._mode);
   }

   /** The shared manager (created on first use). */
   public static TranslationManager getInstance() {
      return (TranslationManager) instance$delegate.getValue();
   }

   /**
    * Maps the direction ordinal to an instruction. Ordinal 0 translates between Chinese and
    * English in either direction, 1 translates Chinese to English, and 2 translates English to
    * Chinese. The shared suffix asks for elegant, natural output with no explanation or prefix.
    */
   public static final String buildPrompt(TranslationManager manager, TranslateDirection direction) {
      int ordinal = direction.ordinal();
      String instruction;
      switch(ordinal) {
      case 0:
         instruction = "将以下文本翻译为另一种语言（中文翻译为英文，英文翻译为中文）";
         break;
      case 1:
         instruction = "将以下中文翻译为英文";
         break;
      case 2:
         instruction = "将以下英文翻译为中文";
         break;
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return "你是专业翻译。" + instruction
            + "，语言优雅流畅、自然地道。只输出翻译结果，不要任何解释、前缀或多余文字。";
   }

   // Reads server-sent events and reports the accumulated text after each content chunk
   public static final void readSseStream(TranslationManager manager, BufferedReader reader, StringBuilder builder, kotlin.jvm.functions.Function1 callback) {
      try {
         // Lines without the "data: " prefix are skipped. Reaching the end of the stream or a
         // [DONE] payload ends reading normally.
         while(true) {
            String line = reader.readLine();
            if (line == null) {
               return;
            }

            if (!StringsKt.startsWith(line, "data: ", false)) {
               continue;
            }

            // substring(6) drops the six characters of "data: ", so "data: {...}" leaves "{...}"
            // before trimming.
            String payload = line.substring(6);
            String data = StringsKt.trim((CharSequence) payload).toString();
            if (kotlin.jvm.internal.Intrinsics.areEqual(data, "[DONE]")) {
               return;
            }

            try {
               // Only choices[0].delta.content is used; a chunk without it adds nothing.
               JsonArray choices = JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("choices");
               if (choices != null && choices.size() > 0) {
                  JsonObject delta = choices.get(0).getAsJsonObject().getAsJsonObject("delta");
                  JsonElement content;
                  String chunk;
                  if (delta != null && (content = delta.get("content")) != null) {
                     chunk = content.getAsString();
                  } else {
                     chunk = null;
                  }

                  // Example: the chunks "Hel" and then "lo" make callback receive "Hel" and then
                  // "Hello".
                  if (chunk != null && chunk.length() != 0) {
                     builder.append(chunk);
                     String text = builder.toString();
                     callback.invoke(text);
                  }
               }
            } catch (Exception e) {
               Log.w("TranslationManager", "Failed to parse SSE chunk: " + data);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Requests cancellation of both jobs and sets Idle at once, without waiting for the jobs to
    * stop.
    */
   public final void cancel() {
      Job job = this.translateJob;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

      Job partial = this.partialJob;
      if (partial != null) {
         partial.cancel((java.util.concurrent.CancellationException) null);
      }

      this.partialJob = null;
      this._state.setValue(IdleState.INSTANCE);
   }

   /**
    * A blank text of any length sets Idle. A non-blank text over 500 characters sets
    * CharLimitExceeded, and neither case starts a job. Example: 501 non-blank characters cancel
    * both jobs and publish CharLimitExceeded.
    */
   public final void translate(String text) {
      Job job = this.translateJob;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

      if (!StringsKt.isBlank(text) && text.length() <= 500) {
         Job partial = this.partialJob;
         if (partial != null) {
            partial.cancel((java.util.concurrent.CancellationException) null);
         }

         TranslateTask block = new TranslateTask(this, text);
         this.translateJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
      } else {
         Job partial = this.partialJob;
         if (partial != null) {
            partial.cancel((java.util.concurrent.CancellationException) null);
         }

         if (StringsKt.isBlank(text)) {
            this._state.setValue(IdleState.INSTANCE);
         } else {
            this._state.setValue(CharLimitExceeded.INSTANCE);
         }
      }
   }

   /**
    * Unlike translate, there is no 500-character limit, and a blank text returns without touching
    * the jobs or the state.
    */
   public final void translatePartial(String text) {
      if (StringsKt.isBlank(text)) {
         return;
      }

      Job partial = this.partialJob;
      if (partial != null) {
         partial.cancel((java.util.concurrent.CancellationException) null);
      }

      Job job = this.translateJob;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

      // Kept in partialJob, so a later translate, translatePartial or cancel stops it.
      TranslateTask block = new TranslateTask(this, text);
      this.partialJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
