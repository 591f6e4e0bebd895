/*
 * Word context kinds, each with an int value; setValue changes that value for every user of the
 * constant.
 */
package com.iflytek.depend.common.base;

public enum WordType {
    SMART_WORDCONTEXT_OTHER_AND_CONTACT(-1),
    SMART_WORDCONTEXT_OTHER(0),
    SMART_WORDCONTEXT_CONTACT(1);

    public int value;

    private WordType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
