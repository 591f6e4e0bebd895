/*
 * Renders a scrollable handwriting settings page made of three rounded cards: a two-option area
 * choice, a three-option mode choice and a delay slider. All changing data comes in through the
 * constructor's state holders. The radio rows read selectedArea and selectedMode to decide which
 * option is marked, and each row passes its clicks to a remembered PreferenceSaveAction. The
 * slider reads handwritingDelay and writes it directly. The colors are fixed for each instance, so
 * recomposition follows only the three state holders.
 */
package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.o0_2
import app.ime.ui2.ModifierUtils
import app.ime.ui2.StringRes

/**
 * Holds the colors and the three state holders shared with the caller. Because this code reads the
 * states during composition, a write to them from anywhere recomposes the affected rows and the
 * slider.
 */
class HandwritingSettingsContent(
    private val textColor: Color,
    private val surfaceColor: Color,
    private val selectedArea: MutableState<String>,
    private val dividerColor: Color,
    private val accentColor: Color,
    private val primaryTextColor: Color,
    private val selectedMode: MutableState<String>,
    private val handwritingDelay: MutableIntState
) {
    /**
     * The invoke operator lets an instance be called like a composable with the enclosing
     * scaffold's padding. That padding is applied before this page's own 16/8 dp inset, and the
     * scroll comes last, so the scrolling area sits inside both insets.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(StringRes.handwriting_area_title),
                color = textColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 4.dp)
            )
            Column(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
                    .background(surfaceColor)
            ) {
                // Each Triple holds a stored key, a title resource and a description resource. The
                // key is both the value compared with selectedArea.value and the value handed to
                // PreferenceSaveAction.
                listOf(
                    Triple("half", StringRes.handwriting_area_half, StringRes.handwriting_area_half_desc),
                    Triple("full", StringRes.handwriting_area_full, StringRes.handwriting_area_full_desc)
                ).forEachIndexed { index, (value, title, desc) ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable(onClick = remember(selectedArea, value) { PreferenceSaveAction(value, selectedArea, 0) })
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The row click and the radio button each get their own
                        // PreferenceSaveAction, which differ only in the final integer. Each one
                        // is remembered on the state holder and the key, so the same instance is
                        // reused across recompositions. The button is selected only on an exact
                        // string match, so a stored value other than "half" or "full" leaves both
                        // buttons unmarked.
                        RadioButton(
                            selected = selectedArea.value == value,
                            onClick = remember(selectedArea, value) { PreferenceSaveAction(value, selectedArea, 1) },
                            colors = RadioButtonDefaults.colors(selectedColor = accentColor)
                        )
                        Spacer(Modifier.width(8.dp))
                        // weight(1f) gives the text column the width left after the button and the
                        // spacer, so long descriptions wrap instead of pushing the row wider.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(stringResource(title), color = primaryTextColor, fontSize = 16.sp)
                            Text(
                                stringResource(desc),
                                color = textColor,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                    }
                    // With two entries, only index 0 draws a divider, so a line appears between
                    // the rows but not under the last row at the card's edge.
                    if (index < 1) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                                .height(0.5.dp).background(dividerColor)
                        )
                    }
                }
            }
            Text(
                text = stringResource(StringRes.handwriting_mode_title),
                color = textColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 4.dp)
            )
            Column(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
                    .background(surfaceColor)
            ) {
                // This uses the same pattern as the area card, but the keys are upper-case. The
                // comparison with selectedMode.value is case-sensitive, so "single" would match
                // nothing.
                listOf(
                    Triple("SINGLE", StringRes.handwriting_mode_single, StringRes.handwriting_mode_single_desc),
                    Triple(
                        "OVERLAY",
                        StringRes.handwriting_mode_overlay,
                        StringRes.handwriting_mode_overlay_desc
                    ),
                    Triple(
                        "CONTINUOUS",
                        StringRes.handwriting_mode_continuous,
                        StringRes.handwriting_mode_continuous_desc
                    )
                ).forEachIndexed { index, (value, title, desc) ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable(onClick = remember(selectedMode, value) { PreferenceSaveAction(value, selectedMode, 2) })
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = selectedMode.value == value,
                            onClick = remember(selectedMode, value) { PreferenceSaveAction(value, selectedMode, 3) },
                            colors = RadioButtonDefaults.colors(selectedColor = accentColor)
                        )
                        Spacer(Modifier.width(8.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(stringResource(title), color = primaryTextColor, fontSize = 16.sp)
                            Text(
                                stringResource(desc),
                                color = textColor,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                    }
                    // With three entries, indices 0 and 1 each draw a divider, which gives two
                    // lines between rows and none at the bottom.
                    if (index < 2) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                                .height(0.5.dp).background(dividerColor)
                        )
                    }
                }
            }
            Text(
                stringResource(StringRes.handwriting_delay_title),
                color = textColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 4.dp)
            )
            Column(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
                    .background(surfaceColor)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(stringResource(StringRes.handwriting_delay_desc), color = textColor, fontSize = 14.sp)
                Spacer(Modifier.height(8.dp))
                // The label is formatted from the current intValue. Because onValueChange writes
                // the state on every move, the label updates live while the thumb is dragged,
                // before any rounding.
                Text(
                    stringResource(StringRes.handwriting_delay_value, handwritingDelay.intValue),
                    color = primaryTextColor,
                    fontSize = 16.sp
                )
                Spacer(Modifier.height(4.dp))
                // Maps the 300..1000 delay range onto the slider's 0..1 range
                val sliderValue = (handwritingDelay.intValue - 300) / 700f
                // steps = 6 gives eight stops, at 0, 1/7, …, 1, which map to 300, 400, …, 1000.
                // Each move stores the truncated product. Float error can land just under a
                // hundred: for example, 3/7 × 700 may give 599.99, which truncates to 599. When
                // the drag ends, the delay is rounded half-up to the nearest hundred, so (599 +
                // 50) / 100 × 100 = 600. The rounding is done before the o0_2 call, so that call
                // sees the rounded value.
                Slider(
                    value = sliderValue,
                    onValueChange = { f -> handwritingDelay.intValue = (300 + f * 700).toInt() },
                    steps = 6,
                    onValueChangeFinished = {
                        handwritingDelay.intValue = ((handwritingDelay.intValue + 50) / 100) * 100
                        // The rounded delay is stored as handwriting_recognition_delay.
                        o0_2(handwritingDelay, 16).invoke()
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = accentColor,
                        activeTrackColor = accentColor
                    )
                )
                // These endpoint labels are fixed strings. They match the 300 offset and the 700
                // span used above only as long as those constants stay unchanged.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    Text("300", color = textColor, fontSize = 12.sp)
                    Text("1000", color = textColor, fontSize = 12.sp)
                }
            }
            // Adds extra room at the bottom after the last card, beyond the 16 dp spacedBy gap
            // used between the children.
            Spacer(Modifier.height(8.dp))
        }
    }
}
