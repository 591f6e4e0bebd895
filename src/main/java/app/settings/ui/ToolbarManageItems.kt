/*
 * Draws the rows of the toolbar management screen: a gray section header, and tool rows that are
 * all drawn by ToolRow. RecentToolItem and ToolItem only choose the action's text and color. They
 * pass the click handler through unchanged, so the screen decides what removing, pinning or
 * unpinning does.
 */
package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mi.ime.R
import keyboard.toolbar.AppItem

// The rows of the toolbar management screen (ToolbarManageContent2).

@Composable
internal fun SectionHeader(text: String) {
    // The 28 dp start padding sets the header further in than the tool rows' 16 dp edge.
    Text(
        text,
        modifier = Modifier.padding(start = 28.dp, top = 16.dp, bottom = 8.dp),
        color = Color(0xFF999999),
        fontSize = 13.sp,
    )
}

/** A tool row with its icon and name, and [action] at the end. */
@Composable
private fun ToolRow(tool: AppItem, action: String, actionColor: Color, onClick: () -> Unit) {
    // Only the action text is clickable, not the whole row, so a tap on the icon or the name does
    // nothing.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the tool's name is shown next to the icon.
        Icon(painterResource(tool.icon), null, Modifier.size(22.dp), tint = Color(0xFF333333))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name all the free width and pushes the action text to the row's
        // end.
        Text(stringResource(tool.label), Modifier.weight(1f), color = Color(0xFF333333), fontSize = 15.sp)
        // The padding comes after clickable, so it enlarges the tap area as well as the spacing
        // around the action text.
        Text(
            action,
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
            color = actionColor,
            fontSize = 14.sp,
        )
    }
}

/** A recently used tool, with a button that removes it from the recent list. */
@Composable
internal fun RecentToolItem(tool: AppItem, onRemove: () -> Unit) {
    ToolRow(tool, stringResource(R.string.toolbar_manage_remove), Color(0xFF999999), onRemove)
}

/** A pinned tool (unpin button) or an available tool (pin button). */
@Composable
internal fun ToolItem(tool: AppItem, pinned: Boolean, onToggle: () -> Unit) {
    // Both branches pass the same onToggle; only the label and its color differ between pinned and
    // unpinned tools.
    if (pinned) {
        ToolRow(tool, stringResource(R.string.toolbar_manage_unpin), Color(0xFFE53935), onToggle)
    } else {
        ToolRow(tool, stringResource(R.string.toolbar_manage_pin), Color(0xFF1A73E8), onToggle)
    }
}
