/*
 * Declares no constants, so null is the only value this type can take.
 */
package com.iflytek.depend.common.pinyin;

/**
 * An input type whose dictionary PinYinEngineImpl.updateInputType switches by its value; the
 * program names none of them.
 */
public enum EmojiType {
    ;

    public int getValue() {
        return ordinal();
    }
}
