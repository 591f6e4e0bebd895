/*
 * Routes one-argument UI callbacks to settings updates chosen by an integer selector. Each
 * selector writes the incoming value into the shared MutableState, and most also persist it to
 * AppPreferences or VoiceSettings shared preferences. The generic invoke casts the argument and
 * hands it to typed overloads for layout coordinates, Booleans and Strings, which branch on the
 * same selector again. Selector 0 instead registers a preference listener and returns a handle to
 * it. Preference writes use apply and are skipped without error when the preferences object is
 * null.
 */
package app.ime.ui2

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.input.TextFieldValue
import app.PrefsListenerHandle
import kotlin.jvm.internal.Lambda
import shuangpin.ShuangpinScheme
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import ime.ui.privacy.soundSchemes
import speech.capture.VoiceFeature
import speech.capture.VoiceMode2

/**
 * Settings state lambdas; [selector] picks which callback runs.
 */
class SettingsStateLambda(val state: MutableState<Any?>, val selector: Int) :
    Lambda<Any>(1), (Any?) -> Any {

    /**
     * Selector 0 returns the listener handle and every other selector returns Unit. A target of
     * the wrong type throws ClassCastException at the cast.
     */
    override operator fun invoke(target: Any?): Any {
        when (selector) {
            1 -> {
                // Selector 1 only updates the state and persists nothing.
                state.value = target as TextFieldValue
            }
            3, 4 -> {
                invoke(target as LayoutCoordinates)
            }
            2 -> { // swipe direction: far enough right sets true, far enough left sets false
                // Any Number is accepted. For example, an Int 25 becomes 25.0 and sets true, and
                // -25 sets false. Because both comparisons are strict, 10 or -20 leave the state
                // unchanged.
                val scroll = (target as Number).toFloat()
                val threshold = 20.0f
                if (scroll > threshold) {
                    state.value = true
                } else if (scroll < -threshold) {
                    state.value = false
                }
            }
            5 -> {
                invoke(target as LayoutCoordinates)
            }
            0 -> {
                // The listener is built over the same state. If AppPreferences.prefs is null,
                // nothing is registered, but the handle is still returned.
                val listener = EnginePreferenceListener(state, 0)
                AppPreferences.prefs?.registerOnSharedPreferenceChangeListener(listener)
                return PrefsListenerHandle(listener, 2)
            }
            6 -> {
                invoke(target as LayoutCoordinates)
            }
            8 -> {
                val scheme = target as ShuangpinScheme
                state.value = scheme
                // The enum constant's name is stored, so renaming a ShuangpinScheme constant
                // changes the saved value.
                save("shuangpin_scheme", scheme.name)
            }

            7 -> {
                invoke(target as Boolean)
            }
            9 -> {
                invoke(target as String)
            }
            10 -> {
                invoke(target as String)
            }
            12 -> {
                invoke(target as String)
            }
            13 -> {
                invoke(target as String)
            }
            15 -> {
                val mode = target as VoiceMode2
                state.value = mode
                // Voice mode and voice feature go to VoiceSettings rather than AppPreferences,
                // again stored by enum name.
                VoiceSettings.prefs?.edit()?.putString("voice_mode", mode.name)?.apply()
            }
            16 -> {
                val feature = target as VoiceFeature
                state.value = feature
                VoiceSettings.prefs?.edit()?.putString("voice_feature_type", feature.name)?.apply()
            }
            17 -> {
                invoke(target as String)
            }

            19 -> {
                invoke(target as String)
            }

            // Selectors 11, 14 and 18, and any unknown selector value, go to the Boolean overload.
            // There, any value without its own branch writes key_sound_enabled.
            11, 14, 18 -> {
                invoke(target as Boolean)
            }
            else -> {
                invoke(target as Boolean)
            }
        }
        return Unit
    }

    operator fun invoke(rect: LayoutCoordinates) {
        when (selector) {
            3, 4 -> {
                // boundsInRoot gives the node's bounds relative to the root layout. Selectors 3
                // and 4 keep only the top-left corner, as an Offset.
                val r = rect.boundsInRoot()
                state.value = Offset(r.left, r.top)
            }
            5 -> {
                val r = rect.boundsInRoot()
                state.value = RectF(r.left, r.top, r.right, r.bottom)
            }
            else -> {
                // Selector 6, and any other selector that reaches here, stores the full bounds as
                // an android RectF, the same as selector 5.
                val r = rect.boundsInRoot()
                state.value = RectF(r.left, r.top, r.right, r.bottom)
            }
        }
    }

    operator fun invoke(v: Boolean) {
        when (selector) {
            7 -> {
                state.value = v
                save("shuangpin_enabled", v)
            }
            11 -> { // toggles the current value, ignoring the argument
                // This throws if the state does not already hold a Boolean.
                state.value = !(state.value as Boolean)
            }
            // Selector 14 updates only the state and persists nothing.
            14 -> {
                state.value = v
            }
            18 -> {
                // touches the sound settings so they are initialized
                soundSchemes
                state.value = v
                save("vibration_enabled", v)
            }
            else -> {
                // touches the sound settings so they are initialized
                soundSchemes
                state.value = v
                save("key_sound_enabled", v)
            }
        }
    }

    operator fun invoke(v: String) {
        when (selector) {
            17 -> {
                // Selectors 17 and 9 both write the same voice_custom_system_prompt key.
                state.value = v
                val prefs = VoiceSettings.prefs
                prefs?.edit()?.run { putString("voice_custom_system_prompt", v) }?.apply()
            }
            12 -> {
                state.value = v
                val prefs = VoiceSettings.prefs
                prefs?.edit()?.run { putString("voice_api_key", v) }?.apply()
            }
            10 -> {
                state.value = v
                val prefs = VoiceSettings.prefs
                prefs?.edit()?.run { putString("voice_api_base_url", v) }?.apply()
            }
            9 -> {
                state.value = v
                val prefs = VoiceSettings.prefs
                prefs?.edit()?.run { putString("voice_custom_system_prompt", v) }?.apply()
            }
            13 -> {
                state.value = v
                val prefs = VoiceSettings.prefs
                prefs?.edit()?.run { putString("voice_model_name", v) }?.apply()
            }
            else -> {
                // touches the sound settings so they are initialized
                soundSchemes
                state.value = v
                // Selector 19, and any other selector that reaches here, writes vibration_mode to
                // AppPreferences, not to VoiceSettings.
                val prefs = AppPreferences.prefs
                prefs?.edit()?.run { putString("vibration_mode", v) }?.apply()
            }
        }
    }

    /**
     * Both save helpers write only to AppPreferences; voice settings are written inline in the
     * branches above.
     */
    private fun save(prefName: String, value: Boolean) {
        val prefs = AppPreferences.prefs
        prefs?.edit()?.putBoolean(prefName, value)?.apply()
    }

    private fun save(prefName: String, value: String) {
        val prefs = AppPreferences.prefs
        prefs?.edit()?.putString(prefName, value)?.apply()
    }
}
