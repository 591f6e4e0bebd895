/*
 * Drives VoiceInputSettingsActivity, whose fields write straight through VoiceSettings, so values
 * are read back at once through its getters and prefs. The second test gives the active network
 * internet and validated capabilities before launch. It then walks the RECORD_AUDIO request by
 * granting the permission and feeding the result into onRequestPermissionsResult. Last it checks
 * which settings action the network button starts.
 */
package com.mi.ime.settings

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.VoiceSettings
import com.mi.ime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Voice-input endpoint settings: the fields and provider, the microphone and network states. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputSettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        // Clears the statically held VoiceSettings preferences so fields start from their
        // defaults.
        VoiceSettings.prefs = null
    }

    /**
     * Finds a node by the text of a string resource, here the label of each field or button.
     */
    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    @Test
    fun fieldsAndProviderAreWritten() {
        ActivityScenario.launch(VoiceInputSettingsActivity::class.java).use { scenario ->
            text(R.string.voice_api_base_url).performScrollTo().performTextReplacement("http://127.0.0.1:9/v1/chat/completions")
            text(R.string.voice_api_key).performScrollTo().performTextReplacement("k-1")
            text(R.string.voice_model_name).performScrollTo().performTextReplacement("m-1")
            text(R.string.voice_system_prompt).performScrollTo().performTextReplacement("Be brief.")
            // Opens the provider menu; the next line picks an entry from it.
            text(R.string.voice_provider).performScrollTo().performClick()
            compose.onNodeWithText("gemini").performClick()
            // Choosing this provider brings up its API-format note.
            text(R.string.voice_api_format_gemini).assertExists()
            // The getters return the new values with no save action, so each edit was stored as
            // typed.
            assertEquals("http://127.0.0.1:9/v1/chat/completions", VoiceSettings.getApiBaseUrl())
            assertEquals("k-1", VoiceSettings.getApiKey())
            assertEquals("m-1", VoiceSettings.getModelName())
            assertEquals("Be brief.", VoiceSettings.getCustomSystemPrompt())
            // The provider is stored by its key string.
            assertEquals("gemini", VoiceSettings.prefs.getString("voice_provider", null))
            lateinit var activity: VoiceInputSettingsActivity
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun microphoneAndNetworkStates() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Both internet and validated capabilities are set on the active network, and the screen
        // reports that state as connected.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        ActivityScenario.launch(VoiceInputSettingsActivity::class.java).use { scenario ->
            text(R.string.voice_network_connected).assertExists()
            // The app holds no microphone permission yet, so the denied state shows.
            text(R.string.voice_permission_denied).assertExists()
            text(R.string.voice_grant_permission).performClick()
            scenario.onActivity {
                val request = shadowOf(it).lastRequestedPermission
                assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
                // The permission is granted before the result is delivered, so any recheck by the
                // activity agrees with the result. A result code of 0 is PERMISSION_GRANTED.
                shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
                it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
            }
            // The screen updates to granted after the result callback.
            text(R.string.voice_permission_granted).assertExists()
            // Network settings is the settings panel (NavigationAction's last branch).
            text(R.string.voice_open_network_settings).performClick()
            scenario.onActivity {
                // nextStartedActivity returns the intent the button started.
                assertEquals("android.settings.panel.action.INTERNET_CONNECTIVITY", shadowOf(it).nextStartedActivity.action)
            }
        }
    }
}
