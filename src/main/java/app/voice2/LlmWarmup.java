/*
 * A coroutine that warms the route to the LLM endpoint. It resolves the host name and then sends a
 * HEAD request to the same URL that LlmClient.buildRequest derives. LlmClient.warmedUp is set once
 * any response arrives, whatever its status code, and later runs then return at once. Failures are
 * only logged, so the caller never sees an error and a later run tries again.
 */
package app.voice2;

import android.util.Log;

import java.net.InetAddress;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;

public final class LlmWarmup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;

    public LlmWarmup(String baseUrl, Continuation continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LlmWarmup(this.baseUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LlmWarmup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Response response;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // After one run that got a response, every later run returns here without network work.
        if (LlmClient.warmedUp) {
            return Unit.INSTANCE;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A malformed baseUrl throws here, and the catch below turns that into a log line.
            URL url = new URL(this.baseUrl);
            // Resolves the host name first; an unknown host throws here.
            InetAddress.getByName(url.getHost());
            // Same derivation as in buildRequest: a URL containing chat/completions stays as it
            // is, and otherwise "/v1/chat/completions" is appended with exactly one slash.
            String endpoint = StringsKt.contains(this.baseUrl, "chat/completions", false) ? this.baseUrl : StringsKt.endsWith(this.baseUrl, "/", false) ? this.baseUrl.concat("v1/chat/completions") : this.baseUrl.concat("/v1/chat/completions");
            Request req = new Request.Builder().url(endpoint).head().build();
            // execute() blocks the thread it runs on until the response headers arrive.
            response = LlmClient.httpClient.getValue().newCall(req).execute();
            try {
                int code = response.code();
            } catch (Throwable th) {
                // close the response, keeping the original failure
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            // Closes the response so its connection is released.
            kotlin.io.CloseableKt.closeFinally(response, null);
            LlmClient.warmedUp = true;
            System.currentTimeMillis();
        } catch (Exception e) {
            Log.w("LlmClient", "Warmup failed (non-critical): " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
