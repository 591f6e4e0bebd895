/*
 * Represents one candidate word, with its code, pinyin, filtered form, image, type, list position,
 * cloud type, model score and extra payload. It also owns a ResultNodeInfo that holds the numeric
 * attributes. This class's own methods reset or overwrite that node in place and never replace it.
 * doRecycle clears an instance for reuse, and copyTo fills an existing instance from another.
 */
package com.iflytek.inputmethod.smart.api.entity;

import android.graphics.Bitmap;

import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;
import com.iflytek.inputmethod.smartengine.Recyclable;

import java.util.Objects;

public class SmartResult extends Recyclable implements ICandidateWord {

    public static final int CLOUD_TYPE_NONE = 0;
    // 覆盖
    public static final int CLOUD_TYPE_REPLACE = 1;
    // 插入
    public static final int CLOUD_TYPE_INSERT = 2;
    // 不覆盖不插入,只为结果重复判断
    public static final int CLOUD_TYPE_REPEAT = 3;
    /** 扩展信息类型，不同的扩展信息类型对应的结果内容可以不一致 */
    public interface ExtraInfo {
        /** 时间补充信息*/
        int TIME = 1;

        /**庭审语音的时间补充信息*/
        int DATE = 2;

        /** 智能句联的返回结果 */
        int LLM_SENTENCE_ASSOCIATE = 3;
    }
    // 候选词
    public String word;

    /**
     * 大模型计算得出的分数
     */
    public int llmScore;

    /**
     * 编码,对笔也包括长度过滤,对拼音是过滤串
     */
    public String code;

    /**
     * 包含信息
     */
    public ResultNodeInfo info;

    // 图片数据
    public Bitmap bitmapData;

    // 为某类候选词添加上色功能,词的类型,比如符号词,关联词等
    public int type;

    // 长度过滤后的string
    public String filteredWord;

    // 用于标记候选在当前列表中的位置
    public int mPosition;

    // 用于标记是否来自于云录入,针对语音输入特殊处理
    public int mCloudType;

    public Object extra;

    // 带拼音的输入,对中英是缩写拼音信息
    public String pinyin;


    /**
     * Allocates the single ResultNodeInfo that doRecycle, copyTo and the info setters all assume
     * is non-null.
     */
    private void initParam() {
        info = new ResultNodeInfo();
    }

    public SmartResult() {
        initParam();
    }

    /**
     * Resets info in place instead of dropping it, so the same node object survives recycling.
     * Every other field goes back to null, 0 or CLOUD_TYPE_NONE.
     */
    @Override
    public void doRecycle() {
        word = null;
        code = null;
        info.reset();
        bitmapData = null;
        type = 0;
        filteredWord = null;
        mPosition = 0;
        mCloudType = CLOUD_TYPE_NONE;
        extra = null;
        pinyin = null;
        llmScore = 0;
    }
    /**
     * Copies info field by field into dst's own node, so the two results keep separate
     * ResultNodeInfo objects. Every other reference, including bitmapData and extra, is shared.
     * dst and dst.info must be non-null.
     */
    public void copyTo(final SmartResult dst) {
        dst.code = this.code;
        dst.llmScore = this.llmScore;
        info.copyTo(dst.info);
        dst.word = this.word;
        dst.bitmapData = this.bitmapData;
        dst.type = this.type;
        dst.filteredWord = this.filteredWord;
        dst.mPosition = this.mPosition;
        dst.mCloudType = this.mCloudType;
        dst.extra = this.extra;
        dst.pinyin = this.pinyin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartResult)) {
            return false;
        }
        SmartResult smartResult = (SmartResult)obj;

        // llmScore is not compared, so two results that differ only in score are equal. hashCode
        // also leaves it out, which keeps the two consistent. info is compared field by field
        // through ResultNodeInfo.equals.
        return this.type == smartResult.type &&
                this.mPosition == smartResult.mPosition &&
                this.mCloudType == smartResult.mCloudType &&
                Objects.equals(this.word, smartResult.word) &&
                Objects.equals(this.pinyin, smartResult.pinyin) &&
                Objects.equals(this.filteredWord, smartResult.filteredWord) &&
                Objects.equals(this.code, smartResult.code) &&
                Objects.equals(this.info, smartResult.info) &&
                Objects.equals(bitmapData, smartResult.bitmapData) &&
                Objects.equals(this.extra, smartResult.extra);
    }

    public Bitmap getBitmapData() {
        return bitmapData;
    }

    public String getCode() {
        return code;
    }

    public Object getExtra() {
        return extra;
    }

    public String getFilteredWord() {
        return filteredWord;
    }

    @Override
    public ResultNodeInfo getInfo() {
        return info;
    }

    public int getLlmScore() {
        return llmScore;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * 获取当前候选词的类别
     * @return 候选词类别
     */
    public int getType() {
        return type;
    }

    @Override
    public String getWord() {
        return word;
    }

    @Override
    public int hashCode() {
        return Objects.hash(word, pinyin, filteredWord, code, info, bitmapData, type,
                mPosition, mCloudType, extra);
    }

    public void setBitmapData(Bitmap bitmapData) {
        this.bitmapData = bitmapData;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setFilteredWord(String filteredWord) {
        this.filteredWord = filteredWord;
    }

    public void setLlmScore(int llmScore) {
        this.llmScore = llmScore;
    }

    /**
     * This method and the setWord* methods below write into the info node rather than into fields
     * of SmartResult itself.
     */
    public void setOriginFlagInfo(final int originFlagInfo) {
        info.setOriginFlagInfo(originFlagInfo);
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordContext(final short wordContext) {
        info.setWordContext(wordContext);
    }

    public void setWordFlagInfo(final int wordFlagInfo) {
        info.setFlagInfo(wordFlagInfo);
    }

    public void setWordLocation(final int wordLocation) {
        info.setWordLocation(wordLocation);
    }

    public void setWordPad(final short pad) {
        info.setPad(pad);
    }

    public void setWordValue(final short wordValue) {
        info.setValue(wordValue);
    }

}
