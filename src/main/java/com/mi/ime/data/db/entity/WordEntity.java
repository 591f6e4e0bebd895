package com.mi.ime.data.db.entity;

import k2.e_2;

public final class WordEntity {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordEntity)) {
            return false;
        }
        if (!e_2.d(null, null)) {
            return false;
        }
        if (!e_2.d(null, null)) {
            return false;
        }
        if (!e_2.d(null, null)) {
            return false;
        }
        if (!e_2.d(null, null)) {
            return false;
        }
        if (!e_2.d(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Always throws, so instances cannot be used as hash keys.
        throw null;
    }

    @Override
    public final String toString() {
        // Returns the same fixed text for every instance.
        return "WordEntity(id=0, word=null, pinyin=null, frequency=0, source=null, pinyinPrefix2=null, pinyinPrefix3=null)";
    }
}
