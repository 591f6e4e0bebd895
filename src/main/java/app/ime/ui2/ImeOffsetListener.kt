/*
 * Called with the IME content's layout coordinates, it stores the content height and the content's
 * top offset in window coordinates in the service's uiStateManager.
 */
package app.ime.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.mi.ime.MiInputMethodService

class ImeOffsetListener(private val service: MiInputMethodService, private val density: Density) : (LayoutCoordinates) -> Unit {
    override fun invoke(p1: LayoutCoordinates) {
        val layoutCoords = p1
        val dialog = service.window
        val offset = if (dialog != null && dialog.window?.decorView != null) {
            layoutCoords.localToWindow(Offset.Zero)
        } else {
            null
        }
        service.uiStateManager.iHeight = layoutCoords.size.height
        // With no dialog or decor view, the offset is 0; 12.9 becomes 12.
        service.uiStateManager.imeOffsetY.value = offset?.y?.toInt() ?: 0
    }
}
