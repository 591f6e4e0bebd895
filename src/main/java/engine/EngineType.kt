/*
 * EngineManager relies on these ordinals, so adding or reordering constants changes which engine
 * each type builds.
 */
package engine

/**
 * The input engines. EngineManager.createEngine switches on the ordinal: 0 pinyin, 2 T9, 3 stroke,
 * 4 handwriting are the native engines; the others come from EngineModeRegistry.
 */
enum class EngineType {
    PINYIN,
    ENGLISH,
    T9,
    STROKE,
    HANDWRITING,
    SHUANGPIN
}
