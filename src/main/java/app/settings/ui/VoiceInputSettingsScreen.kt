/*
 * Builds the voice input settings screen. It loads the saved voice settings and the current
 * microphone and network status into remembered states, resolves every label once, and hands all
 * of them in one fixed order to VoiceInputSettingsContent inside a Scaffold with the shared top
 * bar. Edits come back through those same MutableState objects, and an effect here writes the
 * provider to preferences. The permission launcher is created during composition, and the request
 * action built from it is remembered with the launcher as its key.
 */
package app.settings.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.o0_2
import app.ime.ui.ImeCallbackLambda
import app.prefs.VoiceSettings
import com.mi.ime.R

/** VoiceInputSettingsActivity's screen inside its surface (see VoiceInputContentLambda). */
val VoiceInputContent: @Composable () -> Unit = { VoiceInputSettingsScreen() }

@Composable
fun VoiceInputSettingsScreen() {
    // Used for the permission check, the network check and the network effect, and passed on to
    // the content.
    val context = LocalContext.current

    // Preferences are read once per composition entry; later changes to them are not picked up
    // here.
    val baseUrl = remember { mutableStateOf(VoiceSettings.getApiBaseUrl()) }
    val apiKey = remember { mutableStateOf(VoiceSettings.getApiKey()) }
    // Falls back to "openai" both when prefs is null and when the key is absent.
    val provider = remember { mutableStateOf(VoiceSettings.prefs?.getString("voice_provider", "openai") ?: "openai") }
    val modelName = remember { mutableStateOf(VoiceSettings.getModelName()) }
    // The same default prompt is used when prefs is null and when the key is absent.
    val systemPrompt = remember { mutableStateOf(VoiceSettings.prefs?.getString("voice_custom_system_prompt", "你是语音识别后处理助手。请修正输入文本中的错别字、语法错误、根据语气和语法添加合适的标点符号，保持原意不变。只输出修正后的文本，不要解释。") ?: "你是语音识别后处理助手。请修正输入文本中的错别字、语法错误、根据语气和语法添加合适的标点符号，保持原意不变。只输出修正后的文本，不要解释。") }
    // Reflects the permission only as it was at first composition; after that, only the launcher's
    // result updates it.
    val hasAudioPermission = remember { mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) }
    // Checked once at first composition; the same state is handed to the effect below and to the
    // content, and either can change it later.
    val networkAvailable = remember { mutableStateOf(isNetworkAvailable(context)) }

    // A permission result overwrites the initial check, so the screen reflects a grant without a
    // refresh.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted -> hasAudioPermission.value = isGranted }
    )

    // Labels are resolved here because stringResource can only be called during composition; they
    // are passed down as plain strings.
    val permissionGranted = stringResource(R.string.voice_permission_granted)
    val permissionNotGranted = stringResource(R.string.voice_permission_denied)
    val grantPermissionButton = stringResource(R.string.voice_grant_permission)
    val networkConnected = stringResource(R.string.voice_network_connected)
    val networkNotConnected = stringResource(R.string.voice_network_disconnected)
    val openNetworkSettings = stringResource(R.string.voice_open_network_settings)
    val networkConnectedSettings = stringResource(R.string.voice_network_connected_toast)
    val noNetworkSettings = stringResource(R.string.voice_no_network_toast)
    val refreshVoiceInputStatus = stringResource(R.string.voice_refresh_status)
    val apiBaseUrl = stringResource(R.string.voice_api_base_url)
    val providerLabel = stringResource(R.string.voice_provider)
    val apiKeyLabel = stringResource(R.string.voice_api_key)
    val modelNameLabel = stringResource(R.string.voice_model_name)
    val systemPromptLabel = stringResource(R.string.voice_system_prompt)
    val apiFormatOpenai = stringResource(R.string.voice_api_format_openai)
    val apiFormatGemini = stringResource(R.string.voice_api_format_gemini)
    val apiFormatAnthropic = stringResource(R.string.voice_api_format_anthropic)
    val apiFormatUnknown = stringResource(R.string.voice_api_format_unknown)

    // Keyed on Unit, so the effect starts once when the screen enters composition, and its result
    // is disposed when the screen leaves; the cast lets ImeCallbackLambda serve as the effect's
    // body.
    DisposableEffect(Unit, ImeCallbackLambda(9, context, networkAvailable) as DisposableEffectScope.() -> DisposableEffectResult)
    // The text fields save themselves; the provider is saved here whenever it changes.
    LaunchedEffect(provider.value) {
        // When there are no preferences, the save is skipped; the effect also runs once at first
        // composition and writes back the value that was just read.
        VoiceSettings.prefs?.edit()?.putString("voice_provider", provider.value)?.apply()
    }
    // Rebuilt only when the launcher changes, so the lambda passed to the content always goes
    // through the current launcher.
    val requestPermission = remember(permissionLauncher) { o0_2(permissionLauncher, 20) }

    // The Scaffold's padding is passed to the content last, so the content can keep clear of the
    // top bar.
    Scaffold(
        topBar = VoiceInputSettingsContent2.topBar
    ) { paddingValues ->
        // The content's parameters take these values in this order (its own names differ).
        VoiceInputSettingsContent(
            baseUrl,
            apiFormatOpenai,
            apiFormatGemini,
            apiFormatAnthropic,
            apiFormatUnknown,
            apiKey,
            modelName,
            systemPrompt,
            hasAudioPermission,
            permissionGranted,
            permissionNotGranted,
            { requestPermission() },
            grantPermissionButton,
            networkAvailable,
            networkConnected,
            networkNotConnected,
            context,
            openNetworkSettings,
            networkConnectedSettings,
            noNetworkSettings,
            refreshVoiceInputStatus,
            apiBaseUrl,
            provider,
            providerLabel,
            apiKeyLabel,
            modelNameLabel,
            systemPromptLabel,
            paddingValues,
        )
    }
}

/**
 * Any missing piece, no active network or no capabilities, counts as offline.
 */
fun isNetworkAvailable(context: Context): Boolean {
    // One connectivity service lookup serves both branches below.
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 on, the active network's capabilities must include both INTERNET and VALIDATED,
    // so a connection whose internet access has not been verified counts as offline.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    } else {
        // Before API 23 the deprecated NetworkInfo path is the only one used.
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo
        (networkInfo != null && networkInfo.isConnected)
    }
}
