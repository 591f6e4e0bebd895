/*
 * Wraps a fixed back-arrow icon, labelled with the localized nav_back string, as a composable
 * function that takes a Composer and change flags. Callers use the shared instance. Each invoke
 * either skips its group when nothing changed and skipping is allowed, or emits the icon, with
 * optional trace start and end events around it.
 */
package app.ime.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

/**
 * Composable content for the back navigation icon
 */
class BackIconComposable(i: Int) : Lambda<Unit>(i), (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(StringRes.nav_back)
        )
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the flag bits checked here show no change and the
        // composer permits skipping; in every other case the icon is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1795494140, changed, -1,
                    "com.mi.ime.ComposableSingletons\$KeyboardTypeActivityKt.lambda-2.<anonymous> (KeyboardTypeActivity.kt:90)"
                )
            }
            // runs the icon content with the caller's composer
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * One shared instance; the argument 2 is passed to Lambda as the function's arity,
         * matching the Composer and Int parameters.
         */
        @JvmField
        val instance = BackIconComposable(2)
    }
}
