package toolbar

import keyboard.toolbar.AppItem

/** A recently used tool and when it was last used (milliseconds). */
data class ToolItem(val tool: AppItem, val timestamp: Long)
