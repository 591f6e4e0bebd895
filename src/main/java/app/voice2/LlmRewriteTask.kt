package app.voice2

import android.util.Log
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends an LLM rewrite request and streams the response, passing
 * tokens to [onChunk]. Falls back to [originalText] on failure.
 *
 * @property service client whose API key and provider are used for the request
 * @property originalText ASR text to pass to the LLM and use as fallback
 * @property onChunk per-token callback receiving each streamed text chunk
 */
class LlmRewriteTask(
    private val service: LlmClient,
    private val originalText: String,
    private val onChunk: (String) -> Unit,
) {
    suspend fun rewrite(): String {
        // An empty key skips the network entirely and returns the input unchanged.
        if (service.apiKey.isEmpty()) {
            Log.w("LlmClient", "API Key is empty, skipping LLM call")
            return originalText
        }
        return try {
            val vendor = service.provider.lowercase(java.util.Locale.ROOT)
            val isOpenAi = vendor == "openai"
            val (url, headers, body) = LlmClient.buildRequest(service, originalText)
            val jsonStr = LlmClient.gson.toJson(body)
            val builder = Request.Builder().url(url)
                .post(jsonStr.toRequestBody(LlmClient.jsonMediaType))
            headers.forEach { (k, v) -> builder.addHeader(k, v) }
            val request = builder.build()
            val startTime = System.currentTimeMillis()
            val client = LlmClient.httpClient.value
            // execute() blocks the calling thread until headers arrive; use closes the response on
            // every path, including early returns.
            client.newCall(request).execute().use { response ->
                // A non-2xx status logs the body and returns the original text rather than
                // throwing.
                if (!response.isSuccessful) {
                    val errorBody = response.body?.string()
                    android.util.Log.e("LlmClient", "LLM API Error: ${response.code} - $errorBody")
                    return originalText
                }
                val full = StringBuilder()
                // Starts null; the timer passed to the stream reader fills it once, on the first
                // token.
                val firstTokenRef = Ref.ObjectRef<Long?>()
                // A missing body skips streaming, leaving the builder empty so the fallback below
                // applies.
                response.body?.byteStream()?.bufferedReader()?.use { reader ->
                    LlmClient.readSseStream(service, reader, full, onChunk,
                        FirstTokenTimer(firstTokenRef, startTime))
                }
                val rawResult = full.toString().trim()
                // Whitespace-only output is treated as empty, e.g. "  \n" trims to "" and yields
                // the original text.
                rawResult.ifEmpty { originalText }
            }
        } catch (e: Exception) {
            android.util.Log.e("LlmClient", "LLM Streaming Exception: ${e.message}", e)
            originalText
        }
    }
}
