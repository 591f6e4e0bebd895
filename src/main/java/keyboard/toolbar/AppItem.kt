package keyboard.toolbar

import com.mi.ime.R

/**
 * The tools of the toolbar and the apps panel. [key] is the stored name of a tool, [text] a short
 * text that a toggle card shows in place of its icon.
 */
enum class AppItem(
    val key: String,
    val icon: Int,
    val label: Int,
    val text: String?,
    val type: ItemType,
    val placement: ToolbarPlacement,
) {
    APPS("apps", R.drawable.ic_tool_apps, R.string.tool_apps, null, ItemType.ACTION, ToolbarPlacement.TOOLBAR_ONLY),
    EMOJI("emoji", R.drawable.ic_tool_emoji, R.string.tool_emoji, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    TRANSLATE("translate", R.drawable.ic_tool_translate, R.string.tool_translate, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    AI_CHAT("ai_chat", R.drawable.ic_tool_ai_chat, R.string.tool_ai_chat, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    VOICE("voice", R.drawable.ic_tool_voice, R.string.tool_voice, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    SWITCH_KEYBOARD("switch_keyboard", R.drawable.ic_tool_switch_keyboard, R.string.tool_switch_keyboard, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    EDITOR("editor", R.drawable.ic_tool_editor, R.string.tool_editor, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    KEYBOARD_LAYOUT("keyboard_layout", R.drawable.ic_tool_keyboard_layout, R.string.tool_keyboard_layout, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    SETTINGS("settings", R.drawable.ic_tool_settings, R.string.tool_settings, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    TOOLBAR_MANAGE("toolbar_manage", R.drawable.ic_tool_toolbar_manage, R.string.tool_toolbar_manage, null, ItemType.ACTION, ToolbarPlacement.PANEL_ONLY),
    TRADITIONAL_CHINESE("traditional_chinese", R.drawable.ic_tool_traditional_chinese, R.string.tool_traditional_chinese, "繁", ItemType.TOGGLE, ToolbarPlacement.PANEL_ONLY);

    companion object {
        /** The tools that the apps panel shows, in declaration order. */
        val items: List<AppItem> = entries.filter { it.placement != ToolbarPlacement.TOOLBAR_ONLY }

        /** The tools that can be pinned to the toolbar (APPS has its own fixed button). */
        val toolbarItems: List<AppItem> =
            entries.filter { it != APPS && it.placement != ToolbarPlacement.PANEL_ONLY }

        /** The pinned tools until the user customises the toolbar. */
        val defaultPinned: List<AppItem> = listOf(EMOJI, VOICE, TRANSLATE, AI_CHAT)

        fun fromKey(key: String): AppItem? = entries.firstOrNull { it.key == key }
    }
}
