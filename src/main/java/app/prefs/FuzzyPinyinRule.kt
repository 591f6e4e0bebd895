/*
 * Each rule's mask is a distinct power of two, from 1 for Z_ZH to 1024 for UAN_UANG. A set of
 * rules can therefore be stored as the bitwise OR of their masks and tested with (value and
 * rule.mask) != 0.
 */
package app.prefs

/**
 * The fuzzy pinyin rules: each one lets two initials or finals stand for each other, and owns one
 * bit of the `fuzzy_pinyin_rules` mask that the settings screen writes and the pinyin engine reads.
 */
enum class FuzzyPinyinRule(val label: String, val mask: Int) {
    Z_ZH("z = zh", 1),
    C_CH("c = ch", 1 shl 1),
    S_SH("s = sh", 1 shl 2),
    N_L("n = l", 1 shl 3),
    F_H("f = h", 1 shl 4),
    R_L("r = l", 1 shl 5),
    AN_ANG("an = ang", 1 shl 6),
    EN_ENG("en = eng", 1 shl 7),
    IN_ING("in = ing", 1 shl 8),
    IAN_IANG("ian = iang", 1 shl 9),
    UAN_UANG("uan = uang", 1 shl 10);

    /**
     * (1 shl 11) - 1 is 2047, the OR of all eleven masks; it has to grow if a rule is added.
     */
    companion object {
        /** Every rule: what a legacy `fuzzy_pinyin_enabled = true` becomes. */
        const val LEGACY_ENABLED_RULES: Int = (1 shl 11) - 1

        /** The rules in the order the settings screen lists them. */
        @JvmField
        val options: List<FuzzyPinyinRule> = entries.toList()
    }
}
