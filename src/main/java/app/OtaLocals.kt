/*
 * Holds a composition local whose default, with no provider above it, comes from NULL_PROVIDER.
 */
package app

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object OtaLocals {
val LocalOtaState: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = UuidProvider.NULL_PROVIDER)

}
