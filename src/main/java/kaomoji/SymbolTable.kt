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

    private val chinese = split("， 。 ？ ！ 、 ： ； … — ～ · （） “” ‘’ 《》 【】 「」 『』 〈〉 ￥ ％ ＠ ＃ ＆ ＊ ＋ － ＝ ／ ＼ ｜ ＿ 〔 〕 ﹏")
    private val english = split(", . ? ! : ; ' \" ` ~ @ # $ % ^ & * ( ) () [] {} <> \"\" '' _ - + = / \\ | …")
    private val math = split("+ − × ÷ = ≠ ≈ ≡ < > ≤ ≥ ± ∓ √ ∛ ∞ ∑ ∏ ∫ ∮ ∂ ∆ ∇ ∈ ∉ ⊂ ⊃ ⊆ ⊇ ∪ ∩ ∧ ∨ ¬ ∀ ∃ ∅ ∝ ∠ ⊥ ∥ ° ′ ″ ‰ ½ ⅓ ¼ ¾ ² ³ π")
    private val number = split("① ② ③ ④ ⑤ ⑥ ⑦ ⑧ ⑨ ⑩ ⑴ ⑵ ⑶ ⑷ ⑸ ⑹ ⑺ ⑻ ⑼ ⑽ ⒈ ⒉ ⒊ ⒋ ⒌ ⒍ ⒎ ⒏ ⒐ ⒑ Ⅰ Ⅱ Ⅲ Ⅳ Ⅴ Ⅵ Ⅶ Ⅷ Ⅸ Ⅹ ㈠ ㈡ ㈢ ㈣ ㈤ ㈥ ㈦ ㈧ ㈨ ㈩ 零 壹 贰 叁 肆 伍 陆 柒 捌 玖 拾")
    private val arrow = split("← ↑ → ↓ ↔ ↕ ↖ ↗ ↘ ↙ ⇐ ⇑ ⇒ ⇓ ⇔ ⇕ ↩ ↪ ↺ ↻ ➔ ➜ ➤ ⬅ ⬆ ⬇ ▲ ▼ ◀ ▶ △ ▽ ◁ ▷")
    private val special = split("★ ☆ ○ ● ◎ ◇ ◆ □ ■ △ ▲ ※ § № ☎ ☏ ♀ ♂ ♠ ♥ ♣ ♦ ♤ ♡ ♧ ♢ ♪ ♫ ☀ ☁ ☂ ☃ ✓ ✔ ✕ ✖ ✗ ✘ © ® ™ ℃ ℉ ¥ $ € £ ¢ ￡")
    private val greek = split("α β γ δ ε ζ η θ ι κ λ μ ν ξ ο π ρ σ τ υ φ χ ψ ω Α Β Γ Δ Ε Ζ Η Θ Ι Κ Λ Μ Ν Ξ Ο Π Ρ Σ Τ Υ Φ Χ Ψ Ω")
    private val pinyin = split("ā á ǎ à ō ó ǒ ò ē é ě è ī í ǐ ì ū ú ǔ ù ǖ ǘ ǚ ǜ ü ê ㄅ ㄆ ㄇ ㄈ ㄉ ㄊ ㄋ ㄌ ㄍ ㄎ ㄏ ㄐ ㄑ ㄒ ㄓ ㄔ ㄕ ㄖ ㄗ ㄘ ㄙ ㄚ ㄛ ㄜ ㄝ ㄞ ㄟ ㄠ ㄡ ㄢ ㄣ ㄤ ㄥ ㄦ ㄧ ㄨ ㄩ")

    /** The symbols of [tab]; RECENT shows the recent symbols. */
    @JvmStatic
    fun symbols(tab: TabItem): List<String> = when (tab) {
        TabItem.RECENT -> RecentItemsStore.recentSymbols.toList()
        TabItem.CHINESE -> chinese
        TabItem.ENGLISH -> english
        TabItem.MATH -> math
        TabItem.NUMBER -> number
        TabItem.ARROW -> arrow
        TabItem.SPECIAL -> special
        TabItem.GREEK -> greek
        TabItem.PINYIN -> pinyin
    }
}
