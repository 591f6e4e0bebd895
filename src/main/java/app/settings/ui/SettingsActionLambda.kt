/*
 * Each instance runs the branch picked by its switch code: 0 returns a dictionary item's dictId as
 * a list key, 1 returns null as the content type, 2 passes a checked flag to
 * ToolRegistry.setShowRecent, and any other code casts its argument to String and drops it.
 */
package app.settings.ui

import dictionary.DictionaryItem
import keyboard.toolbar.ToolRegistry

internal class SettingsActionLambda(
    private val `switch`: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? {
        return when (`switch`) {
            0 -> {
                val item = obj as DictionaryItem
                item.dictId
            }

            1 -> {
                null
            }

            2 -> {
                val checked = obj as Boolean
                // Sets the flag and stores toolbar_show_recent (when prefs exist).
                ToolRegistry.setShowRecent(checked)
                Unit
            }

            else -> {
                // Only the cast runs here, so a non-String argument throws ClassCastException and
                // the value is otherwise discarded.
                obj as String
                Unit
            }
        }
    }

    companion object {
        val itemKey = SettingsActionLambda(0)
        val itemContentType = SettingsActionLambda(1)
        val showRecentChanged = SettingsActionLambda(2)
        val ignoreText = SettingsActionLambda(3)
    }
}
