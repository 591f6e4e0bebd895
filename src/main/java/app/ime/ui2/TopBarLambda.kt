/*
 * Renders the top bar of either the keyboard type page or the handwriting settings page, choosing
 * by kind and colouring it with the caller's containerColor. Its navigation icon comes from
 * SettingsAppBarLambda kind 0 or 5, built with the same onNavigateBack, and invoke passes a
 * composer and changed mask on to content.
 */
package app.ime.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import settings.HandwritingSettingsComposables

/**
 * 键盘类型页与手写设置页的 TopAppBar，背景色由调用方传入。
 *
 * kind 0：键盘类型页
 * 其余：手写设置页
 *
 * 导航图标区由 SettingsAppBarLambda 提供对应的返回按钮。
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TopBarLambda(
    private val onNavigateBack: () -> Unit,
    private val containerColor: Color,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {

    // 编译后的可组合 lambda 以 composer 与变更标记作为普通参数调用
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, realChanged: Int) {
        (content as (Composer?, Int) -> Unit).invoke(composer, realChanged)
    }

    /**
     * Kind 0 is the only explicit case, so every other value, negative ones included, yields the
     * handwriting bar.
     */
    val content: @Composable () -> Unit = {
        when (kind) {
            // The title slot calls the keyboard preview content with currentComposer and a changed
            // mask of 0 instead of passing that lambda itself.
            0 -> {
                // 键盘类型页顶栏
                TopAppBar(
                    title = { KeyboardComposables.PreviewLambda.invoke(currentComposer, 0) },
                    navigationIcon = SettingsAppBarLambda(0, onNavigateBack).content,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
                )
            }
            else -> {
                // 手写设置页顶栏
                TopAppBar(
                    title = HandwritingSettingsComposables.TitleLambda,
                    navigationIcon = SettingsAppBarLambda(5, onNavigateBack).content,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
                )
            }
        }
    }
}
