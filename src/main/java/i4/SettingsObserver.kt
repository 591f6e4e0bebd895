/*
 * Mirrors one secure setting into a shared StateFlow. Each change notification rereads the setting
 * on the handler given at construction. The registry keeps observers keyed by context hash code so
 * that unregister can find one again from its context alone.
 */
package i4

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches the system setting that shows the IME bottom view and publishes it to
 * [SettingsObserverRegistry.bottomViewEnabled]. Registered under its context's hash code.
 */
class SettingsObserver(
    private val context: Context,
    val key: Int,
    handler: Handler,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        // An absent setting reads as 1, so it counts as enabled; any nonzero value means enabled.
        SettingsObserverRegistry.bottomViewEnabled.value =
            Settings.Secure.getInt(context.contentResolver, "enable_miui_ime_bottom_view", 1) != 0
    }
}

/** The registered settings observers, keyed by their context's hash code. */
object SettingsObserverRegistry {
    val observers = HashMap<Int, SettingsObserver>()
    /**
     * Starts true and keeps that value until the first onChange.
     */
    val bottomViewEnabled = MutableStateFlow(true)

    fun unregister(context: Context) {
        // A context with no registered observer is ignored; a context with one has it removed from
        // the map and from its content resolver.
        observers.remove(context.hashCode())?.let { context.contentResolver.unregisterContentObserver(it) }
    }
}
