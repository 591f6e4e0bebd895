/*
 * Masks orginalFlag with expectedFlag and reports whether the result is positive.
 */
package com.iflytek.inputmethod.smartengine;

public class FlagUtil {
    public static boolean hasFlag(int orginalFlag, int expectedFlag) {
        return (orginalFlag & expectedFlag) > 0;
    }
}
