/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements, with zero for any ordinal not listed. Each table is sized from its enum's values()
 * so every ordinal has a slot. Each entry is written in its own try block, so a NoSuchFieldError
 * at one step leaves the other entries set. Only the KeyType table is published, through the
 * static field, once class initialization ends.
 */
package app.ime.ui2;

import engine.EngineType;
import app.keyboard.layout.KeyType;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by KeyType ordinal: for example index 2 holds 1 and index 1 holds 2, while indexes
     * that get no assignment below, such as 6 and 7, keep the default 0.
     */
    public static final int[] $SwitchMap$key$KeyType;

    static {
        int[] keyTypes = new int[KeyType.values().length];
        try {
            keyTypes[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[3] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[8] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType type = KeyType.CHAR;
            keyTypes[9] = 8;
        } catch (NoSuchFieldError ignored) {}
        // Filled the same way, but indexed by EngineType ordinal.
        int[] engineTypes = new int[EngineType.values().length];
        try {
            engineTypes[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            EngineType type = EngineType.PINYIN;
            engineTypes[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EngineType type = EngineType.PINYIN;
            engineTypes[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            EngineType type = EngineType.PINYIN;
            engineTypes[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$key$KeyType = keyTypes;
        // Sized from KeyboardPage, an enum in this package, and filled by the same
        // one-entry-per-try pattern.
        int[] panelTypes = new int[KeyboardPage.values().length];
        try {
            panelTypes[6] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage type = KeyboardPage.MAIN;
            panelTypes[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage type = KeyboardPage.MAIN;
            panelTypes[7] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage type = KeyboardPage.MAIN;
            panelTypes[8] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
