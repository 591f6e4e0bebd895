/*
 * Shows the keyboard key feedback settings: key sound on or off, sound volume, sound scheme,
 * vibration on or off, vibration mode and vibration intensity. KeyFeedbackScreen reads each value
 * once from AppPreferences.prefs into remembered Compose state. Every control callback updates
 * that state and writes the new value back with apply(). The helper composables hold no state of
 * their own; they take a value and a callback and report user input upward. Sound previews go
 * through AudioManager.playSoundEffect, and the vibration slider calls holder with its intensity
 * when a drag ends.
 */
package ime.ui.privacy

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import settingsui.AppColors
import app.prefs.AppPreferences
import app.ime.ui2.SettingsAppBarLambda
import app.ime.ui2.StringRes
import feedback.ContextHolder

/**
 * One option, labelled with the system sound scheme string resource.
 */
val soundSchemes: List<SchemeOption> = listOf(
    SchemeOption(StringRes.sound_scheme_system)
)

/**
 * Owns all feedback state for the screen and hands onBackClick to the top app bar.
 */
@Composable
fun KeyFeedbackScreen(onBackClick: () -> Unit) {
    // prefs may be null. Every read then falls back to the same default the get call uses, and
    // every write is skipped through the safe calls, so the screen still works but nothing is
    // saved.
    val prefs = AppPreferences.prefs
    // remember has no keys, so preferences are read only on first composition. Later outside
    // changes to prefs are not picked up while the screen stays composed.
    var keySound by remember {
        mutableStateOf(prefs?.getBoolean("key_sound_enabled", false) ?: false)
    }
    // The mode is stored as the lowercase literal "system" or "custom", and VibrationModeSelector
    // compares against exactly these. Any other stored string leaves both radio buttons
    // unselected.
    var vibrationMode by remember {
        mutableStateOf(prefs?.getString("vibration_mode", "system") ?: "system")
    }
    var vibrationFeedback by remember {
        mutableStateOf(prefs?.getBoolean("vibration_enabled", true) ?: true)
    }
    // Intensities are stored as Ints from 0 to 100 but held as Float for the Slider, so a stored
    // 50 becomes 50f. Writes truncate with toInt(), so a drag to 37.8 saves 37.
    var vibrationIntensity by remember {
        mutableFloatStateOf((prefs?.getInt("vibration_intensity", 50) ?: 50).toFloat())
    }
    var keySoundIntensity by remember {
        mutableFloatStateOf((prefs?.getInt("key_sound_volume", 50) ?: 50).toFloat())
    }
    // The scheme sentinel is uppercase "SYSTEM", unlike the vibration mode's "system".
    // SoundSchemeRow swaps only this exact value for a localized label.
    var soundScheme by remember {
        mutableStateOf(prefs?.getString("key_sound_scheme", "SYSTEM") ?: "SYSTEM")
    }
    // Dialog visibility is plain UI state and is never persisted.
    var showSoundSchemeDialog by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The holder is built once with the context of the first composition. The DisposableEffect
    // keyed on Unit releases it a single time, when the screen leaves composition.
    val holder = remember {
        ContextHolder(context)
    }
    DisposableEffect(Unit) {
        onDispose { holder.release() }
    }
    // The remembered manager keys playPreview below. playPreview divides the 0..100 slider value
    // by 100 because playSoundEffect takes a volume fraction, so 50f plays at 0.5.
    val audioManager = remember {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    // Plays a key click at the given volume (0..100)
    val playPreview: (Float) -> Unit = remember(audioManager) {
        { volume -> audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume / 100f) }
    }

    // Picking a scheme updates state, saves it, closes the dialog and plays a click at the current
    // volume. The click plays even when key sound is switched off. Dismissing only closes the
    // dialog and changes nothing.
    if (showSoundSchemeDialog) {
        SoundSchemeDialog(
            selectedScheme = soundScheme,
            onSelect = {
                soundScheme = it
                prefs?.edit()?.putString("key_sound_scheme", it)?.apply()
                showSoundSchemeDialog = false
                playPreview(keySoundIntensity)
            },
            onDismiss = { showSoundSchemeDialog = false }
        )
    }

    // innerPadding from the Scaffold is applied to the Column so the settings are not drawn under
    // the top bar.
    Scaffold(
        topBar = SettingsAppBarLambda(13, onBackClick).content,
        containerColor = AppColors.background
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            SectionHeader(stringResource(StringRes.key_feedback_title))
            // Tapping the switch or anywhere on the row calls this with the new value.
            FeedbackToggleRow(
                text = stringResource(StringRes.key_feedback_sound),
                checked = keySound,
                onCheckedChange = {
                    keySound = it
                    prefs?.edit()?.putBoolean("key_sound_enabled", it)?.apply()
                }
            )
            // onValueChange fires on every drag step, so the volume is written to prefs many times
            // per drag. The preview plays only once the drag finishes, and by then
            // keySoundIntensity holds the last step's value.
            FeedbackSliderRow(
                value = keySoundIntensity,
                onValueChange = {
                    keySoundIntensity = it
                    prefs?.edit()?.putInt("key_sound_volume", it.toInt())?.apply()
                },
                onValueChangeFinished = { playPreview(keySoundIntensity) }
            )
            // The row shows the stored scheme and opens the selection dialog on tap.
            SoundSchemeRow(text = soundScheme, onClick = { showSoundSchemeDialog = true })
            FeedbackToggleRow(
                text = stringResource(StringRes.key_feedback_vibration),
                checked = vibrationFeedback,
                onCheckedChange = {
                    vibrationFeedback = it
                    prefs?.edit()?.putBoolean("vibration_enabled", it)?.apply()
                }
            )
            // Each radio option sends its own literal, which is saved as is.
            VibrationModeSelector(mode = vibrationMode, onModeChange = {
                vibrationMode = it
                prefs?.edit()?.putString("vibration_mode", it)?.apply()
            })
            // As with the sound, every drag step persists the value and the preview vibration
            // plays once when the drag ends.
            FeedbackSliderRow(
                value = vibrationIntensity,
                onValueChange = {
                    vibrationIntensity = it
                    prefs?.edit()?.putInt("vibration_intensity", it.toInt())?.apply()
                },
                onValueChangeFinished = { holder(vibrationIntensity) }
            )
        }
    }
}


/**
 * Accent-coloured section title, inset slightly from the start edge.
 */
@Composable
internal fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = Dp(4f)),
        color = AppColors.accent,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Medium
    )
}

/**
 * The whole row is clickable and sends !checked, while the Switch itself also calls
 * onCheckedChange with its new value. Both paths therefore give the same result.
 */
@Composable
internal fun FeedbackToggleRow(text: String, checked: Boolean, onCheckedChange: Function1<Boolean, Unit>) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = text, color = AppColors.text, fontSize = 16.sp)
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.switchThumb,
                checkedTrackColor = AppColors.accent,
                uncheckedThumbColor = AppColors.switchThumb,
                uncheckedTrackColor = AppColors.track
            )
        )
    }
}

/**
 * Both options get weight 1f, so they split the row width equally. Which one is selected is worked
 * out only by comparing mode to the option's literal.
 */
@Composable
internal fun VibrationModeSelector(mode: String, onModeChange: Function1<String, Unit>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dp(12f)),
        verticalAlignment = Alignment.Companion.Top
    ) {
        VibrationModeOption(
            text = stringResource(StringRes.key_feedback_vibration_mode_system),
            selected = mode == "system",
            onClick = { onModeChange("system") },
            modifier = Modifier.weight(1f)
        )
        VibrationModeOption(
            text = stringResource(StringRes.key_feedback_vibration_mode_custom),
            selected = mode == "custom",
            onClick = { onModeChange("custom") },
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The row carries the click with the RadioButton role, so the whole row is one touch target for
 * accessibility.
 */
@Composable
internal fun VibrationModeOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    Row(
        modifier =
            modifier
                .clickable(role = Role.Companion.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // onClick is null so the button does not handle touches itself. Each tap then calls
        // onClick once, through the row.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = AppColors.accent)
        )
        Spacer(Modifier.width(Dp(4f)))
        Text(text = text, color = AppColors.text, fontSize = 15.sp)
    }
}

@Composable
internal fun FeedbackSliderRow(
    value: Float,
    onValueChange: Function1<Float, Unit>,
    onValueChangeFinished: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        Text(
            text = stringResource(StringRes.key_feedback_volume_weak),
            color = AppColors.secondary,
            fontSize = 13.sp
        )
        // The 0f..100f range matches the 0 to 100 Ints kept in prefs. onValueChangeFinished is
        // optional, and a null value means no end-of-drag action.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f).padding(horizontal = Dp(8f)),
            valueRange = 0f..100f,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(
                thumbColor = AppColors.accent,
                activeTrackColor = AppColors.accent,
                inactiveTrackColor = AppColors.track
            )
        )
        Text(
            text = stringResource(StringRes.key_feedback_volume_strong),
            color = AppColors.secondary,
            fontSize = 13.sp
        )
    }
}

/**
 * The whole row opens the scheme dialog. The trailing arrow's contentDescription is null, so
 * screen readers skip it.
 */
@Composable
internal fun SoundSchemeRow(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(StringRes.key_feedback_sound_scheme),
            color = AppColors.text,
            fontSize = 16.sp
        )
        // Only the exact "SYSTEM" sentinel is replaced by the localized name. Any other stored
        // string is shown as raw text.
        val labelText = if (text == "SYSTEM") {
            stringResource(StringRes.sound_scheme_system)
        } else {
            text
        }
        Row(verticalAlignment = Alignment.Companion.CenterVertically) {
            Text(text = labelText, color = AppColors.secondary, fontSize = 14.sp)
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(Dp(20f)),
                tint = AppColors.secondary
            )
        }
    }
}

/**
 * The dialog has an empty confirmButton, so tapping an entry is the only way to choose. A tap
 * outside or the back button calls onDismiss.
 */
@Composable
private fun SoundSchemeDialog(
    selectedScheme: String,
    onSelect: Function1<String, Unit>,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = {
            Text(
                text = stringResource(StringRes.key_feedback_sound_scheme),
                color = AppColors.text
            )
        },
        shape = RoundedCornerShape(Dp(16f)),
        containerColor = AppColors.surface,
        text = {
            Column {
                // Selecting this entry sends the same "SYSTEM" sentinel that SoundSchemeRow maps
                // back to the localized label.
                Text(
                    text = stringResource(StringRes.sound_scheme_system),
                    color = AppColors.text,
                    fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { onSelect("SYSTEM") }
                        .padding(vertical = Dp(12f))
                )
            }
        }
    )
}
