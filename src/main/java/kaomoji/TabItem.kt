package kaomoji

/** The tabs of the symbol panel; RECENT shows [RecentItemsStore.recentSymbols]. */
enum class TabItem(val label: String) {
    RECENT("常用"),
    CHINESE("中文"),
    ENGLISH("英文"),
    MATH("数学"),
    NUMBER("序号"),
    ARROW("箭头"),
    SPECIAL("特殊"),
    GREEK("希腊"),
    PINYIN("拼音"),
}
