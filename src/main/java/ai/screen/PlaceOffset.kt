/*
 * Places a measured child shifted up and left by the same pixel offset on both axes.
 */
package ai.screen

import androidx.compose.ui.layout.Placeable

class PlaceOffset(private val placeable: Placeable, private val offsetPx: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(-offsetPx, -offsetPx)
        }
    }
}
