package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.ModifierUtils
import app.ime.ui2.SettingsAppBarLambda
import app.ime.ui2.StringRes
import app.prefs.VoiceSettings
import speech.capture.VoiceFeature
import speech.capture.VoiceMode2

/**
 * Text field fully controlled by the caller: it shows only the value passed in, and each edit goes
 * to onValueChange, so typing has no visible effect unless the caller stores the new text and
 * passes it back. With minLines = 3 the box stays three lines tall when empty, and the placeholder
 * text appears only while the value is empty.
 */
@Composable
fun CustomPromptInputField(value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        placeholder = { Text(text = stringResource(StringRes.voice_feature_custom_hint)) },
        minLines = 3,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color(0xFFF8F8F8),
            unfocusedContainerColor = Color(0xFFF8F8F8),
            focusedBorderColor = Color(0xFF1890FF),
            unfocusedBorderColor = Color(0xFFE0E0E0)
        ),
        shape = RoundedCornerShape(8.dp)
    )
}

/**
 * Stateless card with three options. Each row is marked selected by comparing selectedFeature with
 * its own constant, so at most one row is checked. A click only calls onFeatureSelected, and the
 * radio mark moves only after the caller changes selectedFeature. Custom prompt text and its
 * change callback pass straight through to the input field.
 */
@Composable
fun FeatureSelectorCard(selectedFeature: VoiceFeature, onFeatureSelected: (VoiceFeature) -> Unit, customPrompt: String, onCustomPromptChange: (String) -> Unit) {
    Column {
        Text(
            text = stringResource(StringRes.voice_feature_title),
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
            color = Color(0xFF666666),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Column(
            modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
                .background(Color.White)
        ) {
            VoiceSettingsRadioItem(
                selected = selectedFeature == VoiceFeature.REMOVE_COLLOQUIAL,
                title = stringResource(StringRes.voice_feature_remove_colloquial),
                description = stringResource(StringRes.voice_feature_remove_colloquial_desc),
                onClick = { 
                    onFeatureSelected(VoiceFeature.REMOVE_COLLOQUIAL)
                }
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.5.dp)
                    .background(Color(0xFFE0E0E0))
            )
            VoiceSettingsRadioItem(
                selected = selectedFeature == VoiceFeature.BASIC_CORRECTION,
                title = stringResource(StringRes.voice_feature_basic_correction),
                description = stringResource(StringRes.voice_feature_basic_correction_desc),
                onClick = { 
                    onFeatureSelected(VoiceFeature.BASIC_CORRECTION)
                }
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.5.dp)
                    .background(Color(0xFFE0E0E0))
            )
            VoiceSettingsRadioItem(
                selected = selectedFeature == VoiceFeature.CUSTOM,
                title = stringResource(StringRes.voice_feature_custom),
                description = stringResource(StringRes.voice_feature_custom_desc),
                onClick = { 
                    onFeatureSelected(VoiceFeature.CUSTOM)
                }
            )
            // The extra divider and prompt field are composed only while CUSTOM is selected;
            // choosing another feature removes them from the screen. The text itself stays in
            // customPrompt, which the caller owns, so selecting CUSTOM again shows the earlier
            // text.
            if (selectedFeature == VoiceFeature.CUSTOM) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(0.5.dp)
                        .background(Color(0xFFE0E0E0))
                )
                CustomPromptInputField(
                    value = customPrompt,
                    onValueChange = onCustomPromptChange
                )
            }
        }
    }
}

/**
 * Same card layout as FeatureSelectorCard but with the two VoiceMode2 options, NORMAL and
 * ADVANCED, and no extra input. Selection is worked out from selectedMode, and a click reports the
 * chosen mode through onModeSelected.
 */
@Composable
fun VoiceModeSelectorCard(selectedMode: VoiceMode2, onModeSelected: (VoiceMode2) -> Unit) {
    Column {
        Text(
            text = stringResource(StringRes.voice_mode_title),
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
            color = Color(0xFF666666),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Column(
            modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
                .background(Color.White)
        ) {
            VoiceSettingsRadioItem(
                selected = selectedMode == VoiceMode2.NORMAL,
                title = stringResource(StringRes.voice_mode_normal),
                description = stringResource(StringRes.voice_mode_normal_desc),
                onClick = { onModeSelected(VoiceMode2.NORMAL) }
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.5.dp)
                    .background(Color(0xFFE0E0E0))
            )
            VoiceSettingsRadioItem(
                selected = selectedMode == VoiceMode2.ADVANCED,
                title = stringResource(StringRes.voice_mode_advanced),
                description = stringResource(StringRes.voice_mode_advanced_desc),
                onClick = { onModeSelected(VoiceMode2.ADVANCED) }
            )
        }
    }
}

/**
 * One selectable row: title and description on the left, a radio button on the right. clickable
 * comes before padding, so the whole padded row, not just the text, is the touch area.
 */
@Composable
fun VoiceSettingsRadioItem(selected: Boolean, title: String, description: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the radio button does not need. Long
        // titles or descriptions wrap instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
        }
        // The whole row handles clicks, so the button itself has no handler
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = Color(0xFF1890FF),
                unselectedColor = Color(0xFFCCCCCC)
            )
        )
    }
}

/**
 * Settings screen root. The default onBack does nothing, so callers must pass their own back
 * action.
 */
@Composable
fun VoiceSettingsScreen(onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val view = LocalView.current
    // Each of the three states is read from VoiceSettings once, when the screen first enters
    // composition, and remember keeps it across recompositions. The MutableState objects
    // themselves, not their values, are handed to VoiceSettingsContentLambda so the content can
    // both read and replace them.
    val selectedMode = remember { mutableStateOf(VoiceSettings.getVoiceMode()) }
    val selectedFeature = remember { mutableStateOf(VoiceSettings.getFeatureType()) }
    val customPrompt = remember { mutableStateOf(VoiceSettings.getCustomSystemPrompt()) }

    // The Unit key means this runs once when the screen enters composition and is not restarted on
    // recomposition. It applies NavigationBarStyleEffect, built from the current context and view,
    // within the effect's coroutine scope.
    LaunchedEffect(Unit) {
        NavigationBarStyleEffect(context, view).invoke(this)
    }

    // windowInsetsPadding with systemBars insets the whole scaffold so it does not draw under the
    // status or navigation bars. The padding that Scaffold computes for its top bar is passed on
    // to the content lambda, which keeps the content below the app bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = SettingsAppBarLambda(10, onBack).content,
        containerColor = Color(0xFFF0F2F5),
        content = { padding ->
            VoiceSettingsContentLambda(selectedMode, selectedFeature, customPrompt)(padding)
        }
    )
}
