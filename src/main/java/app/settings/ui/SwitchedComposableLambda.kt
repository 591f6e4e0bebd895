/*
 * Wraps a composable call as a plain (Composer, Int) function and picks what to draw from variant.
 * Values 0 to 3 select a settings screen that gets scene as a no-argument callback; any other
 * value draws keyboardTopDivider with scene as its Modifier.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import keyboard.compose.keyboardTopDivider

class SwitchedComposableLambda(
	private val userContent: Int,
	private val interactionSource: Int,
	private val variant: Int,
	private val scene: Any
) : Function2<Composer?, Int, Unit> {
	override fun invoke(composer: Composer?, changed: Int) {
		// The incoming changed value is ignored; every branch passes userContent with its low bit
		// set. A null composer, or a scene of the wrong type for the chosen branch, throws.
		when (this.variant) {
			0 -> FuzzyPinyinSettingsScreen(scene as Function0<Unit>, (composer as Composer?)!!, updateChangedFlags(userContent or 1), interactionSource)
			1 -> HandwritingSettingsScreen(scene as Function0<Unit>, (composer as Composer?)!!, updateChangedFlags(userContent or 1), interactionSource)
			2 -> shuangpinSettingsScreen(scene as Function0<Unit>, (composer as Composer?)!!, updateChangedFlags(userContent or 1), interactionSource)
			3 -> voiceSettingsScreen(scene as Function0<Unit>, (composer as Composer?)!!, updateChangedFlags(userContent or 1), interactionSource)
			else -> keyboardTopDivider((scene as Modifier), (composer as Composer?)!!, updateChangedFlags(userContent or 1), interactionSource)
		}
	}
}
