/*
 * Wraps one OkHttpClient with a 15-second connect timeout and a 60-second read timeout, and offers
 * three network operations on the IO dispatcher. The first is a cold Flow that streams an APK to
 * disk and emits percent progress. The second fetches text and returns it as a Result, and the
 * third runs FetchUpdateInfo and turns its outcome into a Result. userAgent builds its value from
 * appVersionName, the platform release and the device model; fetchOnIo sends it, downloadFlow does
 * not.
 */
package ota

import android.content.Context
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.update.OtaUpdateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载性能配置 (Download Performance Configuration)
 */
private const val OTA_CONNECT_TIMEOUT_SECONDS = 15L
private const val OTA_READ_TIMEOUT_SECONDS = 60L
/**
 * This many bytes are read per loop pass, and each read triggers one progress emission.
 */
private const val OTA_BUFFER_SIZE = 8192

/**
 * OTA 更新下载管理器
 *
 * 提供 OkHttpClient 实例和用于下载的挂起函数。
 * 定义 HTTP 策略、下载缓冲区大小和超时设置。
 */
class UpdateDownloader(
    @JvmField val context: Context
) {
    /**
     * 用于请求和下载的 HTTP 客户端实例
     *
     * - `connectTimeout`: 连接最大等待 15 秒
     * - `readTimeout`: 读取最大等待 60 秒
     */
    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(OTA_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(OTA_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /**
     * 生成包含应用版本和Android版本的 User-Agent 值
     */
    fun userAgent(): String = buildString {
        // Example: version 3.2.0 on Android 14 on model X gives "MiIME/3.2.0 (Android 14; X)".
        val version = appVersionName()
        val release = Build.VERSION.RELEASE
        append("MiIME/").append(version)
        append(" (Android ").append(release)
        append("; ")
        append(Build.MODEL)
        append(")")
    }

    /**
     * 在后台线程下使用 OkHttp 执行异步文件下载
     *
     * @param url APK下载URL
     * @param targetFile 应保存下载APK的位置
     * @return 下载进度（0-100）的 Flow
     * @throws Exception 如果下载失败或文件无法写入则抛出异常
     */
    fun downloadFlow(url: String, targetFile: java.io.File): Flow<Int> {
        // The flow is cold: no request is made until it is collected, and each collection builds
        // and runs its own request.
        return flow {
            val request = Request.Builder()
                .url(url)
                .build()

            // Sent without the User-Agent header.
            val response = httpClient.newCall(request).execute()
            // A non-success status closes the response and throws, and downloadApk counts that as
            // a failed attempt.
            if (!response.isSuccessful) {
                response.close()
                throw Exception("Download failed with status code: ${response.code}")
            }

            val body = response.body ?: throw Exception("Empty response body")
            // contentLength is -1 when the server reports no size; progress then stays 0 until the
            // final 100.
            val totalBytes = body.contentLength()

            // 确保目标目录存在
            targetFile.parentFile?.mkdirs()

            // 使用 use 确保流自动关闭
            body.byteStream().use { inputStream ->
                FileOutputStream(targetFile).use { fileOutputStream ->
                    val buffer = ByteArray(OTA_BUFFER_SIZE)
                    var bytesRead: Int
                    var totalBytesRead = 0L

                    // read returns -1 at end of stream; each chunk is written before progress is
                    // computed, so an emitted percentage never exceeds the bytes already written.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // Multiplying before dividing keeps integer precision, and the product is
                        // a Long: 4096 of 8192 bytes gives 4096 * 100 / 8192 = 50.
                        val progress = if (totalBytes > 0) {
                            ((totalBytesRead * 100) / totalBytes).toInt()
                        } else {
                            0
                        }
                        emit(progress)
                    }
                }
            }

            // 100 is sent after both streams close, even when the size was unknown, so this final
            // value is the one that marks completion.
            emit(100) // 完成
        }.flowOn(Dispatchers.IO) // 在IO工作线程中运行下载
    }

    /**
     * 从应用包信息中获取当前安装应用的版本名称
     */
    fun appVersionName(): String {
        return try {
            // A null versionName or any lookup failure falls back to "unknown", so userAgent does
            // not throw here.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
        } catch (_: Exception) {
            "unknown"
        }
    }

    /**
     * 在IO线程上请求更新信息并解析 (FetchUpdateInfo)；失败时结果带异常
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runUpdateCheck(url: String): Result<OtaUpdateInfo> {
        // The block's result is either a Throwable, which becomes Result.failure, or a value that
        // is cast to OtaUpdateInfo for Result.success.
        val parsed = withContext(Dispatchers.IO, FetchUpdateInfo(url, this, null) as suspend CoroutineScope.() -> Any)
        return if (parsed is Throwable) Result.failure(parsed) else Result.success(parsed as OtaUpdateInfo)
    }

    /**
     * 在IO线程上请求指定 URL，并以 Result 返回响应文本
     *
     * @param url 请求地址
     * @return 包含响应文本或失败原因的结果
     */
    suspend fun fetchOnIo(url: String): Result<String> = withContext(Dispatchers.IO) {
        // runCatching turns a thrown exception, including a non-success status or an empty body,
        // into Result.failure, and use closes the response on both paths.
        runCatching {
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", userAgent())
                .build()

            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw Exception("Request failed with status code: ${response.code}")
                }
                response.body?.string() ?: throw Exception("Empty response body")
            }
        }
    }
}
