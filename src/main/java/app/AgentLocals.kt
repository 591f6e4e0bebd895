/*
 * Holds a composition local whose default, with no provider above it, comes from EMPTY_PROVIDER.
 */
package app

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object AgentLocals {
val LocalAgentState: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = UuidProvider.EMPTY_PROVIDER)

}
