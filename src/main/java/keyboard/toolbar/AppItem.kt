/*
 * Describes every tool once: its stored key, its toolbar and panel resources, its card kind and
 * where it may appear. The companion builds the panel list and the pinnable list from placement,
 * in declaration order. ToolRegistry stores tools by key and restores them through fromKey. Keys
 * are written as comma-joined lists and as key:timestamp pairs, so each key must stay unique and
 * free of commas and colons. Renaming a key makes saved pins and recent entries of that tool
 * vanish on the next load.
 */
package keyboard.toolbar

import com.mi.ime.R

/**
 * The tools of the toolbar and the apps panel. [key] is the stored name of a tool; [icon] and
 * [label] are shown on the toolbar, [iconRes] and [labelRes] on the apps-panel card; [text] is a
 * short text that a toggle card shows in place of its icon. A tool that never stands on the
 * toolbar (PANEL_ONLY) uses its panel icon and label there too; TRADITIONAL_CHINESE has no icon.
 */
enum class AppItem(
    val key: String,
    val icon: Int,
    val label: Int,
    val iconRes: Int?,
    val labelRes: Int,
    val text: String?,
    val type: ItemType,
    val placement: ToolbarPlacement,
) {
    /**
     * APPS is in neither list: TOOLBAR_ONLY keeps it out of the panel, and toolbarItems drops it
     * by name.
     */
    APPS("apps", R.drawable.ic_toolbar_apps, R.string.toolbar_apps, null, R.string.toolbar_apps, null, ItemType.ACTION, ToolbarPlacement.TOOLBAR_ONLY),
    EMOJI("emoji", R.drawable.ic_toolbar_emoji, R.string.toolbar_emoji, R.drawable.ic_apps_panel_emoji, R.string.apps_panel_emoji, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    TRANSLATE("translate", R.drawable.ic_toolbar_translate, R.string.toolbar_translate, R.drawable.ic_apps_panel_translate, R.string.apps_panel_translate, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    AI_CHAT("ai_chat", R.drawable.ic_toolbar_ai, R.string.toolbar_ai, R.drawable.ic_apps_panel_ai, R.string.apps_panel_ai_chat, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    VOICE("voice", R.drawable.ic_toolbar_voice, R.string.toolbar_voice, R.drawable.ic_apps_panel_voice, R.string.apps_panel_voice, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    SWITCH_KEYBOARD("switch_keyboard", R.drawable.ic_toolbar_keyboard, R.string.toolbar_keyboard, R.drawable.ic_apps_panel_keyboard, R.string.apps_panel_keyboard_select, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    /**
     * EDITOR can be pinned but never appears in the apps panel.
     */
    EDITOR("editor", R.drawable.ic_toolbar_editor, R.string.toolbar_editor, null, R.string.toolbar_editor, null, ItemType.ACTION, ToolbarPlacement.TOOLBAR_ONLY),
    KEYBOARD_LAYOUT("keyboard_layout", R.drawable.ic_toolbar_layout, R.string.toolbar_layout, R.drawable.ic_apps_panel_layout, R.string.apps_panel_keyboard_layout, null, ItemType.ACTION, ToolbarPlacement.BOTH),
    /**
     * Panel-only tools repeat their panel icon and label in the toolbar fields.
     */
    SETTINGS("settings", R.drawable.ic_apps_panel_settings, R.string.apps_panel_settings, R.drawable.ic_apps_panel_settings, R.string.apps_panel_settings, null, ItemType.ACTION, ToolbarPlacement.PANEL_ONLY),
    TOOLBAR_MANAGE("toolbar_manage", R.drawable.ic_apps_panel_toolbar, R.string.apps_panel_toolbar_manage, R.drawable.ic_apps_panel_toolbar, R.string.apps_panel_toolbar_manage, null, ItemType.ACTION, ToolbarPlacement.PANEL_ONLY),
    /**
     * An icon of 0 means no drawable; the card shows text instead.
     */
    TRADITIONAL_CHINESE("traditional_chinese", 0, R.string.apps_panel_traditional_chinese, null, R.string.apps_panel_traditional_chinese, "繁", ItemType.TOGGLE, ToolbarPlacement.PANEL_ONLY);

    /**
     * Both lists are computed once, when the class loads. items is EMOJI, TRANSLATE, AI_CHAT,
     * VOICE, SWITCH_KEYBOARD, KEYBOARD_LAYOUT, SETTINGS, TOOLBAR_MANAGE, TRADITIONAL_CHINESE.
     * toolbarItems is EMOJI, TRANSLATE, AI_CHAT, VOICE, SWITCH_KEYBOARD, EDITOR, KEYBOARD_LAYOUT.
     */
    companion object {
        /** The tools that the apps panel shows, in declaration order. */
        val items: List<AppItem> = entries.filter { it.placement != ToolbarPlacement.TOOLBAR_ONLY }

        /** The tools that can be pinned to the toolbar (APPS has its own fixed button). */
        val toolbarItems: List<AppItem> =
            entries.filter { it != APPS && it.placement != ToolbarPlacement.PANEL_ONLY }

        /** The pinned tools until the user customises the toolbar. */
        val defaultPinned: List<AppItem> = listOf(EMOJI, VOICE, TRANSLATE, AI_CHAT)

        /**
         * Matches the key exactly and returns null when no tool has it, which lets ToolRegistry
         * drop stored entries it cannot resolve.
         */
        fun fromKey(key: String): AppItem? = entries.firstOrNull { it.key == key }
    }
}
