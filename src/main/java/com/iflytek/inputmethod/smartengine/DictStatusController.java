package com.iflytek.inputmethod.smartengine;

/**
 * 描述：词典开关接口
 */
public interface DictStatusController {
    /**
     * 英文开关
     * @return 状态
     */
    boolean isEnglishEnabled();

    /**
     * 中文开关
     * @return 状态
     */
    boolean isChineseEnabled();

    /**
     * 词库开关
     * @return 状态
     */
    boolean isLexiconEnabled();

    /**
     * 短语开关
     * @return 状态
     */
    boolean isPhraseEnabled();

    /**
     *  英文开关
     * @param b 开、关
     */
    void setEnglishEnabled(boolean b);

    /**
     *  中文开关
     * @param b 开、关
     */
    void setChineseEnabled(boolean b);

    /**
     *  词库开关
     * @param b 开、关
     */
    void setLexiconEnabled(boolean b);

    /**
     *  短语开关
     * @param b 开、关
     */
    void setPhraseEnabled(boolean b);
}
