/*
 * Builds the double-pinyin settings screen from two parts: a card listing every scheme as a radio
 * row, and a scaffold that loads the saved enable flag and scheme from AppPreferences into
 * remembered state. ShuangpinSettingsScreen applies the status bar appearance once, then hands
 * both state holders to ShuangpinSettingsScrollContent for the body. The selector card keeps no
 * state of its own; the caller passes the current scheme in and gets the tapped one back through
 * onSchemeSelected.
 */
package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.ModifierUtils
import app.ime.ui2.SettingsAppBarLambda
import androidx.compose.runtime.currentComposer
import app.ime.ui2.StringRes
import shuangpin.ShuangpinScheme
import app.prefs.AppPreferences

/**
 * Rows accept taps only while enabled is true. The radio mark is set on the entry equal to
 * selectedScheme, and a tap reports that row's scheme without changing anything locally.
 */
@Composable
fun ShuangpinSchemeSelectorCard(
    selectedScheme: ShuangpinScheme,
    enabled: Boolean,
    onSchemeSelected: (ShuangpinScheme) -> Unit,
) {
    Column {
        androidx.compose.material3.Text(
            stringResource(StringRes.shuangpin_scheme),
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
            color = Color(0xFF666666),
            fontSize = 14.sp
        )
        Column(modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth()).background(Color.White)) {
            // Rows follow the declaration order of ShuangpinScheme.entries. The when is
            // exhaustive, so a new enum entry needs a label here or the file stops compiling.
            ShuangpinScheme.entries.forEachIndexed { index, scheme ->
                val schemeLabel = when (scheme) {
                    ShuangpinScheme.ZHINENG_ABC -> stringResource(StringRes.shuangpin_scheme_zhineng_abc)
                    ShuangpinScheme.WEIRUAN -> stringResource(StringRes.shuangpin_scheme_weiruan)
                    ShuangpinScheme.PINYIN_JIAJIA -> stringResource(StringRes.shuangpin_scheme_pinyin_jiajia)
                    ShuangpinScheme.XIAOHE -> stringResource(StringRes.shuangpin_scheme_xiaohe)
                    ShuangpinScheme.ZIGUANG -> stringResource(StringRes.shuangpin_scheme_ziguang)
                    ShuangpinScheme.ZIRANMA -> stringResource(StringRes.shuangpin_scheme_ziranma)
                    ShuangpinScheme.SOUGOU -> stringResource(StringRes.shuangpin_scheme_sougou)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = enabled) { onSchemeSelected(scheme) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    androidx.compose.material3.Text(
                        schemeLabel,
                        modifier = Modifier.weight(1f),
                        color = if (enabled) Color(0xFF333333) else Color(0xFFAAAAAA),
                        fontSize = 16.sp
                    )
                    // onClick is null, so the radio button takes no touches of its own and
                    // selection goes through the row's clickable instead.
                    RadioButton(
                        selected = selectedScheme == scheme,
                        onClick = null,
                        enabled = enabled,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = Color(0xFF1890FF),
                            unselectedColor = Color(0xFFCCCCCC),
                            disabledSelectedColor = Color(0xFFAAAAAA),
                            disabledUnselectedColor = Color(0xFFE0E0E0)
                        )
                    )
                }
                // A thin divider sits between rows but not after the last one: with seven entries,
                // indices 0 to 5 get one and index 6 does not.
                if (index < ShuangpinScheme.entries.size - 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(0.5.dp)
                            .background(Color(0xFFE0E0E0))
                    )
                }
            }
        }
    }
}

@Composable
fun ShuangpinSettingsScreen(onNavigateBack: () -> Unit = {}) {
    val context = LocalContext.current
    val view = LocalView.current
    // This is read only on first composition. A missing preference store or key yields false.
    val enabled = remember { mutableStateOf(AppPreferences.prefs?.getBoolean("shuangpin_enabled", false) ?: false) }
    val selectedScheme = remember {
        mutableStateOf(
            try {
                // valueOf throws for a stored name that matches no entry, and the catch turns that
                // into XIAOHE, the same default used when nothing is stored.
                ShuangpinScheme.valueOf(AppPreferences.prefs?.getString("shuangpin_scheme", "XIAOHE") ?: "XIAOHE")
            } catch (e: Exception) { ShuangpinScheme.XIAOHE }
        )
    }

    // Keyed on Unit, so the effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        StatusBarAppearanceEffect(context, view)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
        topBar = SettingsAppBarLambda(7, onNavigateBack).content,
        containerColor = Color(0xFFF0F2F5)
    ) { padding ->
        ShuangpinSettingsScrollContent(enabled, selectedScheme).invoke(padding, currentComposer, 0)
    }
}
