/*
 * Checks a remote endpoint for a newer app build and publishes each step as an OtaStatus value in
 * one MutableStateFlow, which observers read through stateHolder. On construction, leftover .apk
 * files are removed from the cache's ota folder. checkForUpdate first needs a validated internet
 * connection. Unless forced, it then allows only one check a day. It records the check time, asks
 * the downloader, and maps the result to update available, already latest or failed. Downloading,
 * retrying and installing are handed to helper objects that receive this checker.
 */
package ota

import com.mi.ime.R
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import app.update.AlreadyLatestState
import app.update.CheckingState
import app.update.FailedState
import app.update.OtaIdle
import app.update.OtaStatus
import app.update.OtaUpdateInfo
import app.update.UpdateAvailableState
import app.dialog.StateFlowCollector
import app.dialog.UpdateFlowCollector
import java.io.File

class UpdateChecker(
    @JvmField val context: Context,
    @JvmField val fetcher: UpdateDownloader,
    @JvmField val prefs: OtaPreferences
) {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Main runs launched
     * work on the UI thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val events = MutableStateFlow<OtaStatus>(OtaIdle.INSTANCE)

    /**
     * Returns the same object as events, so writes through it reach stateHolder collectors too.
     */
    val state: MutableStateFlow<OtaStatus> get() = events

    // Expose as StateFlow
    val stateHolder: StateFlow<OtaStatus> = events.asStateFlow()

    val otaDir = File(context.cacheDir, "ota").apply {
        mkdirs()
    }

    /**
     * Deletes only regular files whose names end in .apk, and swallows any exception so cleanup
     * errors don't fail construction.
     */
    init {
        // Clean up old APK files
        try {
            if (otaDir.exists() && otaDir.isDirectory) {
                otaDir.listFiles()?.forEach { file ->
                    if (file.isFile && file.name.endsWith(".apk")) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) { }
    }

    suspend fun checkForUpdate(url: String, force: Boolean) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val isValid = network != null && caps != null &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        // With no network, or one lacking INTERNET or VALIDATED, the state drops back to idle
        // without an error and no check time is recorded.
        if (!isValid) {
            events.value = OtaIdle.INSTANCE
            return
        }

        events.value = CheckingState.INSTANCE

        try {
            // Timing Check
            if (!force) {
                val lastCheck = prefs.preferences.getLong("last_check_time", 0L)
                val oneDayMs = 86400000L

                // A missing key reads as 0, so the first check always passes. If the last check
                // was at 10:00 and it is now 20:00, the 36,000,000 ms gap is under a day, so the
                // state returns to idle.
                if (System.currentTimeMillis() - lastCheck < oneDayMs) {
                    events.value = OtaIdle.INSTANCE
                    return
                }
            }

            // Update Last Check Time
            prefs.preferences.edit()
                .putLong("last_check_time", System.currentTimeMillis())
                .apply()

            // Check For Update
            val currentVersionCode = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
                    .longVersionCode.toInt()
            } catch (e: Exception) {
                // If the package info can't be read, 0 makes any accepted newVersion look newer.
                0
            }

            // The check time was already saved, so even a failed fetch holds off unforced checks
            // for a day.
            val result = fetcher.runUpdateCheck(url)

            result.onSuccess { info ->
                val (tagName, newVersion) = info
                // Validate newVersion range
                if (newVersion <= 0 || newVersion > 999999) {
                    val msg = context.getString(R.string.ota_invalid_version)
                    events.value = FailedState(msg)
                    // onSuccess is inline, so this return leaves checkForUpdate itself.
                    return
                }

                val ignoredVersions = prefs.preferences.getStringSet("ignored_versions", emptySet()) ?: emptySet()
                val isIgnored = ignoredVersions.contains(tagName)

                // Ignoring matches tagName, not the number, so an ignored tag reports already
                // latest even when its version is higher.
                if (isIgnored) {
                    events.value = AlreadyLatestState.INSTANCE
                } else if (newVersion > currentVersionCode) {
                    // With current 120, a fetched 121 offers the update, while 120 falls through
                    // to already latest.
                    events.value = UpdateAvailableState(info)
                } else {
                    events.value = AlreadyLatestState.INSTANCE
                }
            }.onFailure {
                val msg = context.getString(R.string.ota_check_failed, it.message ?: "Unknown error")
                events.value = FailedState(msg, true)
            }

        } catch (e: Exception) {
            val msg = context.getString(R.string.ota_check_failed, e.message ?: "")
            events.value = FailedState(msg, true)
        }
    }

    /** The update URL: a setting whose default is the code's endpoint. */
    fun updateUrl(): String = prefs.preferences.getString("ota_url", DEFAULT_OTA_URL) ?: DEFAULT_OTA_URL

    /** Downloads and verifies the APK of [info], emitting DownloadingState, ReadyState or FailedState. */
    fun startDownload(info: OtaUpdateInfo): Flow<Any> = flow { downloadApk(this@UpdateChecker, info) }

    /** An update offered by the dialog: download it. */
    suspend fun handleEvent(event: OtaStatus) = UpdateFlowCollector(this, event)()

    /** Retry of a failed download. */
    suspend fun startUpdate(info: OtaUpdateInfo) = StateFlowCollector(this, info)()

    /** Writes the APK into a PackageInstaller session and commits it; the result comes to InstallResultReceiver. */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitInstall(file: File) = coroutineScope {
        (InstallSessionWriter(this@UpdateChecker, file, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    companion object {
        const val DEFAULT_OTA_URL = "https://updates.example/input/ota-version"
    }
}
