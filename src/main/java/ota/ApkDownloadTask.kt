/*
 * Downloads a release APK with up to MAX_RETRY_ATTEMPTS tries, checks that its signing
 * certificates match the installed app's, and reports progress and outcome both to updater.events
 * and to the collecting flow. downloadApk writes to a new, randomly suffixed file under
 * updater.otaDir. It passes each progress value from fetcher.downloadFlow through
 * UpdateStateCollector kind 0, then calls signatureMatches, which compares certificate arrays with
 * signatureListsEqual. On success the path is stored under downloaded_apk_path in preferences
 * before ReadyState is sent; on either failure the file is deleted and FailedState is sent.
 */
package ota

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import com.mi.ime.R
import java.io.File
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.update.DownloadingState
import app.update.FailedState
import app.update.OtaUpdateInfo
import app.update.ReadyState

/**
 * 执行 APK 下载，含重试和签名验证。
 */
internal suspend fun FlowCollector<Any>.downloadApk(
    updater: UpdateChecker,
    release: OtaUpdateInfo,
) {
    val context = updater.context
    // The starting 0% state goes to the shared event bus without suspending and to this flow's own
    // collector through emit.
    updater.events.tryEmit(DownloadingState(0))
    emit(DownloadingState(0))

    // The first 8 characters of a random UUID give each download its own name, e.g. version 2.1
    // yields a name like ota-2.1-1a2b3c4d.apk.
    val targetFile = File(updater.otaDir, "ota-${release.version}-${UUID.randomUUID().toString().take(8)}.apk")

    var lastError: Exception? = null
    // With MAX_RETRY_ATTEMPTS = 3 the loop makes attempts 0, 1 and 2; the first attempt that
    // finishes clears lastError and breaks out.
    for (attemptIndex in 0 until MAX_RETRY_ATTEMPTS) {
        try {
            if (attemptIndex > 0) {
                // 指数退避后删除上次残留的文件
                val backoffDelay = RETRY_BASE_DELAY_MS * (1L shl (attemptIndex - 1))
                // Attempt 1 waits 2000 ms and attempt 2 waits 4000 ms (2000 shifted left by index
                // minus 1); attempt 0 starts at once.
                delay(backoffDelay)
                if (targetFile.exists()) targetFile.delete()
            }

            // Collection suspends until the whole file is written; each progress integer becomes a
            // DownloadingState, and any exception thrown here counts as a failed attempt.
            updater.fetcher.downloadFlow(release.url, targetFile).collect(
                UpdateStateCollector(0, updater, this)
            )
            lastError = null
            break
        } catch (ex: Exception) {
            // Cancellation is rethrown so that cancelling the coroutine stops the retries instead
            // of being recorded as a network error.
            if (ex is CancellationException) throw ex
            lastError = ex
        }
    }

    // lastError is null here only when an attempt finished, because every failed attempt sets it.
    if (lastError == null) {
        val downloadedPath = targetFile.absolutePath
        val bus = updater.events
        // The APK is kept only if its signers match the installed package; otherwise it is deleted
        // and reported as a signature failure.
        if (signatureMatches(context, downloadedPath)) {
            // apply() stores the path in memory at once and writes it to disk asynchronously, and
            // this happens before ReadyState is emitted.
            val preferences = updater.prefs.preferences
            (if (downloadedPath != null) {
                preferences.edit().putString("downloaded_apk_path", downloadedPath)
            } else {
                preferences.edit().remove("downloaded_apk_path")
            }).apply()

            bus.tryEmit(ReadyState(targetFile.absolutePath))
            emit(ReadyState(targetFile.absolutePath))
        } else {
            targetFile.delete()
            val msg = context.getString(R.string.ota_signature_failed)
            bus.tryEmit(FailedState(msg))
            emit(FailedState(msg))
        }
    } else {
        // After every attempt has failed, any partial file is removed, and FailedState gets true
        // as its second argument, unlike the signature failure.
        if (targetFile.exists()) targetFile.delete()
        val msg = context.getString(R.string.ota_download_network_error)
        updater.events.tryEmit(FailedState(msg, true))
        emit(FailedState(msg, true))
    }
}

/**
 * Returns true only when the archive's certificates equal the installed app's; missing package
 * info, missing signing info or any thrown exception gives false.
 */
private fun signatureMatches(context: Context, apkPath: String): Boolean {
    return try {
        val pm = context.packageManager
        // From API 28, signingInfo is used: with multiple signers the current content signers are
        // compared, otherwise the signing certificate history, which also lists rotated past
        // certificates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNING_CERTIFICATES) ?: return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)

            val archiveSigningInfo = archive.signingInfo ?: return false
            val installedSigningInfo = installed.signingInfo ?: return false

            val archiveSignatures = if (archiveSigningInfo.hasMultipleSigners()) {
                archiveSigningInfo.apkContentsSigners
            } else {
                archiveSigningInfo.signingCertificateHistory
            }

            val installedSignatures = if (installedSigningInfo.hasMultipleSigners()) {
                installedSigningInfo.apkContentsSigners
            } else {
                installedSigningInfo.signingCertificateHistory
            }

            signatureListsEqual(archiveSignatures, installedSignatures)
        } else {
            // Below API 28 the older GET_SIGNATURES flag and the signatures array are compared
            // instead.
            val archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES) ?: return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            signatureListsEqual(archive.signatures, installed.signatures)
        }
    } catch (ex: Exception) {
        false
    }
}

/**
 * Compares the arrays position by position on their encoded bytes, so a null array or a length
 * difference gives false, and order matters: [A, B] against [B, A] is false.
 */
private fun signatureListsEqual(
    first: Array<Signature>?,
    second: Array<Signature>?
): Boolean {
    if (first == null || second == null || first.size != second.size) return false
    for (i in first.indices) {
        val bytesA = first[i].toByteArray()
        val bytesB = second[i].toByteArray()
        if (!Arrays.equals(bytesA, bytesB)) return false
    }
    return true
}
