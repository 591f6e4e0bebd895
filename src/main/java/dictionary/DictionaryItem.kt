package dictionary

/**
 * A class dictionary as the engine reports it (ClassDictHeaderInfo.toDictionaryItem), shown with an on/off switch on the dictionary settings screen.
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

/**
 * Null text fields become empty strings; version and the two flags are copied as they are.
 */
fun com.iflytek.inputmethod.smart.api.entity.ClassDictHeaderInfo.toDictionaryItem(): DictionaryItem =
    DictionaryItem(
        dictId = this.dictId ?: "",
        dictName = this.dictName ?: "",
        dictCategory = this.dictCategory ?: "",
        dictDescription = this.dictDescription ?: "",
        dictExamples = this.dictExamples ?: "",
        dictPath = this.dictPath ?: "",
        version = this.dictVersion,
        isLoaded = this.isLoaded,
        isInAssets = this.isInAssets
    )
