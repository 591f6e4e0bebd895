package app.translate.llm;

import android.util.Log;

import androidx.fragment.app.p_2;

import app.voice.KeyFactory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.lang.ref.WeakReference;

import k5.l_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.translate.state.CharLimitExceeded;
import app.translate.state.IdleState;
import app.translate.state.TranslateDirection;

import okhttp3.MediaType;

import kotlin.Lazy;


/**
 * Runs translations on a supervised scope and publishes progress as a state flow and the direction
 * as a mode flow.
 */
public final class TranslationManager {
   public static final KeyFactory httpClient = new KeyFactory(28, 0);
   public static final Lazy instance$delegate = kotlin.LazyKt.lazy(InstanceProvider.INSTANCE);
   public static final Gson gson = new Gson();
   public static final MediaType jsonMediaType = MediaType.Companion.get("application/json; charset=utf-8");
   public Job partialJob;
   public Job translateJob;
   public WeakReference callbackRef;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final MutableStateFlow mutableState;
   public final StateFlow state;
   public final MutableStateFlow mutableMode;
   public final StateFlow mode;

   public TranslationManager() {
      Job supervisor = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(supervisor.plus(o_2.a));
      this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
      this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
      this.mutableMode = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(TranslateDirection.AUTO);
      this.mode = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableMode);
   }

   /**
    * Builds the system prompt from the direction; an unknown ordinal throws.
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
         throw new p_2();
      }

      return androidx.compose.foundation.text.selection.a_2.q("你是专业翻译。", instruction,
            "，语言优雅流畅、自然地道。只输出翻译结果，不要任何解释、前缀或多余文字。");
   }

   // Reads server-sent events and reports the accumulated text after each content chunk
   public static final void readSseStream(TranslationManager manager, BufferedReader reader, StringBuilder builder, kotlin.jvm.functions.Function1 callback) {
      try {
         while(true) {
            String line = reader.readLine();
            if (line == null) {
               return;
            }

            // Lines that are not data lines, such as comments or event fields, are skipped.
            if (!l_2.t2(line, "data: ", false)) {
               continue;
            }

            // 6 is the length of the "data: " prefix.
            String payload = line.substring(6);
            String data = l_2.y2(payload).toString();
            // "[DONE]" ends the stream even if more lines follow.
            if (kotlin.jvm.internal.Intrinsics.areEqual(data, "[DONE]")) {
               return;
            }

            try {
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
    * Cancels both jobs and resets to idle. Only partialJob is cleared; translateJob keeps its
    * cancelled reference.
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
      this.mutableState.setValue(IdleState.INSTANCE);
   }

   public final void translate(String text) {
      Job job = this.translateJob;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

      // Only non-blank text of at most 500 characters is sent. Blank input resets to idle, and
      // longer input reports the limit.
      if (!l_2.d2(text) && text.length() <= 500) {
         TranslateBlock block = new TranslateBlock(this, text, null);
         this.translateJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
      } else {
         Job partial = this.partialJob;
         if (partial != null) {
            partial.cancel((java.util.concurrent.CancellationException) null);
         }

         if (l_2.d2(text)) {
            this.mutableState.setValue(IdleState.INSTANCE);
         } else {
            this.mutableState.setValue(CharLimitExceeded.INSTANCE);
         }
      }
   }

   /**
    * Blank input is ignored entirely, leaving running jobs untouched. Otherwise both jobs are
    * replaced by a new partial job.
    */
   public final void translatePartial(String text) {
      if (l_2.d2(text)) {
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

      PartialBlock block = new PartialBlock(this, text, null);
      this.partialJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
