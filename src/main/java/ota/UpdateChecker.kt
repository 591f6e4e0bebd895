package ota

import ai.screen.R
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ota.state.OtaState
import java.io.File

class UpdateChecker(
    val context: Context,
    val fetcher: UpdateDownloader,
    val prefs: OtaPreferences
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val events = MutableStateFlow<OtaState>(OtaState.Idle)

    // Expose as StateFlow
    val stateHolder: StateFlow<OtaState> = events.asStateFlow()

    val otaDir = File(context.cacheDir, "ota").apply {
        mkdirs()
    }

    /**
     * Removes leftover APK files from earlier runs in the cache directory; failures are ignored so
     * construction never throws.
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

        // Without a validated internet connection the check is skipped silently and the state
        // returns to Idle, so no error is shown offline.
        if (!isValid) {
            events.value = OtaState.Idle
            return
        }

        events.value = OtaState.Checking

        try {
            // Timing Check
            if (!force) {
                val lastCheck = prefs.preferences.getLong("last_check_time", 0L)
                val oneDayMs = 86400000L

                // Skips the check if the last one was under 24 hours ago (86,400,000 ms); a stored
                // 0 means no check yet, so the first run always proceeds.
                if (System.currentTimeMillis() - lastCheck < oneDayMs) {
                    events.value = OtaState.Idle
                    return
                }
            }

            // Update Last Check Time
            prefs.preferences.edit()
                .putLong("last_check_time", System.currentTimeMillis())
                .apply()

            // Check For Update
            val currentVersionCode = try {
                // A failed lookup yields 0, so any valid remote version (1 or more) counts as
                // newer.
                context.packageManager.getPackageInfo(context.packageName, 0)
                    .longVersionCode.toInt()
            } catch (e: Exception) {
                0
            }

            val result = fetcher.fetchOnIo(url)

            result.onSuccess { info ->
                val (tagName, newVersion) = info
                // Validate newVersion range
                if (newVersion <= 0 || newVersion > 999999) {
                    val msg = context.getString(R.string.ota_invalid_version)
                    events.value = OtaState.Error(msg)
                    return
                }

                // Ignored entries are matched by tag name, not version number, so an ignored tag
                // stays hidden even if its version is higher.
                val ignoredVersions = prefs.preferences.getStringSet("ignored_versions", emptySet()) ?: emptySet()
                val isIgnored = ignoredVersions.contains(tagName)

                if (isIgnored) {
                    events.value = OtaState.UpToDate
                } else if (newVersion > currentVersionCode) {
                    events.value = OtaState.Available(info)
                } else {
                    events.value = OtaState.UpToDate
                }
            }.onFailure {
                val msg = context.getString(R.string.ota_check_failed, it.message ?: "Unknown error")
                events.value = OtaState.Error(msg, canRetry = true)
            }

        } catch (e: Exception) {
            val msg = context.getString(R.string.ota_check_failed, e.message ?: "")
            events.value = OtaState.Error(msg, canRetry = true)
        }
    }
}
