/*
 * Builds the nine-key layout, tied only to the T9 engine. It is a four-row grid of multi-tap
 * letter keys in the centre, with spacers, editing and mode keys in side columns. buildT9 takes
 * the enter label and icon, the language label, and a flag that is passed only to the language
 * key. buildT9Default$default fills omitted arguments from its mask and always passes false for
 * that flag. The side columns, the "0" key and the bottom row match the stroke builder, including
 * the 58.55, 52.0, 5.17 and 5.1 values.
 */
package app.keyboard.layout;

import app.resources2.IconDrawableIds;
import app.voice.KeyFactory;
import engine.EngineType;

public final class T9Layout {
    public static final int $stable;

    // Each set bit in the mask replaces the matching argument with its default value.
    public static KeyboardLayout buildT9Default$default(String str, Integer num, String str2, int i) {
        // Bits 1, 2 and 4 default enterLabel to "", enterIcon to ic_key_enter and languageLabel to
        // "". Mask 15 also sets bit 8, which no branch reads.
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            num = Integer.valueOf(IconDrawableIds.ic_key_enter);
        }
        if ((i & 4) != 0) {
            str2 = "";
        }
        return buildT9(str, num, str2, false);
    }

    /**
     * Both labels must be non-null, while enterIcon may be null. z reaches only
     * KeyFactory.languageKey.
     */
    public static KeyboardLayout buildT9(String enterLabel, Integer enterIcon, String languageLabel, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterLabel, "enterLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageLabel, "languageLabel");
        // Centre key 1 is a CHAR key with code -17, label "@#" and hint "1". Keys 2 to 9 come from
        // multiTapKey, each with its digit, a letter label and a list ordered upper-case letters,
        // digit, lower-case letters. Three-letter keys therefore have seven entries, while PQRS
        // and WXYZ have nine. The trailing multiTapKey ints are 3 and 6 in row one, 0, 3 and 6 in
        // row two, and 0, 3 and 8 in row three. Row two's right key is the -11 FUNCTION key and
        // row three's is the "0" key. In the bottom row, the space key is the only copy without a
        // 58.55 value.
        return new KeyboardLayout("t9", "九键", kotlin.collections.CollectionsKt.listOf(new KeyRow[]{
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        new KeyData(-17, "@#", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "1", null, null, null, null, false, null, false, false, 32648),
                        KeyFactory.multiTapKey('2', "ABC", kotlin.collections.CollectionsKt.listOf(new String[]{"A", "B", "C", "2", "a", "b", "c"}), 3),
                        KeyFactory.multiTapKey('3', "DEF", kotlin.collections.CollectionsKt.listOf(new String[]{"D", "E", "F", "3", "d", "e", "f"}), 6),
                        KeyData.copy(KeyFactory.backspaceKey(1.0f, IconDrawableIds.ic_key_backspace), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyFactory.multiTapKey('4', "GHI", kotlin.collections.CollectionsKt.listOf(new String[]{"G", "H", "I", "4", "g", "h", "i"}), 0),
                        KeyFactory.multiTapKey('5', "JKL", kotlin.collections.CollectionsKt.listOf(new String[]{"J", "K", "L", "5", "j", "k", "l"}), 3),
                        KeyFactory.multiTapKey('6', "MNO", kotlin.collections.CollectionsKt.listOf(new String[]{"M", "N", "O", "6", "m", "n", "o"}), 6),
                        KeyData.copy(new KeyData(-11, "重输", 1.0f, null, null, KeyType.FUNCTION, null, null, null, null, null, false, null, false, false, 32728), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyFactory.multiTapKey('7', "PQRS", kotlin.collections.CollectionsKt.listOf(new String[]{"P", "Q", "R", "S", "7", "p", "q", "r", "s"}), 0),
                        KeyFactory.multiTapKey('8', "TUV", kotlin.collections.CollectionsKt.listOf(new String[]{"T", "U", "V", "8", "t", "u", "v"}), 3),
                        KeyFactory.multiTapKey('9', "WXYZ", kotlin.collections.CollectionsKt.listOf(new String[]{"W", "X", "Y", "Z", "9", "w", "x", "y", "z"}), 8),
                        new KeyData(48, "0", 0.0f, Float.valueOf(58.55f), Float.valueOf(52.0f), KeyType.CHAR, null, null, null, null, null, false, null, true, false, 24516)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.symbolSwitchKey(1.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyData.copy(KeyFactory.numberSwitchKey(1.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyData.copy(KeyFactory.spaceKey("", 1.0f, IconDrawableIds.ic_key_space), 0, null, null, Float.valueOf(52.0f), false, false, 32751),
                        KeyData.copy(KeyFactory.languageKey(languageLabel, 1.0f, z), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyData.copy(KeyFactory.enterKey(enterLabel, 1.0f, enterIcon), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743)}))}),
                kotlin.collections.CollectionsKt.listOf(EngineType.T9), Float.valueOf(5.17f), Float.valueOf(5.1f));
    }

    static {
        $stable = 0;
        buildT9Default$default((String) null, (Integer) null, (String) null, 15);
    }
}
