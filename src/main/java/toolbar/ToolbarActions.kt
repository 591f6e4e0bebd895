/*
 * Stateless singleton markers, one per toolbar command. Each object equals only itself, so
 * handlers can tell the commands apart with when or ==.
 */
package toolbar

import keyboard.toolbar.ToolbarAction

object AppsAction : ToolbarAction
object EmojiAction : ToolbarAction
object TranslateAction : ToolbarAction
object AiChatAction : ToolbarAction
object VoiceAction : ToolbarAction
object SwitchKeyboardAction : ToolbarAction
object EditorAction : ToolbarAction
object KeyboardLayoutAction : ToolbarAction
object SettingsAction : ToolbarAction
object ToolbarManageAction : ToolbarAction
object TraditionalChineseAction : ToolbarAction
object HideKeyboardAction : ToolbarAction
