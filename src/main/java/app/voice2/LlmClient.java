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

import app.voice.KeyFactory;

import okhttp3.MediaType;

public final class LlmClient {
    public static final MediaType jsonMediaType;
    /**
     * Volatile because warmup sets it on a background thread while other threads read it.
     */
    public static volatile boolean warmedUp;
    public final String apiKey;
    public final String baseUrl;
    public final String model;
    public final String provider;
    public final String systemPrompt;
    public static final KeyFactory clientFactory = new KeyFactory(29, 0);
    public static final q4.h_2 httpClient = k2.e_2.y(HttpClientFactory.INSTANCE);
    public static final Gson gson = new Gson();

    static {
        jsonMediaType = MediaType.Companion.get("application/json; charset=utf-8");
    }

    public LlmClient(String baseUrl, String apiKey, String model, String systemPrompt, String provider) {
        k2.e_2.n(baseUrl, "baseUrl");
        k2.e_2.n(apiKey, "apiKey");
        k2.e_2.n(model, "model");
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.systemPrompt = systemPrompt;
        this.provider = provider;
    }

    public static final q4.i_2 buildRequest(LlmClient llmClient, String text) {
        String baseUrl = llmClient.baseUrl;
        String cachedEntry = !k5.l_2.S1(baseUrl, "chat/completions") ? k5.l_2.V1(baseUrl, "/") ? baseUrl.concat("v1/chat/completions") : baseUrl.concat("/v1/chat/completions") : baseUrl;
        StringBuilder sb = new StringBuilder("Bearer ");
        sb.append(llmClient.apiKey);
        Map<String, String> headers = r4.c0_2.b0(new q4.e_2("Authorization", sb.toString()), new q4.e_2("Content-Type", "application/json"));
        // Streamed request body: the system message holds the prompt and the user message holds
        // the text, with temperature 0.3, at most 256 tokens and thinking disabled.
        Map model = r4.c0_2.b0(
                new q4.e_2("model", llmClient.model), 
                new q4.e_2("messages", k2.e_2.A(new Map[]{
                    r4.c0_2.b0(new q4.e_2("role", "system"), new q4.e_2("content", llmClient.systemPrompt)), 
                    r4.c0_2.b0(new q4.e_2("role", "user"), new q4.e_2("content", text))
                })), 
                new q4.e_2("temperature", 0.3), 
                new q4.e_2("max_tokens", 256), 
                new q4.e_2("stream", Boolean.TRUE), 
                new q4.e_2("thinking", k2.p_2.I(new q4.e_2("type", "disabled")))
        );
        return new q4.i_2(cachedEntry, headers, model);
    }

    /**
     * Reads server-sent events until end of stream or a "data: [DONE]" line, adding each delta
     * content to stringBuilder.
     */
    public static final void readSseStream(LlmClient llmClient, BufferedReader receiver, StringBuilder stringBuilder, c5.c_2 onChunk, FirstTokenTimer firstToken) throws IOException {
        llmClient.getClass();
        while (true) {
            String line = receiver.readLine();
            if (line == null) {
                return;
            }
            // Lines without the "data: " prefix, such as blanks, comments and event names, are
            // skipped.
            if (k5.l_2.t2(line, "data: ", false)) {
                // 6 is the length of "data: "; the rest is then trimmed.
                String substring = line.substring(6);
                k2.e_2.m(substring, "substring(...)");
                String payload = k5.l_2.y2(substring).toString();
                if (k2.e_2.d(payload, "[DONE]")) {
                    return;
                }
                try {
                    JsonObject asJsonObject = JsonParser.parseString(payload).getAsJsonObject();
                    JsonArray asJsonArray = asJsonObject.getAsJsonArray("choices");
                    if (asJsonArray != null && asJsonArray.size() > 0) {
                        JsonObject asJsonObject2 = asJsonArray.get(0).getAsJsonObject().getAsJsonObject("delta");
                        JsonElement element;
                        // A missing delta or content field gives null, and that chunk adds
                        // nothing.
                        String content = (asJsonObject2 == null || (element = asJsonObject2.get("content")) == null) ? null : element.getAsString();
                        if (content != null && content.length() != 0) {
                            // Called only for non-empty content, so the first real token marks the
                            // timer.
                            firstToken.invoke();
                            stringBuilder.append(content);
                            if (onChunk != null) {
                                String accumulated = stringBuilder.toString();
                                k2.e_2.m(accumulated, "toString(...)");
                                // onChunk receives the full text so far, not just this chunk.
                                onChunk.invoke(accumulated);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed chunk is logged and skipped, so one bad event does not end the
                    // stream.
                    Log.w("LlmClient", "Failed to parse SSE chunk: " + payload);
                }
            }
        }
    }
}
