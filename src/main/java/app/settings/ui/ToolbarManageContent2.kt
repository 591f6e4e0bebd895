/*
 * Renders a scrollable settings screen for the keyboard toolbar: a switch for showing recent
 * tools, then sections for recent, pinned and available tools. It reads from the two State holders
 * and from ToolRegistry.showRecent, and it sends every change to ToolRegistry rather than editing
 * its own lists. The screen therefore updates only when the caller's State values or the registry
 * flow emit new data. Pinning and unpinning each pass a whole new pinned list to
 * ToolRegistry.setPinned.
 */
package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.ModifierUtils
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry
import com.mi.ime.R.string as StringIds

/**
 * recentItems and pinnedItems are read as State during composition, so changes to them recompose
 * this screen. availableItems is a plain list, so the screen shows a new one only when the caller
 * builds a new instance.
 */
class ToolbarManageContent2(val recentItems: State<List<AppItem>>, val pinnedItems: State<List<AppItem>>, val availableItems: List<AppItem>) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // The switch shows whatever this flow holds, so a toggle becomes visible only after
            // ToolRegistry.setShowRecent causes the flow to emit the new value.
            val showRecent = ToolRegistry.showRecent.collectAsState()
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(StringIds.toolbar_manage_show_recent),
                        color = Color(0xFF333333),
                        fontSize = 15.sp
                    )
                    Text(
                        stringResource(StringIds.toolbar_manage_show_recent_desc),
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
                Switch(
                    checked = showRecent.value,
                    onCheckedChange = { checked -> ToolRegistry.setShowRecent(checked) },
                    colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF1A73E8))
                )
            }
            // When the recent list is empty, the whole recent section, header included, is left
            // out. The pinned and available sections instead show a dash placeholder.
            if (recentItems.value.isNotEmpty()) {
                SectionHeader(stringResource(StringIds.toolbar_manage_recent))
                Column(
                    modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                        .background(Color.White)
                ) {
                    recentItems.value.forEachIndexed { index, tool ->
                        key(tool.name) {
                            RecentToolItem(tool, { ToolRegistry.removeRecent(tool) })
                            // Dividers go only between rows. With 3 tools, indices 0 and 1 get a
                            // divider, and index 2, the lastIndex, does not.
                            if (index < recentItems.value.lastIndex) {
                                HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = Color(0xFFEEEEEE))
                            }
                        }
                    }
                }
            }
            SectionHeader(stringResource(StringIds.toolbar_manage_pinned))
            Column(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                    .background(Color.White)
            ) {
                // These rows have no key, so Compose matches them by position when the pinned list
                // changes.
                pinnedItems.value.forEachIndexed { index, tool ->
                    ToolItem(tool, true, { ToolRegistry.setPinned(pinnedItems.value - tool) })
                    if (index < pinnedItems.value.lastIndex) {
                        HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = Color(0xFFEEEEEE))
                    }
                }
                if (pinnedItems.value.isEmpty()) {
                    Text(
                        "—",
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            SectionHeader(stringResource(StringIds.toolbar_manage_available))
            Column(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                    .background(Color.White)
            ) {
                availableItems.forEachIndexed { index, tool ->
                    ToolItem(tool, false, { ToolRegistry.setPinned(pinnedItems.value + tool) })
                    if (index < availableItems.lastIndex) {
                        HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = Color(0xFFEEEEEE))
                    }
                }
                // When the list is empty, a single dash row keeps the card visible.
                if (availableItems.isEmpty()) {
                    Text(
                        "—",
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
            }
            // This spacer leaves room below the last card at the end of the scroll.
            Spacer(Modifier.height(32.dp))
        }
    }
}
