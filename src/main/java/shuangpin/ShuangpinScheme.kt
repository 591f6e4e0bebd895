/*
 * Inserting or reordering entries changes which engine scheme a saved name maps to.
 */
package shuangpin

/**
 * The shuangpin key schemes the settings offer, saved by name under `shuangpin_scheme`; the pinyin
 * engine maps each to its own scheme by this order.
 */
enum class ShuangpinScheme {
    ZHINENG_ABC,
    WEIRUAN,
    PINYIN_JIAJIA,
    XIAOHE,
    ZIGUANG,
    ZIRANMA,
    SOUGOU,
}
