package app.ime.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import com.mi.ime.MiInputMethodService
import keyboard.theme.KeyboardThemeProvider
import keyboard.theme.ThemeMode

class ImeContentLambda2(
    private val service: MiInputMethodService, private val density: Density,
    private val compositionState: State<*>, private val candidatesState: State<*>, private val modeState: State<*>, private val layoutState: State<*>,
    private val keyboardState: State<*>, private val themeState: State<*>, private val offsetState: State<*>, private val visibleState: State<*>,
    private val heightState: State<*>, private val hintState: State<*>, private val statusState: State<*>,
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are ignored, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        show()
        return Unit
    }

    @Composable
    fun show() {
        val uiStateManager = service.uiStateManager
        // themeModeState must hold a ThemeMode, or the cast throws. The theme mode and the
        // material flag are read on every recomposition, and the keyboard content is passed as
        // ImeContentLambda with all the same states.
        KeyboardThemeProvider(themeMode = uiStateManager.themeModeState.value as ThemeMode, materialEnabled = service.hyperMaterialHelper.materialEnabled, content = ImeContentLambda(service, density, compositionState, candidatesState, modeState, layoutState, keyboardState, themeState, offsetState, visibleState, heightState, hintState, statusState))
    }
}
