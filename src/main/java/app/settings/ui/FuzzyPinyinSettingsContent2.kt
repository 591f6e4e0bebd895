/*
 * Renders the fuzzy pinyin settings as a composable lambda that takes the caller's padding and
 * lays out a scrolling column: a description, then a rounded white card holding the options. The
 * packed integer in flagsState is read once per composition, so a change to that state recomposes
 * the list. Each option's on or off state is derived by masking that integer with the option's
 * mask. Row clicks and switch changes go to handler objects built from the option and the same
 * flagsState, and a thin divider separates consecutive rows.
 */
package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui.ImeCallbackLambda
import app.ime.ui2.ModifierUtils
import app.ime.ui2.StringRes
import app.prefs.FuzzyPinyinRule
import keyboard.compose.ToggleActionRunner

/**
 * Shows one switch row per entry of FuzzyPinyinRule.options, each backed by bits in the shared
 * flagsState integer.
 */
class FuzzyPinyinSettingsContent2(
	private val flagsState: MutableIntState
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(paddingValues: PaddingValues) {
		// Read once here so every row's switch is derived from the same value of the flags.
		val flags = flagsState.intValue
		Column(
			Modifier
				.fillMaxSize()
				.padding(paddingValues)
				.padding(horizontal = 16.dp, vertical = 8.dp)
				.verticalScroll(rememberScrollState()),
			Arrangement.spacedBy(16.dp)
		) {
			Text(
				text = stringResource(StringRes.fuzzy_pinyin_settings_desc),
				Modifier.padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
				color = Color(0xFF666666),
				fontSize = 14.sp
			)
			Column(
				ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth())
					.background(Color.White),
				Arrangement.Top
			) {
				// For an option with mask 0b0110 and flags 0b0100, the masked value 0b0100 differs
				// from the mask, so an option with only some of its bits set shows as off.
				FuzzyPinyinRule.options.forEachIndexed { index, item ->
					// An option is on when all of its flag bits are set
					val isEnabled = (flags and item.mask) == item.mask
					// Keyed on isEnabled as well as the option, so a new handler carrying the
					// current state is built each time the option flips.
					val onRowClick = remember(flagsState, isEnabled, item) {
						ToggleActionRunner(1, item, isEnabled, flagsState)
					}
					Row(
						Modifier
							.fillMaxWidth()
							.clickable(onClick = onRowClick)
							.padding(horizontal = 16.dp, vertical = 12.dp),
						Arrangement.SpaceBetween,
						Alignment.CenterVertically
					) {
						Text(item.label, fontSize = 16.sp, color = Color(0xFF333333))
						// Keyed only on the state and option, not on isEnabled; it is called with
						// the switch's requested checked value rather than the current one.
						val onCheckedChange = remember(flagsState, item) {
							ImeCallbackLambda(8, item, flagsState)
						}
						Switch(
							onCheckedChange = { onCheckedChange(it) },
							colors = SwitchDefaults.colors(
								checkedThumbColor = Color.White,
								checkedTrackColor = Color(0xFF1890FF),
								uncheckedThumbColor = Color.White,
								uncheckedTrackColor = Color(0xFFE0E0E0)
							),
							checked = isEnabled
						)
					}
					// Draws a divider only between rows, never after the last one; with one option
					// no divider appears, and with none the loop draws nothing.
					if (index < FuzzyPinyinRule.options.size - 1) {
						Box(
							Modifier
								.fillMaxWidth()
								.padding(horizontal = 16.dp)
								.height(0.5.dp)
								.background(Color(0xFFE0E0E0))
						)
					}
				}
			}
		}
	}
}
