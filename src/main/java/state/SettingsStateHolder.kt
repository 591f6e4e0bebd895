/*
 * Keeps a Compose state map of which class dictionaries are on, built once from the registry's
 * list and the disabled-id preference set. setEnabled keeps the map, the preference and the
 * registry's loaded dictionaries in step. With no preferences object, every dictionary counts as
 * on and nothing is saved.
 */
package state

import androidx.compose.runtime.mutableStateMapOf
import app.prefs.AppPreferences
import classdict.ClassDictRegistry
import dictionary.DictionaryItem

/**
 * The dictionary settings model (DictionaryManager): the class dictionaries the engine reports and
 * which of them are on. A switched-off dictionary's id is kept in the "disabled_class_dicts"
 * preference, and the engine loads or unloads it at once when the SDK is up.
 */
class SettingsStateHolder {
    /** The engine's class dictionaries; none while the SDK is not initialised. */
    val dictionaries: List<DictionaryItem> = loadDictionaries()

    /** On/off per dictionary id, from the disabled set. */
    val enabled = mutableStateMapOf<String, Boolean>().apply {
        // This runs during construction after dictionaries is set, because properties initialise
        // in declaration order. Example: disabled {a} with dictionaries a and b gives a=false,
        // b=true.
        val disabled = disabledIds()
        dictionaries.forEach { put(it.dictId, it.dictId !in disabled) }
    }

    fun setEnabled(item: DictionaryItem, on: Boolean) {
        enabled[item.dictId] = on
        // This works on a fresh copy, because the set that getStringSet returns must not be
        // changed in place.
        val disabled = disabledIds().toMutableSet()
        if (on) disabled.remove(item.dictId) else disabled.add(item.dictId)
        AppPreferences.prefs?.edit()?.putStringSet(DISABLED_KEY, disabled)?.apply()
        if (on && !item.isLoaded) {
            ClassDictRegistry.loadDict(item)
        } else if (!on && item.isLoaded) {
            ClassDictRegistry.unloadDict(item)
        }
    }

    private fun loadDictionaries(): List<DictionaryItem> = ClassDictRegistry.dictionaries()

    companion object {
        const val DISABLED_KEY = "disabled_class_dicts"

        fun disabledIds(): Set<String> = AppPreferences.prefs?.getStringSet(DISABLED_KEY, emptySet()) ?: emptySet()
    }
}
