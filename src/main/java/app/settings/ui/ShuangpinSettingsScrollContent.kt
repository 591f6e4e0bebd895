/*
 * Renders the scrollable body of a Shuangpin settings screen: a row with a label and a switch,
 * followed by a scheme selector card. The class is a function object over padding, composer and
 * change flags, so it can be passed wherever a three-argument content lambda of that shape is
 * expected. invoke decides whether to skip, optionally opens a trace section, builds the layout
 * and runs it on the given composer, then closes the trace. Both parts read from and hand off to
 * the same two MutableState fields.
 */
package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shuangpin.ShuangpinScheme
import app.ime.ui2.InputModeAction
import app.ime.ui2.ModifierUtils
import app.ime.ui2.SettingsStateLambda
import app.ime.ui2.StringRes

/**
 * checked sets the switch position and the card's enabled flag, and settingItem supplies the
 * card's selected scheme.
 */
class ShuangpinSettingsScrollContent(
    val checked: MutableState<Boolean>,
    val settingItem: MutableState<ShuangpinScheme>
) : (PaddingValues, Composer, Int) -> Unit {

    override operator fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's flags and only gains bits for paddingValues when the caller
        // left them unset.
        var dirty = changed
        if ((changed and 14) == 0) {
            // With no caller info, composer.changed compares paddingValues to the last stored
            // value and records 4 if it differs and 2 if not.
            dirty = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skipping needs both the masked flags to equal 18 and the composer to allow it. For
        // example, changed 0 with unchanged padding gives dirty 2, and 2 and 91 is 2, so this call
        // still runs.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The same isTraceInProgress check guards traceEventEnd below, so start and end are
        // paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -1894021437,
                dirty,
                -1,
                "com.mi.ime.settings.ShuangpinSettingsScreen.<anonymous> (ShuangpinSettingsActivity.kt:92)"
            )
        }
        // The UI is emitted directly into the composer handed in by the caller.
        val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
                        .background(Color.White)
                        .clickable {
                            // Tapping anywhere in the row goes through InputModeAction, while the
                            // switch itself goes through SettingsStateLambda, so the two touch
                            // paths run different code on the same state.
                            InputModeAction(checked, 6).invoke()
                        }
                        .padding(16.dp, 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(StringRes.shuangpin_enabled),
                        color = Color(0xFF333333),
                        fontSize = 16.sp
                    )
                    Switch(
                        checked = checked.value,
                        onCheckedChange = { SettingsStateLambda(checked as MutableState<Any?>, 7).invoke(it) },
                        modifier = Modifier,
                        enabled = true,
                        thumbContent = null,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = Color(0xFF1890FF),
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = Color(0xFFE0E0E0)
                        )
                    )
                }
                // Because enabled reads checked.value, the card follows the switch state each time
                // this content recomposes.
                ShuangpinSchemeSelectorCard(
                    selectedScheme = settingItem.value,
                    enabled = checked.value,
                    onSchemeSelected = {
                        SettingsStateLambda(settingItem as MutableState<Any?>, 8).invoke(it)
                    }
                )
            }
        }
        // The content runs inline with flags 0, so it gets no change info from this call.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
