// Stand-in for the LLM chat-completions API that app/voice2/LlmClient.java (the voice rewrite) and the
// translation call use (the code's https://…/chat/completions; runs point the voice API base-URL
// preference at http://127.0.0.1:<port>/v1/chat/completions). POST …/chat/completions with
// "Authorization: Bearer <key>" and a JSON body {model, messages, stream}; HEAD answers the warm-up.
// It runs no model: the reply is computed from the request's messages, by the edit the system prompt
// asks for as far as plain rules can do it (filler words dropped when the prompt asks for it, spaces tidied,
// a full stop added),
// and streamed as server-sent events `data: {"choices":[{"delta":{"content":…}}]}` then `data: [DONE]`
// (or one JSON object when stream is false). A missing key is 401, a missing model or user message 400.
package voice.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class LlmStubServer implements AutoCloseable {
    private static final String[] FILLERS = {"嗯", "啊", "呃", "那个", "就是说", "um", "uh", "er"};

    private final HttpServer server;
    /** Each request's method and body, for tests to read. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Milliseconds to wait before answering; a test's own call may set it to try the timeout. */
    public volatile long delayMillis;

    public LlmStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to store in the app's voice API base-URL preference. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/chat/completions";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (HttpExchange e = ex) {
            String method = e.getRequestMethod();
            String body = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(method + " " + body);
            if (!e.getRequestURI().getPath().endsWith("/chat/completions")) {
                send(e, 404, "application/json", error("no such endpoint: " + e.getRequestURI().getPath()));
                return;
            }
            if (method.equals("HEAD")) {
                e.sendResponseHeaders(200, -1);
                return;
            }
            if (!method.equals("POST")) {
                send(e, 405, "application/json", error("method " + method));
                return;
            }
            String auth = e.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
                send(e, 401, "application/json", error("missing API key"));
                return;
            }
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String system = null;
            String user = null;
            JsonArray messages = request.has("messages") ? request.getAsJsonArray("messages") : new JsonArray();
            for (JsonElement m : messages) {
                JsonObject o = m.getAsJsonObject();
                String role = o.get("role").getAsString();
                JsonElement content = o.get("content");
                if (content == null || content.isJsonNull()) continue;
                if (role.equals("system")) system = content.getAsString();
                if (role.equals("user")) user = content.getAsString();
            }
            if (!request.has("model") || request.get("model").getAsString().isEmpty() || user == null) {
                send(e, 400, "application/json", error(user == null ? "no user message" : "model is required"));
                return;
            }
            if (delayMillis > 0) Thread.sleep(delayMillis);
            String reply = rewrite(system, user);
            boolean stream = request.has("stream") && request.get("stream").getAsBoolean();
            if (!stream) {
                JsonObject message = new JsonObject();
                message.addProperty("role", "assistant");
                message.addProperty("content", reply);
                send(e, 200, "application/json", completion("message", message).toString());
                return;
            }
            e.getResponseHeaders().add("Content-Type", "text/event-stream");
            e.sendResponseHeaders(200, 0);
            OutputStream out = e.getResponseBody();
            // Three characters a chunk, so the client sees the text grow.
            for (int i = 0; i < reply.length(); i += 3) {
                JsonObject delta = new JsonObject();
                delta.addProperty("content", reply.substring(i, Math.min(reply.length(), i + 3)));
                out.write(("data: " + completion("delta", delta) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", error("bad request: " + e.getMessage()));
        }
    }

    /** The user's text tidied as the prompt asks: fillers out (when the prompt names them), spaces, full stop. */
    static String rewrite(String system, String user) {
        String text = user;
        String prompt = system == null ? "" : system.toLowerCase(java.util.Locale.ROOT);
        if (prompt.contains("filler") || prompt.contains("语气")) {
            for (String f : FILLERS) text = text.replace(f, " ");
        }
        text = text.trim().replaceAll("\\s+", " ").replaceAll(" ([，。！？,.!?])", "$1");
        if (text.isEmpty()) return user;
        char last = text.charAt(text.length() - 1);
        if ("。！？.!?".indexOf(last) < 0) {
            text += Character.UnicodeScript.of(text.codePointAt(0)) == Character.UnicodeScript.HAN ? "。" : ".";
        }
        return text;
    }

    private static JsonObject completion(String field, JsonObject value) {
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add(field, value);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.add("choices", choices);
        return o;
    }

    private static String error(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", err);
        return o.toString();
    }

    private static void send(HttpExchange e, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().add("Content-Type", type);
        e.sendResponseHeaders(code, b.length);
        e.getResponseBody().write(b);
    }
}
