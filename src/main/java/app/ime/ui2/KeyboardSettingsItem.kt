/*
 * Builds the keyboard section of a settings list: a header, five navigation rows and one switch,
 * separated by 5dp spacers. Each row's click is a NavigationAction whose code picks the screen to
 * open, so the codes here must match that class's branches (3 keyboard selection, 4 fuzzy pinyin,
 * 5 handwriting, 6 shuangpin, 7 key feedback). The switch keeps its own remembered state and also
 * saves each change through SettingsCallbacks.
 */
package app.ime.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.prefs.AppPreferences

/**
 * 键盘设置子页面入口
 */
class KeyboardSettingsItem(
    private val context: Context,
) : ScopedComposableContent<LazyItemScope>() {
    /**
     * p1 is not read, so the section is laid out the same in any item scope.
     */
    @Composable
    override fun Content(p1: LazyItemScope) {
        SettingsComponents.sectionHeader(stringResource(StringRes.settings_section_keyboard), Icons.Default.Keyboard)
        // Code 3 also adds the from_settings extra before it opens the keyboard selection screen.
        SettingsComponents.settingsItem(
            title = stringResource(StringRes.settings_keyboard_type),
            subtitle = stringResource(StringRes.settings_keyboard_type_desc),
            onClick = NavigationAction(context, 3),
        )
        Spacer(modifier = Modifier.height(5.dp))
        SettingsComponents.settingsItem(
            title = stringResource(StringRes.settings_fuzzy_pinyin),
            subtitle = stringResource(StringRes.settings_fuzzy_pinyin_desc),
            onClick = NavigationAction(context, 4),
        )
        Spacer(modifier = Modifier.height(5.dp))
        SettingsComponents.settingsItem(
            title = stringResource(StringRes.settings_handwriting),
            subtitle = stringResource(StringRes.settings_handwriting_desc),
            onClick = NavigationAction(context, 5),
        )
        Spacer(modifier = Modifier.height(5.dp))
        SettingsComponents.settingsItem(
            title = stringResource(StringRes.shuangpin_settings_title),
            subtitle = stringResource(StringRes.shuangpin_settings_desc),
            onClick = NavigationAction(context, 6),
        )
        Spacer(modifier = Modifier.height(5.dp))
        SettingsComponents.settingsItem(
            title = stringResource(StringRes.settings_key_feedback),
            subtitle = stringResource(StringRes.settings_key_feedback_desc),
            onClick = NavigationAction(context, 7),
        )
        Spacer(modifier = Modifier.height(5.dp))
        // checked starts from hyper_material_enabled with default false, and callbackFour writes that
        // same key. Both key strings must stay identical, or the toggle shows a value other than
        // the one saved.
        // Held as state, so the switch shows the new value at once.
        val hyperMaterial = remember { mutableStateOf(AppPreferences.prefs?.getBoolean("hyper_material_enabled", false) ?: false) }
        // The saved value is read only when this item first enters composition. A change made
        // elsewhere reaches the switch only after the item leaves composition and comes back.
        SettingsComponents.toggleItem(
            title = stringResource(StringRes.settings_hyper_material),
            subtitle = stringResource(StringRes.settings_hyper_material_desc),
            checked = hyperMaterial.value,
            onCheckedChange = { hyperMaterial.value = it; SettingsCallbacks.callbackFour(it) },
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}
