/*
 * Sends class-dictionary calls to the smart engine's decoder manager, which is fetched again on
 * each call and only once the SDK is initialised. When there is no manager, each call falls back
 * to an empty list or to false. Callers therefore see a missing SDK the same way as a failed load
 * or unload.
 */
package classdict

import app.iflytek.IflytekEngineAdapter
import com.iflytek.depend.common.base.SmartEngineManager
import dictionary.DictionaryItem
import dictionary.toDictionaryItem
import state.SettingsStateHolder

/**
 * Loads and unloads the engine's class dictionaries. Nothing happens while the SDK is not
 * initialised (the licence check refused it): there is no dictionary to load then.
 */
object ClassDictRegistry {
    private fun decoder() =
        if (IflytekEngineAdapter.sdkInitialized) SmartEngineManager.get().smartEngine.getDecoderManager() else null

    /** The class dictionaries the engine reports; none without the SDK. */
    @JvmStatic
    fun dictionaries(): List<DictionaryItem> =
        decoder()?.getLoadedClassDictList()?.map { it.toDictionaryItem() } ?: emptyList()

    /**
     * The second argument is true for dictionaries outside the assets. A null header, or a header
     * that is not marked loaded, gives false.
     */
    @JvmStatic
    fun loadDict(dict: DictionaryItem): Boolean =
        decoder()?.loadClassDict(dict.dictPath, !dict.isInAssets)?.isLoaded ?: false

    /**
     * A dictId that does not parse as an Int is passed to the engine as 0.
     */
    @JvmStatic
    fun unloadDict(dict: DictionaryItem): Boolean =
        decoder()?.unloadClassDict(dict.dictId.toIntOrNull() ?: 0, dict.dictPath) ?: false

    /** The dictionaries switched on (not in disabled_class_dicts) that the engine has not loaded. */
    @JvmStatic
    fun loadPendingItems(): List<DictionaryItem> {
        // Read once per call, so the filter below checks every dictionary against the same
        // snapshot of disabled ids.
        val disabled = SettingsStateHolder.disabledIds()
        return dictionaries().filter { it.dictId !in disabled && !it.isLoaded }
    }
}
