/*
 * Lays out the voice input settings as one vertically scrolling column, with 16 dp used for both
 * the inner padding and the gap between items. Each of the two top cards takes its background from
 * a Boolean state: primary container when the state is true, error container when it is false.
 * Changing that state therefore recolours the card on the next recomposition. Below a divider, the
 * provider dropdown and its description line both read the same provider state. Picking an option
 * changes that state, and the description is then recomputed from it.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ime.ui2.SettingsStateLambda
import java.util.Locale

/**
 * Settings form for voice input: two status cards, a free-text field, a provider dropdown with a
 * description line, and text fields for key, base URL and model. Every field writes straight back
 * into the MutableState it was given; the text fields also save their value to the voice settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceInputSettingsContent(
    selectedModelState: MutableState<String>,
    openAiLabel: String,
    geminiLabel: String,
    anthropicLabel: String,
    defaultLabel: String,
    apiKeyState: MutableState<String>,
    baseUrlState: MutableState<String>,
    modelState: MutableState<String>,
    enabledState: MutableState<Boolean>,
    titleText: String,
    descriptionText: String,
    callback: () -> Unit,
    summaryText: String,
    secondEnabledState: MutableState<Boolean>,
    switchTitle: String,
    switchSummary: String,
    context: android.content.Context,
    firstPrefKey: String,
    secondPrefKey: String,
    thirdPrefKey: String,
    fourthPrefKey: String,
    hintText: String,
    providerState: MutableState<String>,
    providerLabel: String,
    apiKeyHint: String,
    baseUrlHint: String,
    modelHint: String,
    paddingValues: PaddingValues
) {
    val padding = 16.dp
    val scrollState = rememberScrollState()
    // The scaffold's padding is applied first, then the 16 dp inner padding, and only then the
    // scroll. This keeps the padding fixed while the content scrolls inside it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(padding)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors =
                CardDefaults.cardColors(
                    containerColor =
                        if (enabledState.value) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.errorContainer
                        }
                )
        ) {
            // The status card gets the same enabledState that picks this card's colour, so any
            // change that content makes to the state also shows in the background.
            VoiceInputStatusCardContent(
                activeText = titleText,
                inactiveText = descriptionText,
                state = enabledState,
                onClick = callback,
                buttonText = summaryText
            )
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors =
                CardDefaults.cardColors(
                    containerColor =
                        if (secondEnabledState.value) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.errorContainer
                        }
                )
        ) {
            // The four ...PrefKey strings are passed to the permission card, in order, as its
            // first button text, state key, state value and second button text.
            VoiceInputPermissionCardContent(
                activeText = switchTitle,
                inactiveText = switchSummary,
                state = secondEnabledState,
                context = context,
                firstButtonText = firstPrefKey,
                stateKey = secondPrefKey,
                stateValue = thirdPrefKey,
                secondButtonText = fourthPrefKey
            )
        }
        HorizontalDivider()
        // Each text field passes its new text to a SettingsStateLambda built for its own state
        // with its own integer tag. The unchecked cast to MutableState<Any?> lets one lambda type
        // serve these String states.
        OutlinedTextField(
            value = selectedModelState.value,
            onValueChange = { SettingsStateLambda(selectedModelState as MutableState<Any?>, 10).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = hintText) }
        )
        // The open flag belongs only to this composable and is remembered across recompositions.
        // It starts closed each time the form enters composition.
        val providerExpanded =
            androidx.compose.runtime
                .remember { mutableStateOf(false) }
        val providerOptions = listOf("openai", "gemini", "anthropic")
        ExposedDropdownMenuBox(
            expanded = providerExpanded.value,
            onExpandedChange = { providerExpanded.value = !providerExpanded.value },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The builder returns a function that is invoked with this
            // ExposedDropdownMenuBoxScope, so the anchor and menu it draws sit inside the box.
            VoiceInputDropdownContent(
                expandedState = providerExpanded,
                selectedTextState = providerState,
                label = providerLabel,
                options = providerOptions
            ).invoke(this)
        }
        // Lower-casing with Locale.ROOT makes the match ignore case and the device language, so a
        // stored "Gemini" still selects geminiLabel.
        val selectedProvider =
            providerState.value
                .lowercase(Locale.ROOT)
        // Any value that matches none of the three options falls back to defaultLabel.
        val providerDescription =
            when (selectedProvider) {
                "openai" -> openAiLabel
                "gemini" -> geminiLabel
                "anthropic" -> anthropicLabel
                else -> defaultLabel
            }
        Text(
            text = providerDescription,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // singleLine keeps the key on one line, whereas the base URL field below may wrap.
        OutlinedTextField(
            value = apiKeyState.value,
            onValueChange = { SettingsStateLambda(apiKeyState as MutableState<Any?>, 12).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = apiKeyHint) },
            singleLine = true
        )
        OutlinedTextField(
            value = baseUrlState.value,
            onValueChange = { SettingsStateLambda(baseUrlState as MutableState<Any?>, 13).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = baseUrlHint) }
        )
        // minLines = 3 gives this field at least three lines of height even when its value is
        // short.
        OutlinedTextField(
            value = modelState.value,
            onValueChange = { SettingsStateLambda(modelState as MutableState<Any?>, 9).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = modelHint) },
            minLines = 3
        )
    }
}
