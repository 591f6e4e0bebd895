/*
 * Holds the settings for one chat-completions call, turns them into a request, and reads the
 * streamed answer. buildRequest derives the endpoint URL, the bearer headers and the JSON body
 * map. readSseStream reads server-sent event lines, appends each content delta to a shared
 * StringBuilder and passes the whole text so far to the callback. The OkHttp client, Gson
 * instance, JSON media type and warmedUp flag are static, so every instance and the warmup
 * coroutine share them.
 */
package app.voice2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class LlmClient {
    public static final MediaType jsonMediaType;
    /**
     * Written by LlmWarmup after a HEAD request gets a response, and read by other coroutines
     * without a lock; volatile makes that write visible to them.
     */
    public static volatile boolean warmedUp;
    public final String apiKey;
    public final String baseUrl;
    public final String model;
    public final String provider;
    public final String systemPrompt;
    /**
     * Built by HttpClientFactory on first use and then shared by every request.
     */
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(HttpClientFactory.INSTANCE);
    public static final Gson gson = new Gson();

    static {
        jsonMediaType = MediaType.Companion.get("application/json; charset=utf-8");
    }

    public LlmClient(String baseUrl, String apiKey, String model, String systemPrompt, String provider) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(model, "model");
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.systemPrompt = systemPrompt;
        this.provider = provider;
    }

    /**
     * Returns the triple (endpoint URL, headers, body map) for the given user text.
     */
    public static final Triple<String, Map<String, String>, Map<String, Object>> buildRequest(LlmClient llmClient, String text) {
        String baseUrl = llmClient.baseUrl;
        String cachedEntry = !StringsKt.contains(baseUrl, "chat/completions", false) ? StringsKt.endsWith(baseUrl, "/", false) ? baseUrl.concat("v1/chat/completions") : baseUrl.concat("/v1/chat/completions") : baseUrl;
        StringBuilder sb = new StringBuilder("Bearer ");
        sb.append(llmClient.apiKey);
        Map<String, String> headers = MapsKt.mapOf(new Pair("Authorization", sb.toString()), new Pair("Content-Type", "application/json"));
        // The system prompt goes before the user text. The body asks for a streamed answer of at
        // most 256 tokens at temperature 0.3 and sends thinking type "disabled". systemPrompt is
        // not null-checked and goes into the map as it is.
        Map<String, Object> model = MapsKt.mapOf(
                new Pair("model", llmClient.model), 
                new Pair("messages", CollectionsKt.listOf(new Map[]{
                    MapsKt.mapOf(new Pair("role", "system"), new Pair("content", llmClient.systemPrompt)), 
                    MapsKt.mapOf(new Pair("role", "user"), new Pair("content", text))
                })), 
                new Pair("temperature", 0.3), 
                new Pair("max_tokens", 256), 
                new Pair("stream", Boolean.TRUE), 
                new Pair("thinking", MapsKt.mapOf(new Pair("type", "disabled")))
        );
        return new Triple<>(cachedEntry, headers, model);
    }

    /**
     * Reads until end of stream or a "[DONE]" payload, and skips lines without the "data: "
     * prefix. An IOException from readLine is not caught and reaches the caller.
     */
    public static final void readSseStream(LlmClient llmClient, BufferedReader receiver, StringBuilder stringBuilder, Function1<String, ?> onChunk, FirstTokenTimer firstToken) throws IOException {
        llmClient.getClass();
        while (true) {
            String line = receiver.readLine();
            if (line == null) {
                return;
            }
            if (StringsKt.startsWith(line, "data: ", false)) {
                // 6 is the length of the "data: " prefix.
                String substring = line.substring(6);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String payload = StringsKt.trim((CharSequence) substring).toString();
                if (Intrinsics.areEqual(payload, "[DONE]")) {
                    return;
                }
                try {
                    JsonObject chunk = JsonParser.parseString(payload).getAsJsonObject();
                    JsonArray choices = chunk.getAsJsonArray("choices");
                    if (choices != null && choices.size() > 0) {
                        JsonObject delta = choices.get(0).getAsJsonObject().getAsJsonObject("delta");
                        JsonElement element;
                        String content = (delta == null || (element = delta.get("content")) == null) ? null : element.getAsString();
                        // firstToken is invoked for each non-empty delta. onChunk always gets the
                        // accumulated text: for example, deltas "Hel" then "lo" give "Hel" and
                        // then "Hello".
                        if (content != null && content.length() != 0) {
                            firstToken.invoke();
                            stringBuilder.append(content);
                            if (onChunk != null) {
                                String accumulated = stringBuilder.toString();
                                Intrinsics.checkNotNullExpressionValue(accumulated, "toString(...)");
                                onChunk.invoke(accumulated);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A chunk that fails to parse is logged and dropped, and reading goes on with
                    // the next line.
                    Log.w("LlmClient", "Failed to parse SSE chunk: " + payload);
                }
            }
        }
    }
}
