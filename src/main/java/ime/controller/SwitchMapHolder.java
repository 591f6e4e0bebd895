/*
 * Builds, once in the static initialiser, an array that maps each KeyType ordinal to a case number
 * from 1 to 8 for use in switch statements. A second table for EngineType is also built. Each
 * store sits in its own NoSuchFieldError catch, so a missing constant skips only that one entry.
 */
package ime.controller;

import engine.EngineType;
import app.keyboard.layout.KeyType;

/**
 * 枚举 switch 映射表（按枚举序号）
 */
public abstract class SwitchMapHolder {

    /**
     * Index by KeyType.ordinal(): ordinal 3 gives 6 and ordinal 4 gives 4, while ordinals 6 and 7
     * stay 0, meaning no case. Writing index 9 requires KeyType to have at least ten constants.
     */
    public static final int[] $SwitchMap$keyboard$KeyType;

    static {
        int[] keyTypeMap = new int[KeyType.values().length];
        try {
            keyTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[3] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[8] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyType keyType = KeyType.CHAR;
            keyTypeMap[9] = 8;
        } catch (NoSuchFieldError ignored) {}
        int[] engineTypeMap = new int[EngineType.values().length];
        try {
            engineTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            EngineType engineType = EngineType.PINYIN;
            engineTypeMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EngineType engineType = EngineType.PINYIN;
            engineTypeMap[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        // The field receives the key-type table; the engine-type table built above is unused.
        $SwitchMap$keyboard$KeyType = keyTypeMap;
    }
}
