/*
 * Coroutine body that sends one streaming chat-completion request to the configured LLM endpoint
 * and returns the trimmed translation. invokeSuspend reads the base URL, key and model from
 * VoiceSettings, builds the JSON body with Gson and posts it with the shared OkHttpClient. It then
 * hands the response stream to TranslationManager.readSseStream, which passes each growing partial
 * text to callback. The network call and the reading block inside invokeSuspend with no suspension
 * points.
 */
package app.translate.llm;

import android.util.Log;

import app.prefs.VoiceSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;


import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TranslateRequest extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Receives the whole accumulated text after each streamed chunk, not only the new piece.
    */
   public final kotlin.jvm.functions.Function1 callback;
   public final String systemPrompt;
   public final TranslationManager manager;
   public final String userText;

   public TranslateRequest(TranslationManager manager, String systemPrompt, String userText, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function1 callback) {
      super(2, completion);
      this.systemPrompt = systemPrompt;
      this.userText = userText;
      this.manager = manager;
      this.callback = callback;
   }

   /**
    * Builds a fresh instance from the stored manager, prompts and callback. The scope value passed
    * in is not kept.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      String prompt = this.systemPrompt;
      String text = this.userText;
      return new TranslateRequest(this.manager, prompt, text, completion, this.callback);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Entry point for Function2: it creates a fresh copy and runs it with Unit as the resume
      // value.
      return ((TranslateRequest)this.create(scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         String baseUrl = VoiceSettings.getApiBaseUrl();
         String apiKey = VoiceSettings.getApiKey();
         String model = VoiceSettings.getModelName();
         // An empty key fails before any network call, with a Chinese message asking the user to
         // configure the LLM API in settings.
         if (apiKey.length() == 0) {
            throw new IllegalStateException("API Key 未配置，请在设置中配置 LLM API");
         }

         // Complete a bare base URL with the chat completions path
         String url = !StringsKt.contains(baseUrl, "chat/completions", false)
               ? baseUrl.concat(StringsKt.endsWith(baseUrl, "/", false) ? "v1/chat/completions" : "/v1/chat/completions") : baseUrl;
         // Example of the URL rule above: a base x becomes x/v1/chat/completions, x/ also becomes
         // x/v1/chat/completions, and a base already containing chat/completions is kept as is.
         // The body has six fields: model, the system and user messages, temperature 0.3,
         // max_tokens 1024, stream true and thinking disabled.
         kotlin.Pair[] fields = new kotlin.Pair[6];
         fields[0] = new kotlin.Pair("model", model);
         List messages = kotlin.collections.CollectionsKt.listOf(new Map[]{MapsKt.mapOf(new kotlin.Pair("role", "system"), new kotlin.Pair("content", this.systemPrompt)), MapsKt.mapOf(new kotlin.Pair("role", "user"), new kotlin.Pair("content", this.userText))});
         fields[1] = new kotlin.Pair("messages", messages);
         Double temperature = 0.3;
         fields[2] = new kotlin.Pair("temperature", temperature);
         Integer maxTokens = 1024;
         fields[3] = new kotlin.Pair("max_tokens", maxTokens);
         // With stream true the server answers with server-sent events, which readSseStream parses
         // line by line.
         Boolean stream = Boolean.TRUE;
         fields[4] = new kotlin.Pair("stream", stream);
         Map thinking = MapsKt.mapOf(new kotlin.Pair("type", "disabled"));
         fields[5] = new kotlin.Pair("thinking", thinking);
         Map payload = MapsKt.mapOf(fields);
         String json = TranslationManager.gson.toJson(payload);
         RequestBody.Companion companion = RequestBody.Companion;
         RequestBody body = companion.create(json, TranslationManager.jsonMediaType);
         // The API key is sent as a Bearer token in the Authorization header.
         Request request = new Request.Builder().url(url).post(body).addHeader("Authorization", "Bearer ".concat(apiKey))
               .addHeader("Content-Type", "application/json").build();
         System.currentTimeMillis();
         // execute() blocks until the response headers arrive. The finally block below closes the
         // response whether reading succeeds or throws.
         Response response = ((OkHttpClient) TranslationManager.httpClient.getValue()).newCall(request).execute();
         Throwable failure = null;
         try {
            // A non-2xx response logs the status and body text, then fails with a message that
            // carries only the status code.
            if (!response.isSuccessful()) {
               ResponseBody errorBody = response.body();
               String errorText = errorBody != null ? errorBody.string() : null;
               Log.e("TranslationManager", "LLM API Error: " + response.code() + " - " + errorText);
               throw new RuntimeException("API 返回错误: " + response.code());
            }

            StringBuilder builder = new StringBuilder();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
               InputStream input = responseBody.byteStream();
               if (input != null) {
                  Charset charset = kotlin.text.Charsets.UTF_8;
                  InputStreamReader streamReader = new InputStreamReader(input, charset);
                  BufferedReader reader;
                  // An InputStreamReader is never a BufferedReader, so the reader is always
                  // wrapped in a new BufferedReader with an 8192-char buffer.
                  if ((Object)streamReader instanceof BufferedReader) {
                     reader = (BufferedReader)(Object)streamReader;
                  } else {
                     reader = new BufferedReader(streamReader, 8192);
                  }

                  Throwable readFailure = null;
                  try {
                     // Fills builder and invokes callback per content chunk. closeFinally closes
                     // the reader afterwards without hiding a failure that is already propagating.
                     TranslationManager.readSseStream(this.manager, reader, builder, this.callback);
                  } catch (Throwable e) {
                     readFailure = e;
                     throw e;
                  } finally {
                     kotlin.io.CloseableKt.closeFinally(reader, readFailure);
                  }
               }
            }

            // The whole result is trimmed. A stream that produced nothing, or only whitespace,
            // fails with an empty-result error instead of returning an empty string.
            String text = StringsKt.trim((CharSequence) builder.toString()).toString();
            System.currentTimeMillis();
            if (text.length() == 0) {
               throw new RuntimeException("翻译结果为空");
            }

            // The returned text is the coroutine's result; the partial texts have already gone out
            // through callback.
            return text;
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            kotlin.io.CloseableKt.closeFinally(response, failure);
         }
      } catch (Throwable thrown) {
         // Every failure, checked or unchecked, leaves invokeSuspend unchanged through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
