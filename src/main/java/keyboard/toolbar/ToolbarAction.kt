/*
 * Maps each AppItem to the action object that is reported when that tool is tapped. The when
 * covers every entry and has no else branch, so a new AppItem entry fails to compile until it gets
 * an action here.
 */
package keyboard.toolbar

import toolbar.AiChatAction
import toolbar.AppsAction
import toolbar.EditorAction
import toolbar.EmojiAction
import toolbar.KeyboardLayoutAction
import toolbar.SettingsAction
import toolbar.SwitchKeyboardAction
import toolbar.ToolbarManageAction
import toolbar.TraditionalChineseAction
import toolbar.TranslateAction
import toolbar.VoiceAction

/** What a tap on the toolbar or on an apps-panel card asks the service to do. */
interface ToolbarAction

/** The action that a tap on [this] tool runs. */
val AppItem.action: ToolbarAction
    get() = when (this) {
        AppItem.APPS -> AppsAction
        AppItem.EMOJI -> EmojiAction
        AppItem.TRANSLATE -> TranslateAction
        AppItem.AI_CHAT -> AiChatAction
        AppItem.VOICE -> VoiceAction
        AppItem.SWITCH_KEYBOARD -> SwitchKeyboardAction
        AppItem.EDITOR -> EditorAction
        AppItem.KEYBOARD_LAYOUT -> KeyboardLayoutAction
        AppItem.SETTINGS -> SettingsAction
        AppItem.TOOLBAR_MANAGE -> ToolbarManageAction
        AppItem.TRADITIONAL_CHINESE -> TraditionalChineseAction
    }
