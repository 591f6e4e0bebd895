/*
 * Draws the settings list's auxiliary section inside a lazy list item. It shows a 16dp gap, a
 * section header with the paste icon, a single dictionary-management row and a 5dp closing gap.
 * The row's click is a NavigationAction that receives the context given to the constructor.
 */
package app.ime.ui2

import com.mi.ime.R
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** 设置页“辅助”分组 — 词库管理入口 */
class AuxiliarySettingsItem(
    val context: Context
) : ScopedComposableContent<LazyItemScope>() {
    @Composable
    override fun Content(p1: LazyItemScope) {
        Spacer(modifier = Modifier.height(16.dp))

        SettingsComponents.sectionHeader(
            title = stringResource(R.string.settings_section_auxiliary),
            icon = Icons.Default.ContentPaste
        )

        // Index 8 on NavigationAction opens the dictionary; the same class serves other entries
        // with other indices.
        SettingsComponents.settingsItem(
            title = stringResource(R.string.settings_dict_management),
            description = stringResource(R.string.settings_dict_management_desc),
            onClick = NavigationAction(context, 8)
        )

        Spacer(modifier = Modifier.height(5.dp))
    }
}
