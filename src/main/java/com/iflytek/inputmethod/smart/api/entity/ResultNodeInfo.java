/*
 * Holds the numeric attributes attached to one candidate word: context, location, current and
 * original flag words, a value and a pad. equals and hashCode both use all six fields, so nodes
 * with equal fields behave as the same key in hash collections. copyTo and reset let a caller
 * reuse one instance in place instead of allocating a new one.
 */
package com.iflytek.inputmethod.smart.api.entity;

import java.util.Objects;

public class ResultNodeInfo {
    /**
     * 逻辑层复用
     */
    public short wordContext;

    /**
     * 逻辑层复用
     */
    public int wordLocation;

    /**
     * flagInfo 字面意思是标记信息，
     * 该字段用于存储字词的标记信息，主要包括：字词的来源，类别等内容，网络词组的标记，补充词，
     * 单双字触屏词，用户词等。同样，该值仅仅保存在缓存中，不进行持久化存储。
     * 在联想预测模式下，该值保持不变。
     */
    public int flagInfo;

    /**
     * 逻辑层复用
     */
    public int originFlagInfo;

    /**
     * 逻辑层复用
     */
    public short value;

    //占位
    /**
     * 逻辑层复用
     */
    public short pad;

    public ResultNodeInfo() {

    }

    /**
     * Sets only flagInfo. The other five fields start at 0.
     */
    public ResultNodeInfo(int flagInfo) {
        this.flagInfo = flagInfo;
    }

    /**
     * Overwrites all six fields of target, which must be non-null. Every field is primitive, so
     * target shares nothing with this object afterwards.
     */
    public void copyTo(ResultNodeInfo target) {
        target.wordContext = this.wordContext;
        target.wordLocation = this.wordLocation;
        target.flagInfo = this.flagInfo;
        target.originFlagInfo = this.originFlagInfo;
        target.value = this.value;
        target.pad = this.pad;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ResultNodeInfo)) {
            return false;
        }
        ResultNodeInfo other = (ResultNodeInfo) obj;
        return this.wordContext == other.wordContext &&
                this.wordLocation == other.wordLocation &&
                this.flagInfo == other.flagInfo &&
                this.originFlagInfo == other.originFlagInfo &&
                this.value == other.value &&
                this.pad == other.pad;
    }

    public int getFlagInfo() {
        return flagInfo;
    }

    public int getOriginFlagInfo() {
        return originFlagInfo;
    }

    public short getPad() {
        return pad;
    }

    public short getValue() {
        return value;
    }

    public short getWordContext() {
        return wordContext;
    }

    public int getWordLocation() {
        return wordLocation;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(wordContext, wordLocation, flagInfo, originFlagInfo, value, pad);
    }

    public void reset() {
        this.wordContext = 0;
        this.wordLocation = 0;
        this.flagInfo = 0;
        this.originFlagInfo = 0;
        this.value = 0;
        this.pad = 0;
    }

    public void setFlagInfo(int flagInfo) {
        this.flagInfo = flagInfo;
    }

    public void setOriginFlagInfo(int originFlagInfo) {
        this.originFlagInfo = originFlagInfo;
    }

    public void setPad(short pad) {
        this.pad = pad;
    }

    public void setValue(short value) {
        this.value = value;
    }

    public void setWordContext(short wordContext) {
        this.wordContext = wordContext;
    }

    public void setWordLocation(int wordLocation) {
        this.wordLocation = wordLocation;
    }

    @Override
    public String toString() {
        // Prints wordContext shifted into the high 32 bits above wordLocation, then flagInfo, then
        // value shifted 16 bits above pad. For example, wordContext 2, wordLocation 5, flagInfo
        // 0x10, value 1 and pad 3 give "0x200000005|0x10|0x10003". originFlagInfo is not printed.
        return String.format("0x%x|0x%x|0x%x",
                ((long)wordContext) << 32 | wordLocation, flagInfo, value << 16 | pad);
    }
}
