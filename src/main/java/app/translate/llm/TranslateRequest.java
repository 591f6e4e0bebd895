package app.translate.llm;

import android.util.Log;

import app.prefs.VoiceSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import k2.p_2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import q4.l_2;

import r4.c0_2;

import x4.i_2;

/**
 * Coroutine body that sends one streaming chat completions request and returns the trimmed full
 * translation.
 */
public final class TranslateRequest extends i_2 implements c5.e_2 {
   public final c5.c_2 callback;
   public final String systemPrompt;
   public final TranslationManager manager;
   public final String userText;

   /**
    * The captured prompt, text and callback are copied into each new instance that create builds.
    */
   public TranslateRequest(TranslationManager manager, String systemPrompt, String userText, v4.e_2 completion, c5.c_2 callback) {
      super(2, completion);
      this.systemPrompt = systemPrompt;
      this.userText = userText;
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final v4.e_2 create(Object value, v4.e_2 completion) {
      String prompt = this.systemPrompt;
      String text = this.userText;
      return new TranslateRequest(this.manager, prompt, text, completion, this.callback);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TranslateRequest)this.create(scope, (v4.e_2)completion)).invokeSuspend(l_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         String baseUrl = VoiceSettings.getApiUrl();
         String apiKey = VoiceSettings.getApiKey();
         String model = VoiceSettings.getModel();
         // An empty key fails before any network call is made.
         if (apiKey.length() == 0) {
            throw new IllegalStateException("API Key 未配置，请在设置中配置 LLM API");
         }

         // Complete a bare base URL with the chat completions path
         String url = !k5.l_2.S1(baseUrl, "chat/completions")
               ? baseUrl.concat(k5.l_2.V1(baseUrl, "/") ? "v1/chat/completions" : "/v1/chat/completions") : baseUrl;
         q4.e_2[] fields = new q4.e_2[6];
         fields[0] = new q4.e_2("model", model);
         List messages = k2.e_2.A(new Map[]{c0_2.b0(new q4.e_2("role", "system"), new q4.e_2("content", this.systemPrompt)), c0_2.b0(new q4.e_2("role", "user"), new q4.e_2("content", this.userText))});
         fields[1] = new q4.e_2("messages", messages);
         Double temperature = 0.3;
         fields[2] = new q4.e_2("temperature", temperature);
         Integer maxTokens = 1024;
         fields[3] = new q4.e_2("max_tokens", maxTokens);
         // Streaming is required, because the body is read only as server-sent events.
         Boolean stream = Boolean.TRUE;
         fields[4] = new q4.e_2("stream", stream);
         Map thinking = p_2.I(new q4.e_2("type", "disabled"));
         fields[5] = new q4.e_2("thinking", thinking);
         Map payload = c0_2.b0(fields);
         String json = TranslationManager.gson.toJson(payload);
         RequestBody.Companion companion = RequestBody.Companion;
         RequestBody body = companion.create(json, TranslationManager.jsonMediaType);
         Request request = new Request.Builder().url(url).post(body).addHeader("Authorization", "Bearer ".concat(apiKey))
               .addHeader("Content-Type", "application/json").build();
         System.currentTimeMillis();
         // A blocking call, so this body must run off the main thread.
         Response response = TranslationManager.httpClient.getClient().newCall(request).execute();
         Throwable failure = null;
         try {
            // The error body is logged, but only the status code goes into the thrown message.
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
                  Charset charset = k5.a_2.a;
                  InputStreamReader streamReader = new InputStreamReader(input, charset);
                  BufferedReader reader;
                  if ((Object)streamReader instanceof BufferedReader) {
                     reader = (BufferedReader)(Object)streamReader;
                  } else {
                     reader = new BufferedReader(streamReader, 8192);
                  }

                  Throwable readFailure = null;
                  try {
                     // Every content chunk goes to the callback as it arrives; the builder keeps
                     // the whole text.
                     TranslationManager.readSseStream(this.manager, reader, builder, this.callback);
                  } catch (Throwable e) {
                     readFailure = e;
                     throw e;
                  } finally {
                     // Closes the reader, and through it the stream, passing along any pending
                     // failure.
                     k2.e_2.o(reader, readFailure);
                  }
               }
            }

            String text = k5.l_2.y2(builder.toString()).toString();
            System.currentTimeMillis();
            // Output that is only whitespace counts as empty and is thrown as a failure.
            if (text.length() == 0) {
               throw new RuntimeException("翻译结果为空");
            }

            return text;
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            // The response is closed on every path, both success and failure.
            k2.e_2.o(response, failure);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
