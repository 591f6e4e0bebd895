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

import l5.i0_2;
import l5.l1_2;
import l5.s1;

import o5.d1_2;
import o5.k0_2;
import o5.p0_2;

import app.translate.state.CharLimitExceeded;
import app.translate.state.IdleState;
import app.translate.state.TranslateDirection;

import okhttp3.MediaType;

import q4.h_2;

import q5.o_2;

/**
 * Runs translations on a supervised scope and publishes progress as a state flow and the direction
 * as a mode flow.
 */
public final class TranslationManager {
   public static final KeyFactory httpClient = new KeyFactory(28, 0);
   public static final h_2 instance$delegate = k2.e_2.y(InstanceProvider.INSTANCE);
   public static final Gson gson = new Gson();
   public static final MediaType jsonMediaType = MediaType.Companion.get("application/json; charset=utf-8");
   public s1 partialJob;
   public s1 translateJob;
   public WeakReference callbackRef;
   public final q5.e_2 scope;
   public final d1_2 mutableState;
   public final k0_2 state;
   public final d1_2 mutableMode;
   public final k0_2 mode;

   public TranslationManager() {
      l1_2 supervisor = a1.d_2.f();
      r5.d_2 dispatcher = i0_2.a;
      this.scope = a1.d_2.e(supervisor.plus(o_2.a));
      this.mutableState = p0_2.b(IdleState.INSTANCE);
      this.state = new k0_2(this.mutableState);
      this.mutableMode = p0_2.b(TranslateDirection.AUTO);
      this.mode = new k0_2(this.mutableMode);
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
   public static final void readSseStream(TranslationManager manager, BufferedReader reader, StringBuilder builder, c5.c_2 callback) {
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
            if (k2.e_2.d(data, "[DONE]")) {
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
      l1_2 job = this.translateJob;
      if (job != null) {
         job.cancel(null);
      }

      l1_2 partial = this.partialJob;
      if (partial != null) {
         partial.cancel(null);
      }

      this.partialJob = null;
      this.mutableState.i(IdleState.INSTANCE);
   }

   public final void translate(String text) {
      l1_2 job = this.translateJob;
      if (job != null) {
         job.cancel(null);
      }

      // Only non-blank text of at most 500 characters is sent. Blank input resets to idle, and
      // longer input reports the limit.
      if (!l_2.d2(text) && text.length() <= 500) {
         TranslateBlock block = new TranslateBlock(this, text, null);
         this.translateJob = a1.d_2.G0(this.scope, null, 0, block, 3);
      } else {
         l1_2 partial = this.partialJob;
         if (partial != null) {
            partial.cancel(null);
         }

         if (l_2.d2(text)) {
            this.mutableState.i(IdleState.INSTANCE);
         } else {
            this.mutableState.i(CharLimitExceeded.INSTANCE);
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

      l1_2 partial = this.partialJob;
      if (partial != null) {
         partial.cancel(null);
      }

      l1_2 job = this.translateJob;
      if (job != null) {
         job.cancel(null);
      }

      PartialBlock block = new PartialBlock(this, text, null);
      this.partialJob = a1.d_2.G0(this.scope, null, 0, block, 3);
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
