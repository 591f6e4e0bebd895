/*
 * A function object that composes one string resource as text; the three companion instances are
 * created once when the class loads and reused on every composition.
 */
package app.compose.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringIds

/**
 * Labels of the translation direction menu's items (ModeSelectAction modes 2, 3, 4: AUTO,
 * ZH_TO_EN, EN_TO_ZH), held by ComposableSingletons.
 */
class ComposableBodies(private val label: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The string is looked up on each composition, so it follows the current configuration's
        // language.
        Text(stringResource(label))
    }

    companion object {
        @JvmField val first = ComposableBodies(StringIds.translation_auto)
        @JvmField val second = ComposableBodies(StringIds.translation_zh_to_en)
        @JvmField val third = ComposableBodies(StringIds.translation_en_to_zh)
    }
}
