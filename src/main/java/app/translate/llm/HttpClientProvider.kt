/*
 * Returns a new OkHttpClient, with its own connection pool, on each invoke. The client prefers
 * HTTP/2 and falls back to HTTP/1.1. It keeps up to five idle connections for five minutes and
 * uses 15 s connect, 30 s read and 10 s write timeouts.
 */
package app.translate.llm

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.concurrent.TimeUnit

internal object HttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        .connectionPool(ConnectionPool(maxIdleConnections = 5, keepAliveDuration = 5, TimeUnit.MINUTES))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
}
