/*
 * Holds the download retry limits and one FlowCollector<Int> whose behaviour is picked by kind,
 * with target and source cast to the types that kind expects. Kind 0 relays download progress to
 * an UpdateChecker's events and to a flow collector, the way downloadApk uses it. Kinds 1 and 2
 * treat the value as a list index and store the chosen item in keyboard settings or a
 * MutableState. Any other kind sends SharingCommand.START once, on the first positive value.
 */
package ota

import androidx.compose.runtime.MutableState
import kaomoji.ChoiceItem
import kaomoji.ToggleItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import app.keyboard.layout.KeyboardSettings
import app.update.DownloadingState

/**
 * 下载重试次数与指数退避的基准时长
 */
internal const val MAX_RETRY_ATTEMPTS = 3
internal const val RETRY_BASE_DELAY_MS = 2000L

/**
 * 按 kind 处理收到的整数值的共用 FlowCollector：
 * 0 转发下载进度，1 选中分类，2 选中列表项，其余在首个正值时发出 START。
 */
internal class UpdateStateCollector(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
) : FlowCollector<Int> {

    /**
     * The casts succeed only when the caller passes the argument types that match kind; a mismatch
     * throws ClassCastException when emit runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Int) {
        when (kind) {
            0 -> {
                (target as UpdateChecker).events.tryEmit(DownloadingState(value))
                (source as FlowCollector<Any>).emit(DownloadingState(value))
            }
            1 -> {
                // An index that is negative or at least list.size is ignored and leaves state
                // unchanged.
                if (value >= 0) {
                    val list = target as List<*>
                    if (value < list.size) {
                        val settings = source as KeyboardSettings
                        val category = list[value] as ChoiceItem
                        settings.selectedCategory.value = category
                        // The stored index comes from settings.indexOf for the chosen category,
                        // not from the incoming value.
                        settings.selectedIndex.intValue = settings.indexOf(category)
                    }
                }
            }
            2 -> {
                if (value >= 0) {
                    val list = target as List<*>
                    if (value < list.size) {
                        (source as MutableState<ToggleItem>).value = list[value] as ToggleItem
                    }
                }
            }
            else -> {
                if (value > 0) {
                    val started = target as Ref.BooleanRef
                    // The shared BooleanRef acts as a latch, so START goes out at most once per
                    // ref; zero, negative and later positive values send nothing.
                    if (!started.element) {
                        started.element = true
                        (source as FlowCollector<SharingCommand>).emit(SharingCommand.START)
                    }
                }
            }
        }
    }
}
