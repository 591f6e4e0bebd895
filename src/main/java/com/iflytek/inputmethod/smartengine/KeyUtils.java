package com.iflytek.inputmethod.smartengine;

/**
 * Tests whether a key code is one of four fixed values (8, 9, 13, 30) and exposes one checksum
 * string.
 */
public class KeyUtils {
    public static boolean isControlKey(int keyCode) {
        return keyCode == 8 || keyCode == 30 || keyCode == 13 || keyCode == 9;
    }

    public static final String[] checksums = new String[]{
            "be35fabe6ec57dac6f7c0f7ee1534a33"
    };
}
