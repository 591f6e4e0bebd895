/*
 * Produces OkHttpClient instances that prefer HTTP/2 and fall back to HTTP/1.1. Each client keeps
 * up to 5 idle connections for 5 minutes and caps connect, read and write at 10 seconds each.
 */
package app.voice2

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.concurrent.TimeUnit

/**
 * Factory that produces a pre-configured OkHttpClient with HTTP/2 protocol support,
 * a connection pool, and commonly-used timeout settings.
 */
object HttpClientFactory : () -> OkHttpClient {
    /**
     * Every call builds a new client with its own pool. A caller that wants connections reused
     * must keep one instance. OkHttp applies the read timeout to each read, not to a whole
     * streamed body.
     */
    override fun invoke(): OkHttpClient =
        OkHttpClient.Builder()
            .protocols(
                listOf(
                    Protocol.HTTP_2,
                    Protocol.HTTP_1_1,
                ),
            )
            .connectionPool(
                ConnectionPool(5, 5L, TimeUnit.MINUTES),
            )
            .connectTimeout(
                10L,
                TimeUnit.SECONDS,
            )
            .readTimeout(
                10L,
                TimeUnit.SECONDS,
            )
            .writeTimeout(
                10L,
                TimeUnit.SECONDS,
            )
            .build()
}
