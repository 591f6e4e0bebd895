/*
 * Builds the full-keyboard letter layout as a description: four KeyRow lists of KeyData, made by
 * KeyFactory or built directly, plus the engines that may drive it. buildQwerty takes the enter
 * label and icon, the language key label, a punctuation mode and the shift state, and uses the
 * last two to choose the punctuation forms and the shift icon. buildQwertyDefault$default fills
 * omitted arguments from its mask and always passes false for the punctuation mode. Nothing is
 * kept between calls except defaultLayout, so a shift or mode change needs a fresh build.
 */
package app.keyboard.layout;

import kotlin.NoWhenBranchMatchedException;

import app.resources2.IconDrawableIds;
import app.voice.KeyFactory;
import engine.EngineType;
import shift.ShiftState;

public final class QwertyLayout {
    /**
     * Built once when the class loads, with mask 31. Every defaultable argument takes its default:
     * enter label "", the ic_key_enter icon, language label "" and ShiftState.OFF. ASCII
     * punctuation is off.
     */
    public static final KeyboardLayout defaultLayout = buildQwertyDefault$default(null, null, null, null, 31);

    /**
     * enterLabel, languageLabel and shiftState must be non-null; enterIcon may be null and goes
     * straight to KeyFactory.enterKey. asciiPunct picks each punctuation form, and the h and z
     * keys get two-character strings ("''" or "“”", "()" or "（）"). When it is true, the bottom-row
     * comma and period keys type ',' and '.' with lists led by "，" and "。". When it is false, they
     * type code points 65292 and 12290 with lists led by "," and ".". The result allows the
     * PINYIN, SHUANGPIN and ENGLISH engines and leaves both trailing Float values null.
     */
    public static KeyboardLayout buildQwerty(String enterLabel, Integer enterIcon, String languageLabel, boolean asciiPunct, ShiftState shiftState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterLabel, "enterLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageLabel, "languageLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shiftState, "shiftState");
        // Any state other than OFF counts as shifted, so the on and locked states both give true.
        boolean isShiftOn = shiftState != ShiftState.OFF;
        // With asciiPunct false, the letter keys get true whatever the shift state; only in ASCII
        // mode does this follow isShiftOn. Example: asciiPunct false with OFF gives isShiftOn
        // false and isShiftApplied true, while asciiPunct true with OFF gives both false.
        boolean isShiftApplied = asciiPunct ? isShiftOn : true;
        int shiftIcon;
        // Chooses the shift key icon by ordinal: 0 gives the off icon, 1 the on icon and 2 the
        // locked icon. Any other ordinal throws NoWhenBranchMatchedException.
        switch (shiftState.ordinal()) {
            case 0:
                shiftIcon = IconDrawableIds.ic_shift_off;
                break;
            case 1:
                shiftIcon = IconDrawableIds.ic_shift_on;
                break;
            case 2:
                shiftIcon = IconDrawableIds.ic_shift_on_lock;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Row one holds q to p with digit hints 1 to 0. Row two pads a to l with a 0.5 spacer at
        // each end. Row three places z to m between the shift key (code -1, width 1.5, icon chosen
        // above) with a 1.0 spacer on the left, and a 1.0 spacer with the 1.5 backspace on the
        // right. Row four's widths sum to 1.6+1.18+1.0+3.23+1.0+1.18+1.6 = 10.79. Each variant
        // list runs upper case, hint symbol, lower case, and the fifth createKey argument is 0 on
        // a row's first letter, 2 on its last and 1 between.
        return new KeyboardLayout("qwerty", "全键盘", kotlin.collections.CollectionsKt.listOf(new KeyRow[]{
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyFactory.createKey$default('q', "1", null, kotlin.collections.CollectionsKt.listOf(new String[]{"Q", "1", "q"}), 0, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('w', "2", null, kotlin.collections.CollectionsKt.listOf(new String[]{"W", "2", "w"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('e', "3", null, kotlin.collections.CollectionsKt.listOf(new String[]{"E", "3", "e"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('r', "4", null, kotlin.collections.CollectionsKt.listOf(new String[]{"R", "4", "r"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('t', "5", null, kotlin.collections.CollectionsKt.listOf(new String[]{"T", "5", "t"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('y', "6", null, kotlin.collections.CollectionsKt.listOf(new String[]{"Y", "6", "y"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('u', "7", null, kotlin.collections.CollectionsKt.listOf(new String[]{"U", "7", "u"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('i', "8", null, kotlin.collections.CollectionsKt.listOf(new String[]{"I", "8", "i"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('o', "9", null, kotlin.collections.CollectionsKt.listOf(new String[]{"O", "9", "o"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('p', "0", null, kotlin.collections.CollectionsKt.listOf(new String[]{"P", "0", "p"}), 2, isShiftApplied, isShiftOn, 10)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyFactory.spacerKey(0.5f),
                        KeyFactory.createKey$default('a', "~", "~", kotlin.collections.CollectionsKt.listOf(new String[]{"A", "~", "a"}), 0, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('s', "!", asciiPunct ? "!" : "！", kotlin.collections.CollectionsKt.listOf(new String[]{"S", "!", "s"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('d', "@", "@", kotlin.collections.CollectionsKt.listOf(new String[]{"D", "@", "d"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('f', "#", "#", kotlin.collections.CollectionsKt.listOf(new String[]{"F", "#", "f"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('g', "%", "%", kotlin.collections.CollectionsKt.listOf(new String[]{"G", "%", "g"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('h', asciiPunct ? "'" : "“", asciiPunct ? "''" : "“”", kotlin.collections.CollectionsKt.listOf(new String[]{"H", asciiPunct ? "'" : "“", "h"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('j', asciiPunct ? "&" : "”", asciiPunct ? "&" : "”", kotlin.collections.CollectionsKt.listOf(new String[]{"J", asciiPunct ? "&" : "”", "j"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('k', "*", "*", kotlin.collections.CollectionsKt.listOf(new String[]{"K", "*", "k"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('l', "?", asciiPunct ? "?" : "？", kotlin.collections.CollectionsKt.listOf(new String[]{"L", asciiPunct ? "?" : "？", "l"}), 2, isShiftApplied, isShiftOn, 2),
                        KeyFactory.spacerKey(0.5f)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        new KeyData(-1, "⇧", 1.5f, null, null, KeyType.SHIFT, null, null, null, null, Integer.valueOf(shiftIcon), false, null, false, false, 31704),
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(1.0f), null, false, false, 32759),
                        KeyFactory.createKey$default('z', "(", asciiPunct ? "()" : "（）", kotlin.collections.CollectionsKt.listOf(new String[]{"Z", asciiPunct ? "(" : "（", "z"}), 0, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('x', ")", asciiPunct ? ")" : "）", kotlin.collections.CollectionsKt.listOf(new String[]{"X", asciiPunct ? ")" : "）", "x"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('c', "-", null, kotlin.collections.CollectionsKt.listOf(new String[]{"C", "-", "c"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('v', "_", null, kotlin.collections.CollectionsKt.listOf(new String[]{"V", "_", "v"}), 1, isShiftApplied, isShiftOn, 10),
                        KeyFactory.createKey$default('b', ":", asciiPunct ? ":" : "：", kotlin.collections.CollectionsKt.listOf(new String[]{"B", asciiPunct ? ":" : "：", "b"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('n', ";", asciiPunct ? ";" : "；", kotlin.collections.CollectionsKt.listOf(new String[]{"N", asciiPunct ? ";" : "；", "n"}), 1, isShiftApplied, isShiftOn, 2),
                        KeyFactory.createKey$default('m', "\\", asciiPunct ? "\\" : "、", kotlin.collections.CollectionsKt.listOf(new String[]{"M", asciiPunct ? "\\" : "、", "m"}), 2, isShiftApplied, isShiftOn, 2),
                        KeyData.copy(KeyFactory.spacerKey(0.0f), 0, null, Float.valueOf(1.0f), null, false, false, 32759),
                        KeyFactory.backspaceKey(1.5f, IconDrawableIds.ic_key_backspace)})),
                new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
                        KeyFactory.symbolSwitchKey(1.6f),
                        KeyFactory.numberSwitchKey(1.18f),
                        KeyFactory.punctuationKey(asciiPunct ? ',' : 65292, 1.0f, asciiPunct ? kotlin.collections.CollectionsKt.listOf(new String[]{"，", "、", "；"}) : kotlin.collections.CollectionsKt.listOf(new String[]{",", "、", "；"})),
                        KeyFactory.spaceKey("空格", 3.23f, IconDrawableIds.ic_key_space),
                        KeyFactory.punctuationKey(asciiPunct ? '.' : 12290, 1.0f, asciiPunct ? kotlin.collections.CollectionsKt.listOf(new String[]{"。", "！", "？", "："}) : kotlin.collections.CollectionsKt.listOf(new String[]{".", "！", "？", "："})),
                        KeyFactory.languageKey(languageLabel, 1.18f, asciiPunct),
                        KeyFactory.enterKey(enterLabel, 1.6f, enterIcon)}))}),
                kotlin.collections.CollectionsKt.listOf(new EngineType[]{EngineType.PINYIN, EngineType.SHUANGPIN, EngineType.ENGLISH}), (Float) null, (Float) null);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public static KeyboardLayout buildQwertyDefault$default(String str, Integer num, String str2, ShiftState shiftState, int i) {
        // Bit 1 defaults enterLabel to the empty string.
        if ((i & 1) != 0) {
            str = "";
        }
        // Bit 2 defaults enterIcon to the enter icon; a caller that wants a null icon must clear
        // this bit and pass null.
        if ((i & 2) != 0) {
            num = Integer.valueOf(IconDrawableIds.ic_key_enter);
        }
        // Bit 4 defaults languageLabel to the empty string.
        if ((i & 4) != 0) {
            str2 = "";
        }
        // Bit 16 defaults shiftState to OFF. Bit 8 has no branch, so masks 31 and 23 give the same
        // layout.
        if ((i & 16) != 0) {
            shiftState = ShiftState.OFF;
        }
        // asciiPunct is always false on this path, so layouts built through it use the non-ASCII
        // punctuation forms.
        return buildQwerty(str, num, str2, false, shiftState);
    }
}
