/*
 * Holds fixed symbol lists for each tab and a map of paired symbols. symbols() maps a tab to its
 * list; the recent tab instead reads RecentItemsStore at call time.
 */
package kaomoji

/**
 * The symbols of each symbol-panel tab, and the paired symbols that are typed as two halves with
 * the cursor left between them.
 */
object SymbolTable {
    private fun split(s: String): List<String> = s.split(' ').filter { it.isNotEmpty() }

    /** Each paired symbol and its two halves. */
    @JvmField
    val symbolPairs: Map<String, Pair<String, String>> = linkedMapOf(
        "（）" to Pair("（", "）"),
        "“”" to Pair("“", "”"),
        "‘’" to Pair("‘", "’"),
        "《》" to Pair("《", "》"),
        "【】" to Pair("【", "】"),
        "「」" to Pair("「", "」"),
        "『』" to Pair("『", "』"),
        "〈〉" to Pair("〈", "〉"),
        "()" to Pair("(", ")"),
        "[]" to Pair("[", "]"),
        "{}" to Pair("{", "}"),
        "<>" to Pair("<", ">"),
        "\"\"" to Pair("\"", "\""),
        "''" to Pair("'", "'"),
    )

    /** The paired symbols, in table order. */
    @JvmField
    val symbolNames: List<String> = symbolPairs.keys.toList()

    private val chinese = split("， 。 ？ ！ 、 ： ； … — ～ · ￥ ％ ＠ ＃ ＆ ＊ ＋ － ＝ ／ ＼ ｜ ＿ “” ‘’ （） 《》 【】 「」 ﹏ ※ ° ℃")
    private val english = split(", . ? ! : ; ' \" ` ~ @ # $ % ^ & * _ - + = / \\ | …")
    /**
     * Holds both the paired forms, which match symbolPairs keys, and the single halves.
     */
    private val brackets = split("（） 《》 【】 「」 『』 〈〉 “” ‘’ () [] {} <> \"\" '' （ ） 《 》 【 】 「 」 ( ) [ ] { } < >")
    private val math = split("+ − × ÷ = ≠ ≈ ≡ < > ≤ ≥ ± √ ∞ ∑ ∏ ∫ ∂ ∆ ∈ ∉ ⊂ ⊃ ∪ ∩ ∧ ∨ ¬ ∀ ∃ ∅ ∠ ⊥ ∥ ° ′ ″ ‰ ½ ⅓ ¼ ¾ ² ³ π")
    private val sequence = split("① ② ③ ④ ⑤ ⑥ ⑦ ⑧ ⑨ ⑩ ⑴ ⑵ ⑶ ⑷ ⑸ ⑹ ⑺ ⑻ ⑼ ⑽ ⒈ ⒉ ⒊ ⒋ ⒌ ⒍ ⒎ ⒏ ⒐ ⒑ Ⅰ Ⅱ Ⅲ Ⅳ Ⅴ Ⅵ Ⅶ Ⅷ Ⅸ Ⅹ ㈠ ㈡ ㈢ ㈣ ㈤ ㈥ ㈦ ㈧ ㈨ ㈩")
    private val network = split("@ . / : _ - # & ? = % ~ www. .com .cn .net .org http:// https:// @qq.com @163.com @gmail.com")

    /** The symbols of [tab]; RECENT shows the recent symbols. */
    @JvmStatic
    fun symbols(tab: TabItem): List<String> = when (tab) {
        // toList returns a copy, so later changes to recentSymbols do not alter a list already
        // handed out.
        TabItem.RECENT -> RecentItemsStore.recentSymbols.toList()
        TabItem.CHINESE -> chinese
        TabItem.ENGLISH -> english
        TabItem.BRACKETS -> brackets
        TabItem.MATH -> math
        TabItem.SEQUENCE -> sequence
        TabItem.NETWORK -> network
    }
}
