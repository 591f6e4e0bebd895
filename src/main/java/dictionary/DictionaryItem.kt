package dictionary

/**
 * A class dictionary as the engine reports it (from ClassDictHeaderInfo: see
 * ime.ui.support.toDictInfo), shown with an on/off switch on the dictionary settings screen.
 */
data class DictionaryItem(
    val dictId: String,
    val dictName: String,
    val dictCategory: String,
    val dictDescription: String,
    val dictExamples: String,
    val dictPath: String,
    val version: Int,
    val isLoaded: Boolean,
    val isInAssets: Boolean
)
