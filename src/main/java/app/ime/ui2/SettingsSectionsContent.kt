package app.ime.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mi.ime.R

/**
 * SettingsSectionsContent — 设置项子列表 LazyItemScope lambda（“更多”分组）
 */
internal fun settingsSectionsContent(context: Context): @Composable LazyItemScope.() -> Unit = {
    SettingsComponents.sectionHeader(
        title = stringResource(R.string.settings_section_more),
        icon = Icons.Default.MoreHoriz,
    )
    SettingsComponents.settingsItem(
        title = stringResource(R.string.settings_switch_ime),
        onClick = NavigationAction(context, 9),
    )
    Spacer(
        modifier = Modifier.height(5.dp)
    )
    SettingsComponents.settingsItem(
        title = stringResource(R.string.settings_about),
        onClick = NavigationAction(context, 10),
    )
    Spacer(
        modifier = Modifier.height(5.dp)
    )
}
