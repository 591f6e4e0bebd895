/*
 * Immutable value for one row of the words table, with equality, hashing and toString over all
 * seven fields. The short constructor builds a not-yet-stored word by deriving both prefix columns
 * from its pinyin.
 */
package com.mi.ime.data.db.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the words table. pinyinPrefix2 / pinyinPrefix3 are the first two / three letters of
 * pinyin (the whole pinyin when shorter), indexed for prefix lookups.
 */
public final class WordEntity {
    /**
     * Zero for a word not yet inserted; the table's autoincrement assigns the real id.
     */
    public final long id;
    public final String word;
    public final String pinyin;
    public final int frequency;
    public final String source;
    public final String pinyinPrefix2;
    public final String pinyinPrefix3;

    public WordEntity(long id, String word, String pinyin, int frequency, String source,
                      String pinyinPrefix2, String pinyinPrefix3) {
        this.id = id;
        this.word = word;
        this.pinyin = pinyin;
        this.frequency = frequency;
        this.source = source;
        this.pinyinPrefix2 = pinyinPrefix2;
        this.pinyinPrefix3 = pinyinPrefix3;
    }

    /** A new word (id 0: the table assigns one), its prefixes taken from pinyin. */
    public WordEntity(String word, String pinyin, int frequency, String source) {
        // For example, "zhong" gives prefixes "zh" and "zho", "ni" gives "ni" for both, and an
        // empty pinyin gives two empty strings. A null pinyin throws NullPointerException here.
        this(0, word, pinyin, frequency, source,
                pinyin.substring(0, Math.min(2, pinyin.length())),
                pinyin.substring(0, Math.min(3, pinyin.length())));
    }

    /**
     * Every field is compared, id included, so a new entity with id 0 never equals the same word
     * read back with its assigned id. The reference fields are compared with null-safe equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordEntity)) {
            return false;
        }
        WordEntity o = (WordEntity) other;
        if (id != o.id || frequency != o.frequency) {
            return false;
        }
        if (!Intrinsics.areEqual(word, o.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(pinyin, o.pinyin)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, o.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(pinyinPrefix2, o.pinyinPrefix2)) {
            return false;
        }
        if (!Intrinsics.areEqual(pinyinPrefix3, o.pinyinPrefix3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal entities always hash alike;
        // the primitive fields are boxed for the call.
        return java.util.Objects.hash(id, word, pinyin, frequency, source, pinyinPrefix2, pinyinPrefix3);
    }

    @Override
    public final String toString() {
        return "WordEntity(id=" + id + ", word=" + word + ", pinyin=" + pinyin + ", frequency=" + frequency
                + ", source=" + source + ", pinyinPrefix2=" + pinyinPrefix2 + ", pinyinPrefix3=" + pinyinPrefix3 + ")";
    }
}
