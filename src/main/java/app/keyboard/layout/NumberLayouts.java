/*
 * Defines a fixed numeric keypad of four rows with five keys each. The left column has a side key
 * in rows 1-3 and a leading key at the bottom, and the middle holds digits 1-9 three per row, then
 * a back key, 0 and space. The right column runs backspace, '.', '@' and enter. The layout lists
 * no supported engines and uses gaps of 5.17 vertical and 5.1 horizontal.
 */
package app.keyboard.layout;

import app.resources2.IconDrawableIds;
import app.voice.KeyFactory;


/**
 * 数字键盘布局
 */
public abstract class NumberLayouts {

    /**
     * Every key comes from KeyFactory, except the back key, which is built directly as a SWITCH
     * key with code -12 and label 返回. Each key is then passed through KeyData.copy, which gives
     * every key 52 in the slot before the booleans. After the null slot it gives the left and
     * right keys 58.55 and the middle three null. Middle keys take mask 0b111111111101111, one bit
     * (value 8) more than the edge keys' 0b111111111100111. The right-hand keys of rows 2-4, which
     * pass true in the first boolean, use 0b101111111100111, clearing the 8192 bit.
     */
    public static final KeyboardLayout NUMBER_LAYOUT = new KeyboardLayout(
        "number", "数字", kotlin.collections.CollectionsKt.listOf(new KeyRow[]{
        new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
            // ROW 1
            KeyData.copy(KeyFactory.sideKey(0f),                0, null, 58.55f,        52f, false, false, 0b111111111100111),
            KeyData.copy(KeyFactory.charKey('1', null, null, null, null, false, false, 0b11111110),                   0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('2', null, null, null, null, false, false, 0b11111110),                   0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('3', null, null, null, null, false, false, 0b11111110),                   0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.backspaceKey(1f, IconDrawableIds.ic_key_backspace),                   0, null, 58.55f,        52f, false, false, 0b111111111100111)
        })),
        new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
            // ROW 2
            KeyData.copy(KeyFactory.sideKey(0f),   0, null, 58.55f,  52f, false, false, 0b111111111100111),
            KeyData.copy(KeyFactory.charKey('4', null, null, null, null, false, false, 0b11111110),      0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('5', null, null, null, null, false, false, 0b11111110),      0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('6', null, null, null, null, false, false, 0b11111110),      0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.symbolKey('.',  1f, null),    0, null, 58.55f,  52f, true,  false, 0b101111111100111)
        })),
        new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
            // ROW 3
            KeyData.copy(KeyFactory.sideKey(0f),   0, null, 58.55f,  52f, false, false, 0b111111111100111),
            KeyData.copy(KeyFactory.charKey('7', null, null, null, null, false, false, 0b11111110),      0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('8', null, null, null, null, false, false, 0b11111110),      0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('9', null, null, null, null, false, false, 0b11111110),      0, null,        null,  52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.symbolKey('@',  1f, null),    0, null, 58.55f,  52f, true,  false, 0b101111111100111)
        })),
        new KeyRow(kotlin.collections.CollectionsKt.listOf(new KeyData[]{
            // ROW 4 (Bottom)
            KeyData.copy(KeyFactory.leadingKey(1f), 0, null, 58.55f, 52f, false, false, 0b111111111100111),
            KeyData.copy(new KeyData(-12, "返回", 1f, null, null, KeyType.SWITCH, null, null, null, null, null, false, null, false, false, 0b111111111011000), 0, null, null, 52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.charKey('0', null, null, null, null, false, false, 0b11111110), 0, null, null, 52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.spaceKey("", 1f, IconDrawableIds.ic_key_space_number), 0, null, null, 52f, false, false, 0b111111111101111),
            KeyData.copy(KeyFactory.enterKey("", 1f, IconDrawableIds.ic_key_enter), 0, null, 58.55f, 52f, true, false, 0b101111111100111)
        }))
        }), kotlin.collections.CollectionsKt.emptyList(), 5.17f, 5.1f
    );
}
