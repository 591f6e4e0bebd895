/*
 * Each factory fills every KeyData field by position through the full constructor, so the layouts
 * get complete keys without relying on defaults. Letter, digit and T9 keys use their character as
 * the code. Control keys use the negative CODE_ constants, and the language, symbol and number
 * switches, backspace and enter set useSpecialBackground. leadingKey, secondaryKey and sideKey
 * only forward to another factory, so any change to that factory changes them too.
 */
package app.voice;

import app.keyboard.layout.KeyData;
import app.keyboard.layout.KeyType;
import java.util.List;

/**
 * Builds the keys of the layouts (QwertyLayout, T9Layout, StrokeLayout, NumberLayouts,
 * HandwritingLayouts). Key codes follow what ImeKeyHandler reads: a letter's lowercase char,
 * -9 symbol page, -15 number layout, -2 language switch (English and back), 32 space.
 */
public final class KeyFactory {
    /**
     * Character codes are never negative, so the negative codes let a key handler tell control
     * keys from text by sign alone.
     */
    public static final int CODE_BACKSPACE = -5;
    public static final int CODE_ENTER = -4;
    public static final int CODE_LANGUAGE = -2;
    public static final int CODE_SYMBOL = -9;
    public static final int CODE_NUMBER = -15;

    /**
     * Private, so the class is used only through its static factories.
     */
    private KeyFactory() {}

    /**
     * A letter key. The label is upper case while shift applies to the labels; the code stays the
     * lower-case letter. hint is the small symbol shown on the key, symbol what a long press types,
     * popup the long-press choices with the one first selected. The mask is not read: every
     * argument is passed.
     */
    public static KeyData createKey$default(char c, String hint, String symbol, List<String> popup, int popupIndex,
                                           boolean shiftApplied, boolean shiftOn, int mask) {
        // The char c is widened to the int code, so 'q' gives code 113 whether the label is q or
        // Q.
        String label = shiftApplied ? String.valueOf(Character.toUpperCase(c)) : String.valueOf(c);
        return new KeyData(c, label, 1.0f, null, null, KeyType.CHAR, hint, symbol, popup, popupIndex, null,
                false, null, false, false);
    }

    /** A digit or symbol key of the number layout; the mask is not read. */
    public static KeyData charKey(char c, String hint, String symbol, List<String> popup, Integer popupIndex,
                                  boolean repeatable, boolean directCommit, int mask) {
        // The label is the character and the code is its char value: '5' gives code 53 and label
        // "5".
        return new KeyData(c, String.valueOf(c), 1.0f, null, null, KeyType.CHAR, hint, symbol, popup, popupIndex, null,
                repeatable, null, false, directCommit);
    }

    /** A T9 key: the digit is the code, the letters the label, popup the letters to choose. */
    public static KeyData multiTapKey(char digit, String letters, List<String> popup, int popupIndex) {
        // The digit is also the hint: '2' with "abc" gives code 50, label abc and hint 2.
        return new KeyData(digit, letters, 1.0f, null, null, KeyType.CHAR, String.valueOf(digit), null, popup, popupIndex,
                null, false, null, false, false);
    }

    /** A punctuation key, committed directly; its popup holds the other marks. */
    public static KeyData punctuationKey(int code, float weight, List<String> popup) {
        // The label is the code cast to a char, so the code must fit in one UTF-16 unit; popup
        // index 0 preselects the first popup entry.
        return new KeyData(code, String.valueOf((char) code), weight, null, null, KeyType.CHAR, null, null, popup, 0, null,
                false, null, false, true);
    }

    /** A symbol key, committed directly. */
    public static KeyData symbolKey(char c, float weight, List<String> popup) {
        // Unlike punctuationKey, no popup entry is preselected, because defaultPopupIndex is null.
        return new KeyData(c, String.valueOf(c), weight, null, null, KeyType.CHAR, null, null, popup, null, null,
                false, null, false, true);
    }

    /** An empty slot that keeps a row's spacing. */
    public static KeyData spacerKey(float weight) {
        // Code 0, an empty label and the PLACEHOLDER type make a slot that only takes up its width
        // weight.
        return new KeyData(0, "", weight, null, null, KeyType.PLACEHOLDER, null, null, null, null, null,
                false, null, false, false);
    }

    /** The side column slot of the number layout: an empty slot. */
    public static KeyData sideKey(float weight) {
        return spacerKey(weight);
    }

    /** Delete; it repeats while held. */
    public static KeyData backspaceKey(float weight, int icon) {
        // The label is empty and the icon is passed in; repeatable is true, and the key uses the
        // special background.
        return new KeyData(CODE_BACKSPACE, "", weight, null, null, KeyType.BACKSPACE, null, null, null, null, icon,
                true, null, true, false);
    }

    /**
     * icon is an Integer and may be null, unlike backspaceKey and spaceKey, which always take an
     * int icon.
     */
    public static KeyData enterKey(String label, float weight, Integer icon) {
        return new KeyData(CODE_ENTER, label, weight, null, null, KeyType.ENTER, null, null, null, null, icon,
                false, null, true, false);
    }

    public static KeyData spaceKey(String label, float weight, int icon) {
        // ' ' is widened to the code 32.
        return new KeyData(' ', label, weight, null, null, KeyType.SPACE, null, null, null, null, icon,
                false, null, false, false);
    }

    /** Switches between English and the Chinese engine; isEnglish tells which one the key names. */
    public static KeyData languageKey(String label, float weight, boolean isEnglish) {
        // Shares the SWITCH type with numberSwitchKey; the code, -2 against -15, tells the two
        // apart.
        return new KeyData(CODE_LANGUAGE, label, weight, null, null, KeyType.SWITCH, null, null, null, null, null,
                false, isEnglish, true, false);
    }

    /** Opens the symbol page. */
    public static KeyData symbolSwitchKey(float weight) {
        // The label is always 符, and the type is SYMBOL rather than SWITCH.
        return new KeyData(CODE_SYMBOL, "符", weight, null, null, KeyType.SYMBOL, null, null, null, null, null,
                false, null, true, false);
    }

    /** Opens the number layout. */
    public static KeyData numberSwitchKey(float weight) {
        // The label is always 123.
        return new KeyData(CODE_NUMBER, "123", weight, null, null, KeyType.SWITCH, null, null, null, null, null,
                false, null, true, false);
    }

    /** The first key of a bottom row: the symbol page. */
    public static KeyData leadingKey(float weight) {
        // Forwards to symbolSwitchKey, so the two give identical keys.
        return symbolSwitchKey(weight);
    }

    /** The second key of a bottom row: the number layout. */
    public static KeyData secondaryKey(float weight) {
        // Forwards to numberSwitchKey, so the two give identical keys.
        return numberSwitchKey(weight);
    }
}
