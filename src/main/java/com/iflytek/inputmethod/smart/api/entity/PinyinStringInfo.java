/*
 * Pairs a pinyin string with a filter length. The no-argument constructor leaves pinyin null and
 * filterLen 0.
 */
package com.iflytek.inputmethod.smart.api.entity;

public class PinyinStringInfo {
    public String pinyin;
    public int filterLen;

    public PinyinStringInfo() {
    }

    public PinyinStringInfo(String str, int len) {
        this.pinyin = str;
        this.filterLen = len;
    }

    public int getFilterLen() {
        return filterLen;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setFilterLen(int filterLen) {
        this.filterLen = filterLen;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
