/*
 * Supplies a keystroke delegate and an integer comparison of two strings.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;

public interface KeystrokeProvider {

    KeystrokeDelegate getKeystrokeDelegate();

    int compareStrings(String param1, String param2);
}
