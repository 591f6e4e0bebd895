/*
 * Builds the top-bar pieces of several settings screens, picking one composable by an integer kind
 * and exposing it both as the composable content value and through invoke, which passes a composer
 * and changed mask on to that content. The TopAppBar kinds 2, 4, 7 and 10 each create a fresh
 * instance with their paired back-button kind (1, 3, 6 or 9) and the same onNavigateBack, so the
 * bar and its icon share one callback. Kind 12 and every unlisted kind render SettingsTopBar with
 * a title string resource instead.
 */
package app.ime.ui2

import com.mi.ime.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import components.SettingsTopBar
import components.SettingsTopBarComposables
import settings.DictionarySettingsComposables
import settings.FuzzyPinyinSettingsComposables
import settings.HandwritingSettingsComposables
import settings.ShuangpinSettingsComposables
import settings.ToolbarManageComposables
import settings.VoiceSettingsComposables

/**
 * 各设置页顶栏的可组合内容，按 kind 分派：
 *   - 返回按钮 IconButton（kind 0,1,3,5,6,8,9,11）
 *   - 以对应返回按钮为导航图标的 TopAppBar（kind 2,4,7,10）
 *   - SettingsTopBar（kind 12 为关于页，其余为按键反馈页）
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SettingsAppBarLambda(
    private val kind: Int,
    private val onNavigateBack: () -> Unit
) : Function2<Composer?, Int, Unit> {

    // 编译后的可组合 lambda 以 composer 与变更标记作为普通参数调用
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, realChanged: Int) {
        (content as (Composer?, Int) -> Unit).invoke(composer, realChanged)
    }

    /**
     * Because kind is fixed at construction, each instance always renders the same branch; only
     * the state that branch reads can change between compositions.
     */
    val content: @Composable () -> Unit = {
        when (kind) {
            // The keyboard icon content is called directly with currentComposer and a changed mask
            // of 0, so it gets no change information from here and composes inside this
            // IconButton's content slot.
            0 -> {
                // 键盘类型页返回按钮
                IconButton(onClick = onNavigateBack, content = { KeyboardComposables.ContentLambda.invoke(currentComposer, 0) })
            }
            1 -> {
                // 词库设置页返回按钮
                IconButton(onClick = onNavigateBack, content = DictionarySettingsComposables.ContentLambda)
            }
            // A new kind 1 instance is built on every composition of this bar, and only its
            // content lambda is passed on as the navigation icon.
            2 -> {
                // 词库设置页顶栏
                TopAppBar(
                    title = DictionarySettingsComposables.TitleLambda,
                    navigationIcon = SettingsAppBarLambda(1, onNavigateBack).content,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF0F2F5))
                )
            }
            3 -> {
                // 模糊拼音设置页返回按钮
                IconButton(onClick = onNavigateBack, content = FuzzyPinyinSettingsComposables.ContentLambda)
            }
            // This follows the kind 2 pattern, pairing with back-button kind 3 and using the same
            // fixed container colour.
            4 -> {
                // 模糊拼音设置页顶栏
                TopAppBar(
                    title = FuzzyPinyinSettingsComposables.TitleLambda,
                    navigationIcon = SettingsAppBarLambda(3, onNavigateBack).content,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF0F2F5))
                )
            }
            5 -> {
                // 手写设置页返回按钮
                IconButton(onClick = onNavigateBack, content = HandwritingSettingsComposables.ContentLambda)
            }
            6 -> {
                // 双拼设置页返回按钮
                IconButton(onClick = onNavigateBack, content = ShuangpinSettingsComposables.ContentLambda)
            }
            // This pairs with kind 6, and the colour is hard-coded here, whereas TopBarLambda
            // takes it from its caller.
            7 -> {
                // 双拼设置页顶栏
                TopAppBar(
                    title = ShuangpinSettingsComposables.TitleLambda,
                    navigationIcon = SettingsAppBarLambda(6, onNavigateBack).content,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF0F2F5))
                )
            }
            8 -> {
                // 工具栏管理页返回按钮
                IconButton(onClick = onNavigateBack, content = ToolbarManageComposables.ContentLambda)
            }
            9 -> {
                // 语音设置页返回按钮
                IconButton(onClick = onNavigateBack, content = VoiceSettingsComposables.ContentLambda)
            }
            // This pairs with kind 9 and is the last of the four TopAppBar kinds that take their
            // title from the page's TitleLambda.
            10 -> {
                // 语音设置页顶栏
                TopAppBar(
                    title = VoiceSettingsComposables.TitleLambda,
                    navigationIcon = SettingsAppBarLambda(9, onNavigateBack).content,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF0F2F5))
                )
            }
            // This back-button kind has no matching TopAppBar kind in this class.
            11 -> {
                // SettingsTopBar 的返回按钮
                IconButton(onClick = onNavigateBack, content = SettingsTopBarComposables.ContentLambda)
            }
            // stringResource resolves the title during composition, so it follows the current
            // configuration, and any kind outside 0 to 12 falls through to the key feedback title
            // below.
            12 -> {
                // 关于页顶栏
                SettingsTopBar(
                    title = stringResource(com.mi.ime.R.string.about_title),
                    onNavigateBack = onNavigateBack
                )
            }
            else -> {
                // 按键反馈页顶栏
                SettingsTopBar(
                    title = stringResource(com.mi.ime.R.string.key_feedback_title),
                    onNavigateBack = onNavigateBack
                )
            }
        }
    }
}
