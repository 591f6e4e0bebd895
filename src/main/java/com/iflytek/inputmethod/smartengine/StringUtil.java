/*
 * Delegates to TextUtils.isEmpty, so both null and a zero-length string count as empty.
 */
package com.iflytek.inputmethod.smartengine;

import android.text.TextUtils;

public final class StringUtil {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
