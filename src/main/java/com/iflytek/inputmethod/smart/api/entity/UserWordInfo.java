/*
 * The fields are final, but the word array is stored and returned as it is, so changing its
 * contents changes equality and the hash.
 */
package com.iflytek.inputmethod.smart.api.entity;

import java.util.Arrays;

/**
 * A user word as read from the engine or from a user word file; equal when word and type are.
 */
public final class UserWordInfo {
    public final char[] word;
    public final boolean isContact;
    public final int type;

    public UserWordInfo(char[] word, boolean isContact, int type) {
        this.word = word;
        this.isContact = isContact;
        this.type = type;
    }

    public char[] getWord() {
        return word;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserWordInfo)) return false;
        UserWordInfo other = (UserWordInfo) o;
        // isContact is left out of the comparison, and the arrays are compared by content rather
        // than identity.
        return type == other.type && Arrays.equals(word, other.word);
    }

    @Override
    public int hashCode() {
        // Matches equals: for example, two instances with the same chars and type 2 but different
        // isContact compare equal and hash equal.
        return 31 * Arrays.hashCode(word) + type;
    }
}
