/*
 * Captures twenty-three arguments and, when invoked in composition, forwards every one of them
 * unchanged and in declaration order to DragGesture. An instance can be created once and invoked
 * later without repeating the long argument list.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.layout.KeyData
import keyboard.theme.ColorScheme

internal class SliderComposable(
	private val state: KeyData,
	private val colors: ColorScheme,
	private val modifier: Modifier,
	private val width: Float,
	private val height: Float,
	private val layout: LayoutConfig,
	private val padding: Float,
	private val minVol: Float,
	private val maxVol: Float,
	private val handedness: Float,
	private val leftHandedMode: Boolean,
	private val settings: (Int) -> Unit,
	private val quickAccess: () -> Unit,
	private val switches: (Int) -> Unit,
	private val switchStates: (Int) -> Unit,
	private val switchActions: (Int) -> Unit,
	private val switchIconRes: () -> Unit,
	private val switchReveal: () -> Unit,
	private val onCycleDir: () -> Unit,
	private val onLayoutSwitch: () -> Unit,
	private val visibleSwitches: (Int) -> Unit,
	private val onNumSwitch: Boolean,
	private val onSymSwitch: Boolean,
) {
  @Composable
  operator fun invoke() {
    // Arguments are passed by position, so this order must match DragGesture's parameter order.
    // Swapping neighbours of the same type, such as the Float fields or the (Int) -> Unit
    // callbacks, still compiles but changes which value each parameter receives.
    DragGesture(this.state, this.colors, this.modifier, this.width, this.height,
        this.layout, this.padding, this.minVol, this.maxVol, this.handedness,
        this.leftHandedMode, this.settings, this.quickAccess, this.switches,
        this.switchStates, this.switchActions, this.switchIconRes,
        this.switchReveal, this.onCycleDir, this.onLayoutSwitch,
        this.visibleSwitches, this.onNumSwitch, this.onSymSwitch)
  }
}
