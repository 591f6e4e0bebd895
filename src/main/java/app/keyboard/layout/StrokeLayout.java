/*
 * Builds the stroke-input layout, tied only to the STROKE engine. It is a four-row grid whose
 * centre holds the stroke and punctuation keys and whose side columns hold spacers, editing and
 * mode keys. buildStroke takes the enter label and icon, the language label, and a flag that is
 * passed only to the language key. buildStrokeDefault$default fills omitted arguments from its
 * mask and always passes false for that flag.
 */
package app.keyboard.layout;

import app.resources2.IconDrawableIds;
import app.voice.KeyFactory;
import engine.EngineType;

/**
 * Holds only static builders and no per-instance state.
 */
public final class StrokeLayout {
    public static final int $stable;

    // Each set bit in the mask replaces the matching argument with its default value.
    public static KeyboardLayout buildStrokeDefault$default(String str, Integer num, String str2, int i) {
        // Bits 1, 2 and 4 default enterLabel to "", enterIcon to ic_key_enter and languageLabel to
        // "". Bit 8 has no argument to replace, so masks 7 and 15 behave alike.
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            num = Integer.valueOf(IconDrawableIds.ic_key_enter);
        }
        if ((i & 4) != 0) {
            str2 = "";
        }
        return buildStroke(str, num, str2, false);
    }

    /**
     * Both labels must be non-null, while enterIcon may be null. z reaches only
     * KeyFactory.languageKey.
     */
    public static KeyboardLayout buildStroke(String enterLabel, Integer enterIcon, String languageLabel, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterLabel, "enterLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageLabel, "languageLabel");
        // Every side key is a copy given the values 58.55 and 52.0, while centre keys carry weight
        // 1.0 and only 52.0. The stroke keys carry codes 49 to 54 with hints "1" to "6", and row
        // two's right key is a FUNCTION key with code -11. Row three's centre has a FUNCTION key
        // (code -8, hint "7") and two CHAR keys (codes 65306 and 65307, hints "8" and "9"). Its
        // right column holds a "0" key with weight 0.0, built directly with 58.55 and 52.0. In the
        // bottom row only the space key gets no 58.55 value. Unlike qwerty, it passes 5.17 and 5.1
        // as trailing Floats.
        return new KeyboardLayout("stroke", "笔画", kotlin.collections.CollectionsKt.listOf(new KeyRow[]{
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        new KeyData(49, "一", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "1", null, null, null, null, false, null, false, false, 32648),
                        new KeyData(50, "丨", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "2", null, null, null, null, false, null, false, false, 32648),
                        new KeyData(51, "丿", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "3", null, null, null, null, false, null, false, false, 32648),
                        KeyData.copy(KeyFactory.backspaceKey(1.0f, IconDrawableIds.ic_key_backspace), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        new KeyData(52, "丶", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "4", null, null, null, null, false, null, false, false, 32648),
                        new KeyData(53, "𠃋", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "5", null, null, null, null, false, null, false, false, 32648),
                        new KeyData(54, "通配", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "6", null, null, null, null, false, null, false, false, 32648),
                        KeyData.copy(new KeyData(-11, "重输", 1.0f, null, null, KeyType.FUNCTION, null, null, null, null, null, false, null, false, false, 32728), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        new KeyData(-8, "分词", 1.0f, null, Float.valueOf(52.0f), KeyType.FUNCTION, "7", null, null, null, null, false, null, false, false, 32648),
                        new KeyData(65306, "：", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "8", null, null, null, null, false, null, false, true, 16264),
                        new KeyData(65307, "；", 1.0f, null, Float.valueOf(52.0f), KeyType.CHAR, "9", null, null, null, null, false, null, false, true, 16264),
                        new KeyData(48, "0", 0.0f, Float.valueOf(58.55f), Float.valueOf(52.0f), KeyType.CHAR, null, null, null, null, null, false, null, true, false, 24516)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyData.copy(KeyFactory.symbolSwitchKey(1.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyData.copy(KeyFactory.numberSwitchKey(1.0f), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyData.copy(KeyFactory.spaceKey("", 1.0f, IconDrawableIds.ic_key_space), 0, null, null, Float.valueOf(52.0f), false, false, 32751),
                        KeyData.copy(KeyFactory.languageKey(languageLabel, 1.0f, z), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743),
                        KeyData.copy(KeyFactory.enterKey(enterLabel, 1.0f, enterIcon), 0, null, Float.valueOf(58.55f), Float.valueOf(52.0f), false, false, 32743)}))}),
                kotlin.collections.CollectionsKt.listOf(EngineType.STROKE), Float.valueOf(5.17f), Float.valueOf(5.1f));
    }

    static {
        $stable = 0;
        buildStrokeDefault$default((String) null, (Integer) null, (String) null, 15);
    }
}
