package app.voice2;

import android.util.Log;

import java.net.InetAddress;
import java.net.URL;
import java.util.Objects;

import k2.p_2;

import l5.a0_2;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One-shot warmup that resolves the host and sends a HEAD to the completions endpoint, so a later
 * real request finds DNS and a connection ready.
 */
public final class LlmWarmup extends x4.i_2 implements c5.e_2 {
    public final String baseUrl;

    public LlmWarmup(String baseUrl, v4.e_2 continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
    }

    @Override
    public final v4.e_2 create(Object value, v4.e_2 continuation) {
        return new LlmWarmup(this.baseUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LlmWarmup) create((a0_2) scope, (v4.e_2) continuation)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Response response;
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        p_2.W(result);
        // Once any warmup has succeeded the whole step is skipped.
        if (LlmClient.warmedUp) {
            return q4.l_2.a;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            URL url = new URL(this.baseUrl);
            InetAddress.getByName(url.getHost());
            String endpoint = k5.l_2.S1(this.baseUrl, "chat/completions") ? this.baseUrl : k5.l_2.V1(this.baseUrl, "/") ? this.baseUrl.concat("v1/chat/completions") : this.baseUrl.concat("/v1/chat/completions");
            Request req = new Request.Builder().url(endpoint).head().build();
            response = LlmClient.clientFactory.getClient().newCall(req).execute();
            try {
                int code = response.code();
                Objects.toString(response.protocol());
            } catch (Throwable th) {
                // close the response, keeping the original failure
                k2.e_2.o(response, th);
                throw th;
            }
            k2.e_2.o(response, null);
            // Set only after a response arrived; any exception leaves it false so the next call
            // tries again.
            LlmClient.warmedUp = true;
            System.currentTimeMillis();
        } catch (Exception e) {
            // Failures are only logged, so warmup can never break the caller.
            Log.w("LlmClient", "Warmup failed (non-critical): " + e.getMessage());
        }
        return q4.l_2.a;
    }
}
