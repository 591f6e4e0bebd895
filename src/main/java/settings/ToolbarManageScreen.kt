/*
 * Collects ToolRegistry's recent and pinned flows as Compose state, so the screen recomposes
 * whenever the registry publishes.
 */
package settings

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import app.settings.ui.ToolbarManageContent2
import app.settings.ui.ToolbarTopBarLambda
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry

/**
 * The toolbar management screen: the show-recent switch, the recent, pinned and available tools.
 * Pinning and unpinning go through [ToolRegistry], whose flows the keyboard's toolbar collects.
 */
@Composable
fun ToolbarManageScreen(onBack: () -> Any?) {
    val recent = ToolRegistry.recentTools.collectAsState()
    val pinned = ToolRegistry.localTools.collectAsState()
    // Recomputed on each recomposition, in declaration order. With the default pins this leaves
    // SWITCH_KEYBOARD, EDITOR and KEYBOARD_LAYOUT.
    val available = AppItem.toolbarItems.filter { it !in pinned.value }
    // ToolbarManageContent2 returns a composable that takes the scaffold padding, and it is called
    // at once.
    Scaffold(
        topBar = { ToolbarTopBarLambda { onBack() } },
        containerColor = Color(0xFFF0F2F5),
    ) { padding ->
        ToolbarManageContent2(recent, pinned, available)(padding)
    }
}
